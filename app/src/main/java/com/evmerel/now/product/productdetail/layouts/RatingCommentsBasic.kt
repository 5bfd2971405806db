/*
 * Renders a compact rating summary for a product: a read-only star bar for the average rating,
 * followed by the rating count in parentheses.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel

@Composable
internal fun RatingCommentsBasic(model: ProductOpinionStatisticsUiModel?) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star bar is drawn only when the average, after the float conversion and getSafe, is
        // above zero, so an average of 0 leaves just the count; for a missing model or average,
        // the outcome depends on the value getSafe returns.
        if ((model?.averageRating?.toFloat()).getSafe() > 0.0f) {
            // GestureStrategy.None and the empty onRateChanged keep the bar display-only;
            // currentRating repeats the same conversion as the check above.
            RatingBar(
                colorFill = EvmerelColors.dark,
                colorInnerFill = EvmerelColors.veryPeri,
                imageVectorEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
                imageVectorFill = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
                size = 16.dp,
                padding = 2.dp,
                onRateChanged = {}, // just show
                currentRating = (model?.averageRating?.toFloat()).getSafe().toFloat(),
                rateChangeStrategy = RateChangeStrategy.InstantChange,
                gestureStrategy = GestureStrategy.None
            )
        }

        // The count is always shown: totalRating 12 renders "(12)", and a null model or null
        // totalRating renders "(0)".
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = "(${model?.totalRating ?: 0})",
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )
    }
}
