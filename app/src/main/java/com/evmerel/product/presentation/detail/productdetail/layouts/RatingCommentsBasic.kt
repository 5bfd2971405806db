/*
 * Draws a compact, non-interactive rating summary: stars for the average rating, shown only when
 * that average is above zero, then the rating count in parentheses. Unlike RatingComments it takes
 * no callback, uses smaller 16dp stars and has no image indicator. A null model gives a count of
 * "(0)".
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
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
import com.evmerel.ui.ext.automationTag

@Composable
fun RatingCommentsBasic(model: ProductOpinionStatisticsUiModel?) {

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .automationTag("product-detail-opinions-section"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bar is left out when the average is not positive, so an unrated product shows only
        // the count; for example, an average of 4.5 draws stars, while 0 draws none.
        if (model?.averageRating?.toFloat().getSafe() > 0f) {
            // This bar is display-only like the one in RatingComments: no gestures are accepted,
            // and the change callback does nothing.
            RatingBar(
                rating = model?.averageRating?.toFloat().getSafe(),
                iconEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
                iconFilled = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
                activeColor = EvmerelColors.dark,
                inactiveColor = EvmerelColors.veryPeri,
                starSize = 16.dp,
                itemSpacing = 2.dp,
                gestureStrategy = GestureStrategy.None,
                rateChangeStrategy = RateChangeStrategy.InstantChange,
                onChangeRating = { }
            )
        }
        val typography = EvmerelTypography
        // The 4dp start padding separates the count from the stars and stays even when the bar is
        // hidden, so the text then begins 4dp in; 27 ratings render as "(27)".
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = "(${model?.totalRating ?: 0})",
            style = typography.p14,
            color = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }

}
