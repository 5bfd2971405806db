package com.evmerel.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.NumberRateWithDownIcon
import com.evmerel.components.items.rating.RatingNumberLink
import java.util.Locale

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

    /**
     * The star row of rate with totalRate as its count, clickable and underlined when
     * isClickable; showAverageRate puts the average with one decimal before the stars.
     */
    @Composable
    fun RateNumberLink(
        rate: Float,
        size: NumberRateLinkSize,
        totalRate: Int = 0,
        isClickable: Boolean = false,
        paddingValues: PaddingValues = PaddingValues(),
        testTagId: String? = "",
        showAverageRate: Boolean = false,
        onClick: () -> Unit = {},
    ) {
        Row(modifier = Modifier.padding(paddingValues), verticalAlignment = Alignment.CenterVertically) {
            if (showAverageRate) {
                Text(
                    text = String.format(Locale.getDefault(), "%.1f", rate),
                    modifier = Modifier.padding(end = size.padding),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = size.textStyle,
                )
            }
            RatingNumberLink(
                rating = rate,
                size = size,
                count = totalRate,
                clickable = isClickable,
                tag = testTagId.orEmpty(),
                onClick = onClick,
            )
        }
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
