/*
 * Renders the white header card of a product detail screen: a brand name line, a description line,
 * an optional rating block and an optional campaign row, stacked top to start. All content and
 * click handlers come in as parameters, so the card keeps no state of its own. Missing brand or
 * description text is replaced by blank text painted with a shimmer background. The rating block
 * depends on the model's totalRating, and the campaign row depends only on showCampaign.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel

/**
 * Each recomposition re-checks every parameter, so changing brandName from null to a value swaps
 * the placeholder for real text. campaignText is read only inside the showCampaign branch.
 */
@Composable
fun TitleDescription(
    showCampaign: Boolean,
    campaignText: String?,
    brandName: String?,
    description: String?,
    model: ProductOpinionStatisticsUiModel?,
    onRateClicked: () -> Unit,
    onBrandClicked: () -> Unit,
    onClickCampaign: () -> Unit
) {
    // The 16dp padding is applied after the background, so the white fill covers the padding as
    // well as the content.
    Box(
        Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .semantics {
                    // testTagsAsResourceId exposes this tag, and the automationTag tags inside the
                    // column, as resource ids for UI automation tools such as UiAutomator.
                    testTag = "descriptionCart"
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Blank placeholder text keeps the shimmer area sized while data is missing
            Text(
                text = if (!brandName.isNullOrEmpty()) getSafe(brandName) else "                  ",
                modifier = Modifier
                    .automationTag("brandNameTxt")
                    .then(
                        if (brandName.isNullOrEmpty()) Modifier.background(
                            ShimmerBrush()
                        ) else Modifier
                    )
                    .clickable {
                        // The click handler is attached in both states, so tapping the shimmer
                        // placeholder also calls onBrandClicked.
                        onBrandClicked()
                    },
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Same placeholder pattern as the brand line, with a longer blank string for a wider
            // bar, but no click handler.
            Text(
                text = if (!description.isNullOrEmpty()) getSafe(description) else "                                         ",
                modifier = Modifier
                    .automationTag("descriptionTxt")
                    .then(
                        if (description.isNullOrEmpty()) Modifier.background(
                            ShimmerBrush()
                        ) else Modifier
                    ),
                color = EvmerelColors.darker,
                style = EvmerelTypography.p16
            )
            // A model whose totalRating is 0 or negative hides the rating block and its spacer
            // together, so no empty gap is left.
            if (getSafe(model?.totalRating) > 0) {
                Spacer(modifier = Modifier.height(16.dp))
                RatingComments(
                    model,
                    onRateClicked
                )
            }
            // The divider sits between two 16dp spacers, which separate the campaign row evenly
            // from the content above it.
            if (showCampaign) {
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
                Spacer(modifier = Modifier.height(16.dp))
                // The whole row is one tap target, so both icons and the text call
                // onClickCampaign.
                Row(
                    modifier = Modifier.clickable { onClickCampaign() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription makes accessibility services skip the tag icon.
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = EvmerelIcons.BI_HAND_TAG_MEDIUM.id),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1F) gives the text all the width left between the two 18dp icons, so
                    // long campaign text wraps and the info icon stays at the end.
                    Text(
                        modifier = Modifier.weight(1F),
                        text = getSafe(campaignText),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.h6
                    )
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TitleDescriptionPreview() {
    val model = ProductOpinionStatisticsUiModel(5, 3, null, 3.0, null, 3, null, null, null, null)
    // Only the first argument is named. The rest bind by position, so "Title" becomes brandName,
    // "Display Name" becomes description, and the three lambdas are no-op callbacks.
    TitleDescription(
        showCampaign = true,
        "Ekstra %25 İndirim",
        "Title",
        "Display Name",
        model,
        {}, {}, {}
    )
}
