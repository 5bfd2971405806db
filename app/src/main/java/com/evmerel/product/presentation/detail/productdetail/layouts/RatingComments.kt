/*
 * Draws a tappable, read-only summary of a product's opinions: a star bar for the average rating,
 * then underlined text with the rating count. The count gets a camera emoji prefix when any images
 * are attached. The whole row sends taps to onRateClicked. A null model still renders, with the
 * count shown as 0.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun RatingComments(model: ProductOpinionStatisticsUiModel?, onRateClicked: () -> Unit) {

    // The clickable modifier sits on the Row, so a tap on the stars or on the text reaches
    // onRateClicked, and the row is only as wide as its content.
    Row(
        modifier = Modifier
            .automationTag("product-detail-opinions-section")
            .wrapContentWidth()
            .clickable { onRateClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The average is turned into a Float for RatingBar; with GestureStrategy.None and a no-op
        // onChangeRating, user input cannot alter the stars.
        RatingBar(
            modifier = Modifier.automationTag("product-detail-rating-bar"),
            rating = model?.averageRating?.toFloat().getSafe(),
            iconEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
            iconFilled = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
            activeColor = EvmerelColors.dark,
            inactiveColor = EvmerelColors.veryPeri,
            starSize = 20.dp,
            itemSpacing = 2.dp,
            gestureStrategy = GestureStrategy.None,
            rateChangeStrategy = RateChangeStrategy.InstantChange, // display only, the rating never changes here
            onChangeRating = { }
        )
        Space(8.dp)
        // A null model or a null totalRating falls back to 0, so the label reads "0 Değerlendirme"
        // and never shows "null".
        val statisticCount = model?.totalRating ?: 0
        val text = buildString {
            // The prefix needs a strictly positive image count; for example, totalImageCount 3
            // with totalRating 12 gives "📸 12 Değerlendirme", and an image count of 0 gives "12
            // Değerlendirme".
            val isCommentWithImage = model?.totalImageCount.getSafe() > 0
            if (isCommentWithImage) {
                append("📸 ")
            }
            append(statisticCount)
            append(" Değerlendirme") //TODO: String Resource
        }

        val typography = EvmerelTypography
        // The underline is layered onto the shared p14 style through copy, which returns a new
        // TextStyle and leaves p14 itself unchanged for other users.
        Text(
            modifier = Modifier.automationTag("product-detail-rating-text"),
            text = text,
            style = typography.p14.copy(
                textDecoration = TextDecoration.Underline,
            ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}
