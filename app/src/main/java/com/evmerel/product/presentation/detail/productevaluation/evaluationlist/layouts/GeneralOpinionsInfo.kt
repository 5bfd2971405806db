/*
 * Renders the summary header of a product's opinions list: a large average rating, a line with
 * rating and comment totals, and, when a recommended-variant text exists, a size survey built from
 * sizeList. Null statistics switch the header to shimmer placeholders. Tapping the rating runs a
 * local lambda that the RateInfoBottomDrawer callback overwrites with the show action it receives.
 * The drawer is composed in both branches.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.evaluation.suggestion.SurveyInfoItem
import com.evmerel.local_components.evaluation.suggestion.SurveyRowSize
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.RateListItem
import com.evmerel.product.domain.detail.productevaluation.SizeListItem
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers.RateInfoBottomDrawer
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

/**
 * rateList and sizeList are nullable independently of the statistics and are passed on without
 * checks.
 */
@Composable
fun GeneralOpinionsInfo(
    productOpinionStatisticsUiModel: ProductOpinionStatisticsUiModel?,
    rateList: List<RateListItem>?,
    sizeList: List<SizeListItem?>?
) {
    // Replaced by the drawer's show action once the drawer content is composed
    var onClick: () -> Unit = {}
    if (productOpinionStatisticsUiModel != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .bottomBorder(
                    0.5.dp,
                    EvmerelComponent.borderDefaultColors.divider
                )
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .automationTag("product-opinions-screen-container")
        ) {
            Spacer(Modifier.height(16.dp))

            // The rating gets a wrapping lambda instead of onClick itself. Passing onClick
            // directly would bind the no-op held at this point. This lambda reads the variable
            // when tapped, after the drawer callback has replaced it.
            GlobalComponents.rating.NumberRate(
                productOpinionStatisticsUiModel.averageRating?.toFloat().getSafe(),
                NumberRateSize.LARGE,
                onClick = {
                    onClick.invoke()
                }
            )

            Space(8.dp)

            // Both totals pass through getSafe before being formatted into the resource string.
            Text(
                text = stringResource(
                    R.string.text_opinion_and_comments,
                    productOpinionStatisticsUiModel.totalRating.getSafe(),
                    productOpinionStatisticsUiModel.totalComments.getSafe()
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14,
            )

            // recommendedVariantText is used as a string resource id. When it is null, the whole
            // suggestion block, including its 12dp gap, is skipped.
            productOpinionStatisticsUiModel.recommendedVariantText?.let {
                Space(12.dp)

                LocalComponents.suggestion.SizeSuggestionInfo(
                    title = stringResource(it),
                    list = sizeList?.map {
                        // A null entry still produces a row, with the getSafe text, 0f percentage
                        // and 0 count. A null sizeList gives an empty list, so the title shows
                        // with no rows.
                        SurveyInfoItem(
                            it?.optionText.getSafe(),
                            it?.ratePercentage ?: 0f,
                            it?.count ?: 0
                        )
                    } ?: emptyList(),
                    rowSize = SurveyRowSize.SMALL
                )
            }
        }
    } else {
        // Placeholder shown while statistics are null. It has no border or background.
        GeneralOpinionsInfoSkeleton()
    }

    // The drawer gets the same nullable statistics in both branches. Its trailing lambda is the
    // only place that gives the rating click a real action.
    RateInfoBottomDrawer(rateList, productOpinionStatisticsUiModel) {
        onClick = {
            it()
        }
    }
}

/**
 * Three shimmer blocks roughly mirror the rating, the totals line and the survey.
 */
@Composable
private fun GeneralOpinionsInfoSkeleton() {
    Column(
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .background(ShimmerBrush())
        )
        // The run of spaces gives the Text a width and a line height for the shimmer to fill.
        Text(
            "                                 ",
            Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .background(ShimmerBrush())
        )
        // Here padding comes before height, so the shimmer is a full 96dp tall (104dp with
        // padding). In the first Box, height comes first, so its 64dp includes the 8dp bottom
        // padding and leaves 56dp of shimmer.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .height(96.dp)
                .background(ShimmerBrush())
        )
    }
}
