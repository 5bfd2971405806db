/*
 * Builds the top block of the product detail screen: a title line, then optional rating, merchant,
 * campaign and HHL rows stacked in a Column, with a favorite button and a tappable overlay for the
 * title inside the same Box. TitleDescription gets nullable product data and a callback for each
 * tap, and decides which rows to show. The private composables only lay out their row and pass
 * clicks back to the matching callback. Every row carries its own 16dp space, so a hidden row
 * leaves no gap, except for the merchant row.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle
import com.evmerel.ui.ext.safeClickable
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.toSpaces

/**
 * Null title, display name, statistics, campaign text or screen state each hide or empty one part
 * of the block rather than failing; the hhlText row is always drawn.
 */
@Composable
fun TitleDescription(
    hhlText: String,
    campaignText: String?,
    title: String?,
    displayName: String?,
    opinionStatistics: ProductOpinionStatisticsUiModel?,
    favoriteCount: Int,
    isFavorite: Boolean,
    navigateToBrandListing: () -> Unit,
    onRateClicked: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onHHLViewClicked: () -> Unit,
    onCampaignViewClicked: () -> Unit,
    onMerchantViewClicked: () -> Unit,
    screenState: ProductDetailScreenState?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .automationTag("product-detail-product-description")
        ) {
            // The combined title and display name are passed as target and the title alone as
            // from, with h5 as the style, while the whole Text uses p16, so the two parts can look
            // different in one line.
            Text(
                fontToTextStyle(
                    target = "${title.getSafe()} ${displayName.getSafe()}",
                    from = title.getSafe(),
                    textStyle = EvmerelTypography.h5
                ),
                modifier = Modifier.padding(end = 56.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )
            // With null statistics the chain yields null before getSafe, and the rating row with
            // its spacer shows only when the total rating comes out above zero.
            if (opinionStatistics?.totalRating.getSafe() > 0) {
                16.dp.Space()
                RatingComments(model = opinionStatistics, onRateClicked = onRateClicked)
            }
            16.dp.Space()
            // When screenState or its uiModel is null, both values fall back to empty strings and
            // MerchantInfo draws nothing. The 16dp space above it is outside that check and still
            // stays.
            MerchantInfo(
                merchantName = screenState?.uiModel?.merchantName.orEmpty(),
                merchantRating = screenState?.uiModel?.merchantRating.orEmpty(),
                onClick = onMerchantViewClicked,
            )
            // A null or empty campaign text hides the row and its spacer; getSafe there only turns
            // the already checked value into the non-null String the row needs.
            if (campaignText.isNullOrEmpty().not()) {
                16.dp.Space()
                CampaignView(campaignText = campaignText.getSafe(), onCampaignViewClicked = onCampaignViewClicked)
            }
            16.dp.Space()
            HHLView(hhlText = hhlText, onHHLViewClicked = onHHLViewClicked)
        }
        // Box children drawn later sit above earlier ones, so the favorite button lies over the
        // Column and the brand overlay after it lies over both and takes taps first.
        FavoriteButton(
            favoriteCount = favoriteCount,
            isProductFavorite = isFavorite,
            onFavoriteClick = onFavoriteClick
        )
        // Invisible spacer text over the title part that opens the brand listing
        Text(
            title?.length?.toSpaces().getSafe(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .safeClickable {
                    // The overlay is built from the title's character count in the same h5 style
                    // and the same TopStart alignment as the Column, so its tappable width follows
                    // the title part of the first line. Taps on the display name part hit no
                    // handler.
                    navigateToBrandListing()
                },
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
    }
}

/**
 * Draws the campaign row: a divider, a tag icon, the text and an info icon. The whole Column,
 * divider included, forwards a tap to onCampaignViewClicked.
 */
@Composable
private fun CampaignView(
    campaignText: String,
    onCampaignViewClicked: () -> Unit
) {
    Column(modifier = Modifier.clickable { onCampaignViewClicked() }) {
        Divider(attribute = DividerAttributes.DP_05)
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_HAND_TAG_LIGHT.id),
                contentDescription = "hopi",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text all width left after the icons and spacers, so long text
            // wraps and the trailing icon stays at the row's end.
            Text(
                text = campaignText,
                modifier = Modifier.weight(1f),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6
            )
            Spacer(modifier = Modifier.width(5.dp))

            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = "arrow",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Draws a divider, a label, the underlined merchant name and an optional bordered rating badge.
 * Only the name text responds to taps, not the label or the badge.
 */
@Composable
private fun MerchantInfo(
    merchantName: String,
    merchantRating: String,
    onClick: () -> Unit
) {
    // A blank name, whitespace only included, skips the whole block, divider included, so no empty
    // merchant row appears.
    if (merchantName.isBlank()) return

    Column(modifier = Modifier.background(color = EvmerelColors.white)) {
        HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
        16.dp.Space()
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.text_detail_merchant_name),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )
            Text(
                text = merchantName,
                modifier = Modifier.safeClickable {
                    onClick()
                },
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16.copy(textDecoration = TextDecoration.Underline)
            )
            // The badge and the 8dp space before it appear only for a non-blank rating, so an
            // empty rating leaves the name at the row's end.
            if (merchantRating.isNotBlank()) {
                8.dp.Space()
                Text(
                    text = merchantRating,
                    modifier = Modifier
                        .border(
                            1.dp,
                            EvmerelComponent.foregroundDefaultColors.primary,
                            RoundedCornerShape(1.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h7
                )
            }
        }
    }
}

/**
 * Same layout as CampaignView but with the hopi icon, p14 text and a forward arrow. It has no
 * empty check, so an empty hhlText still draws the divider and icons.
 */
@Composable
private fun HHLView(
    hhlText: String,
    onHHLViewClicked: () -> Unit
) {
    Column(modifier = Modifier.clickable { onHHLViewClicked() }) {
        Divider(attribute = DividerAttributes.DP_05)
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_HOPI_ICON.id),
                contentDescription = "hopi",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = hhlText,
                modifier = Modifier.weight(1f),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
            Spacer(modifier = Modifier.width(5.dp))

            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                contentDescription = "arrow",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Preview sample in which the empty campaign text hides the campaign row and the null screen state
 * hides the merchant row, leaving title, rating, HHL row and favorite button.
 */
@Preview
@Composable
private fun TitleDescriptionPreview() {
    val model = ProductOpinionStatisticsUiModel(
        5,
        3,
        null,
        3.0,
        null,
        3,
        null,
        null,
        null,
        null
    )
    TitleDescription(
        hhlText = "HHL Text",
        campaignText = "",
        title = "Title",
        displayName = "Display Name",
        opinionStatistics = model,
        favoriteCount = 500998,
        isFavorite = true,
        navigateToBrandListing = {},
        onRateClicked = {},
        onFavoriteClick = {},
        onHHLViewClicked = {},
        onCampaignViewClicked = {},
        onMerchantViewClicked = {},
        screenState = null
    )
}
