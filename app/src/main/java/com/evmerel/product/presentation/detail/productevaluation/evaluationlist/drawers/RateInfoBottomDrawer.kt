/*
 * Shows a product's rating statistics in a bottom drawer that a caller-supplied view opens.
 * RateInfoBottomDrawer decides whether to show the drawer at all and configures the shared drawer
 * component. It then hands the list and summary model to RateInfoContent, which draws the average
 * rating, the totals line and one InfoRowItem per list entry. The model and the list are
 * independent inputs: the header reads only the model, and the rows read only the list.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.RateListItem
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun RateInfoBottomDrawer(
    list: List<RateListItem>?,
    model: ProductOpinionStatisticsUiModel?,
    requesterView: @Composable (onClick: () -> Unit) -> Unit
) {
    // A null list still shows the drawer; only an empty one hides it
    if (list?.isEmpty() == true) return

    // The drawer has a fixed height and no header, and skips the partially expanded state. The
    // caller's requesterView is passed through unchanged and is given the drawer's onClick
    // callback. The content lambda ignores its parameter.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FIX,
        drawerHeaderType = DrawerHeaderType.NONE,
        skipPartiallyExpanded = true,
        requesterView = requesterView,
        content = { _ ->
            RateInfoContent(
                list = list,
                model = model
            )
        },
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary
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
            .automationTag("product-opinions-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The average is converted to Float before being turned into text, so a whole-number
            // average such as 4 is shown as "4.0" rather than "4".
            Text(
                text = "${model?.averageRating?.toFloat().getSafe()}",
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h2
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The same Float average drives the medium-sized star rating, keeping the number and
            // the stars in step.
            GlobalComponents.rating.RateNumberLink(
                value = model?.averageRating?.toFloat().getSafe(),
                size = NumberRateLinkSize.MEDIUM
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The format arguments are positional, with totalRating first and totalComments
            // second, so their order must match the placeholders in text_opinion_and_comments.
            Text(
                text = stringResource(
                    id = R.string.text_opinion_and_comments,
                    model?.totalRating.getSafe(),
                    model?.totalComments.getSafe()
                ),
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p14
            )
        }
        // Each list entry gets one row followed by a 12dp gap. When the list is null, only the
        // summary header is drawn.
        list?.forEach {
            InfoRowItem(it)
            Spacer(modifier = Modifier.height(12.dp))
        }
        // This adds to the last row's 12dp gap, leaving 16dp of space at the bottom of the drawer.
        Spacer(modifier = Modifier.height(4.dp))
    }
}


/**
 * Lays out one breakdown line from left to right: the rating value, a star, a progress bar, and
 * the count for that value.
 */
@Composable
private fun InfoRowItem(
    item: RateListItem?
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${item?.rateValue}",
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.bi_rate_star_full),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 lets the bar fill whatever width remains between the fixed-size value/star on
        // the left and the count on the right.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            // ratePercentage is scaled by 100 against a maximum of 100, so a fraction of 0.25
            // fills a quarter of the bar. Animation is off, so each bar is drawn at its final
            // length.
            GlobalComponents.ProgressIndicator(
                progress = (item?.ratePercentage.getSafe() * 100),
                maxProgress = 100f,
                dimension = ProgressDimensions.MEDIUM,
                animate = false
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The count uses the tertiary colour and a smaller style so it reads as secondary to the
        // rating value.
        Text(
            text = "${item?.count}",
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
            style = EvmerelTypography.p12
        )
    }
}
