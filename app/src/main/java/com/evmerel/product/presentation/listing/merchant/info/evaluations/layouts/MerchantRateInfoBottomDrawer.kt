/*
 * Builds a draggable, fixed-height bottom drawer that summarises a merchant's ratings. The top of
 * the drawer shows the average score, a star link and the rating and comment totals. Below that is
 * one row per rating level with a progress bar. MerchantRateInfoBottomDrawer only decides whether
 * to render and sets up the drawer. MerchantRateInfoContent lays out the summary from model and
 * then loops over list, passing each entry and its position to InfoRowItem. Both inputs are
 * nullable and are read through safe calls, so a null model or a null list does not stop
 * rendering.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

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
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionStatisticsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantRateListItem
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

/**
 * Entry point. requesterView is passed to the drawer unchanged. The early return applies only to
 * an empty list, so a null list still opens a drawer that shows just the summary block.
 */
@Composable
fun MerchantRateInfoBottomDrawer(
    list: List<MerchantRateListItem>?,
    model: MerchantOpinionStatisticsUiModel?,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    // A present but empty list means there is nothing to show in the drawer
    if (list?.isEmpty() == true) return

    // The drawer has a fixed height and no built-in header, so the summary built in
    // MerchantRateInfoContent is the first thing shown inside it.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE,
        isDraggable = true,
        requesterView = requesterView,
        content = {
            MerchantRateInfoContent(list, model)
        },
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary
    )
}

/**
 * Lays out the summary block and the per-level rows in one top-aligned column that carries an
 * automation tag. Rows appear in the order of list as given, and nothing is sorted here.
 */
@Composable
private fun MerchantRateInfoContent(
    list: List<MerchantRateListItem>?,
    model: MerchantOpinionStatisticsUiModel?
) {
    Column(
        modifier = Modifier.fillMaxWidth().automationTag("merchant-opinions-screen-container"),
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
            // The same converted average feeds both this text and the star link below, so the two
            // always come from the same value.
            Text(
                text = model?.averageRating?.toFloat().getSafe().toString(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h2,
            )
            Spacer(modifier = Modifier.height(4.dp))
            GlobalComponents.rating.RateNumberLink(
                rate = model?.averageRating?.toFloat().getSafe(),
                size = NumberRateLinkSize.MEDIUM,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The rating total and the comment total fill the string resource's two format
            // arguments, in that order. Each is wrapped in getSafe because model may be null.
            Text(
                text = stringResource(
                    R.string.text_opinion_and_comments,
                    getSafe(model?.totalRating),
                    getSafe(model?.totalComments)
                ),
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p14
            )
        }
        // Each row receives its zero-based position, which InfoRowItem uses for a per-row
        // automation tag. A 12dp spacer follows every row, including the last one.
        list?.forEachIndexed { index, personsAndRate ->
            InfoRowItem(personsAndRate, index)
            Spacer(modifier = Modifier.height(12.dp))
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Draws one rating level: the level value with a star icon, a bar for that level's share, and its
 * count. The default index of -1 skips the automation tag, but the only caller here always passes
 * a non-negative index.
 */
@Composable
private fun InfoRowItem(item: MerchantRateListItem?, index: Int = -1) {
    Row(
        modifier = Modifier
            .then(
                if (index >= 0) Modifier.automationTag(EvmerelProductTestTags.MerchantOpinions.opinionItem(index)) else Modifier
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item?.rateValue.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.bi_rate_star_full),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the bar whatever width is left after the fixed-size text, icon and
        // spacers, so a longer count text makes the bar shorter.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // ratePercentage is multiplied by 100 and measured against a maxProgress of 100. For
            // example, a share of 0.25 becomes 25 and fills a quarter of the bar.
            GlobalComponents.ProgressIndicator(
                progress = item?.ratePercentage.getSafe() * 100,

                maxProgress = 100f,
                dimension = ProgressDimensions.MEDIUM,
                isCheckbox = false
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item?.count.toString(),
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
            style = EvmerelTypography.p12
        )
    }
}
