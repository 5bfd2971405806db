/*
 * Shows a product's rating summary in a bottom sheet: the average score as text and as stars,
 * totals of ratings and comments, then one bar row per entry in the given list.
 * RateInfoBottomSheet hands the drawer a content lambda built by RateInfoContent, and
 * RateInfoContent calls InfoRowItem once per list item. All data flows one way from the nullable
 * model and list, and nothing is written back.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel
import com.evmerel.now.product.domain.productdetail.opinions.RateListItem

/**
 * Entry point: the caller supplies requesterView, which receives a function and decides where and
 * how that function is invoked, and the sheet body is built from list and model.
 */
@Composable
fun RateInfoBottomSheet(
    list: List<RateListItem>?,
    model: ProductOpinionStatisticsUiModel?,
    requesterView: @Composable (() -> Unit) -> Unit,
) {
    // The header is turned off, so the empty headerTitle is never shown and the body supplies all
    // visible content.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        headerTitle = "",
        titleSize = BottomSheetTitleSize.SMALL,
        isHeaderRequired = false,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        content = { RateInfoContent(list, model) },
        requesterView = requesterView
    )
}

@Composable
private fun RateInfoContent(
    list: List<RateListItem>?,
    model: ProductOpinionStatisticsUiModel?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inner column centres the summary block horizontally, while the outer column keeps the
        // rows below it aligned to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The average is converted to Float before display, so a Float's toString is shown,
            // and a whole average such as 4 appears as 4.0.
            Text(
                text = model?.averageRating?.toFloat().getSafe().toString(),
                style = EvmerelTypography.h2,
                color = EvmerelColors.darkest
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The empty onValueChange discards any change the bar reports, so the stars only
            // mirror the same average shown in the text above.
            RatingBar(
                value = model?.averageRating?.toFloat().getSafe(),
                iconEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
                iconFilled = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
                onValueChange = {},
                gestureStrategy = GestureStrategy.None,
                changeRateStrategy = RateChangeStrategy.InstantChange,
                activeColor = EvmerelColors.bnGreen,
                inactiveColor = EvmerelColors.light,
                iconSize = 16.dp,
                spaceBetween = 2.dp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Two values fill the format string in order: first totalRating, then totalComments.
            Text(
                text = stringResource(
                    id = R.string.text_opinion_and_comments,
                    model?.totalRating.getSafe(),
                    model?.totalComments.getSafe()
                ),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darker
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        // A null list draws no rows, and each row, including the last, is followed by a 22 dp gap.
        list?.forEach {
            InfoRowItem(it)
            Spacer(modifier = Modifier.height(22.dp))
        }
    }
}

/**
 * One distribution row: rate value, star icon, a bar whose length follows ratePercentage, then the
 * count.
 */
@Composable
private fun InfoRowItem(item: RateListItem?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The string template turns a null item or rateValue into the text null.
        Text(
            text = "${item?.rateValue}",
            style = EvmerelTypography.h5,
            color = EvmerelColors.darkest,
        )
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            painter = painterResource(id = R.drawable.bi_rate_star_full),
            contentDescription = "",
            modifier = Modifier.size(12.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The bar gets weight 1f, so it takes whatever width is left after the fixed-width texts,
        // icon and spacers. Its progress is read as a fraction of the track, where 0.25 fills a
        // quarter of it.
        LinearProgressIndicator(
            progress = {
                item?.ratePercentage.getSafe()
            },
            modifier = Modifier
                .height(9.dp)
                .weight(1f),
            color = EvmerelColors.darkest,
            trackColor = EvmerelColors.lighter,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "${item?.count}",
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark
        )
    }
}
