package com.evmerel.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.NumberRateWithDownIcon
import com.evmerel.components.items.rating.RatingNumberLink

/**
 * The rating group of GlobalComponents (rating). RateNumberLink is the star row with the comment
 * count, underlined and clickable when underline is set; NumberRate is the average with its stars
 * and the arrow that onClick answers.
 */
object Rating {

    @Composable
    fun RateNumberLink(
        value: Float,
        size: NumberRateLinkSize,
        commentCount: Int = 0,
        hasPhoto: Boolean = false,
        underline: Boolean = false,
        paddingValues: PaddingValues = PaddingValues(),
        onClick: () -> Unit = {},
    ) {
        RatingNumberLink(
            rating = value,
            size = size,
            count = commentCount,
            hasPhoto = hasPhoto,
            clickable = underline,
            values = paddingValues,
            onClick = onClick,
        )
    }

    @Composable
    fun NumberRate(
        rating: Float,
        size: NumberRateSize,
        onClick: (() -> Unit)? = null,
    ) {
        NumberRateWithDownIcon(rating = rating, size = size, onClick = onClick)
    }
}
