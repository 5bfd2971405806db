/*
 * Shows a merchant's overall rating summary, or a shimmer placeholder while the statistics model
 * is null, and always adds the merchant rate bottom drawer after it. The rating tap and the drawer
 * are linked through a local callback. The drawer passes its show function back through
 * requesterView, and a tap calls whichever function was stored last.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionStatisticsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantRateListItem
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantSizeListItem
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

/**
 * The drawer call sits outside the if/else, so it is composed whether or not the statistics have
 * loaded, and it gets the possibly null model and list as they are.
 */
@Composable
fun MerchantGeneralOpinionsInfo(
    generalOpinionsData: MerchantOpinionStatisticsUiModel?,
    ratesData: List<MerchantRateListItem>?,
    sizeCommentData: List<MerchantSizeListItem>?

) {

    // Replaced by the bottom drawer with its own show callback
    var onOpen: () -> Unit = remember { {} }

    // A null statistics model counts as still loading, so the skeleton replaces the summary column
    // but not the drawer.
    if (generalOpinionsData == null) {
        GeneralOpinionsInfoSkeleton()
    } else
        Column(modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(0.5.dp, EvmerelComponent.borderDefaultColors.divider)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .automationTag(automationText = "merchant-opinions-screen-container")

        ) {
            Spacer(modifier = Modifier.height(16.dp))
            GlobalComponents.rating.NumberRate(
                generalOpinionsData.averageRating?.toFloat().getSafe(),
                NumberRateSize.LARGE
            ) {
                // The lambda reads onOpen when tapped, not when composed, so it calls the show
                // function the drawer most recently stored. Before requesterView has run, it calls
                // the remembered empty lambda.
                onOpen()
            }
            Space(8.dp)
            // The format arguments go in order: total ratings first, then total comments.
            Text(
                text = stringResource(
                    R.string.text_opinion_and_comments,
                    generalOpinionsData.totalRating.getSafe(),
                    generalOpinionsData.totalComments.getSafe()
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }

    // requesterView overwrites the local onOpen var, and the tap lambda above captures that same
    // variable, so both must stay in this function.
    MerchantRateInfoBottomDrawer(
        list = ratesData,
        model = generalOpinionsData,
        requesterView = { showBottom ->

            onOpen = showBottom
        })

}

@Composable
private fun GeneralOpinionsInfoSkeleton() {
    Column {
        // Height is applied before padding, so the box is 64dp tall overall and the shimmer covers
        // 64 - 8 = 56dp above the 8dp bottom padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                .background(ShimmerBrush())
        )

        // The string of spaces gives the Text a width, so the shimmer paints a bar the size of one
        // line of text.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                .background(ShimmerBrush()), text = "                                 "
        )

        // Here padding comes before height, so the shimmer area is 96dp tall and the box takes 96
        // + 8 = 104dp in total.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                .height(96.dp)
                .background(ShimmerBrush())
        )

    }
}
