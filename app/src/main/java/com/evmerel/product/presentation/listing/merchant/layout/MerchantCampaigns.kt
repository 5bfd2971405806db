/*
 * Renders a merchant's campaigns as a titled, horizontally scrolling strip of bordered chips
 * inside the caller's column. MerchantCampaigns places spacing, the title and a LazyRow, filters
 * the campaign list, and hands each kept campaign to the private MerchantCampaign chip along with
 * the navigation callback. Tapping a chip passes that campaign's id to the callback.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.safe
import com.evmerel.product.domain.listing.merchant.campaigns.MerchantCampaign
import com.evmerel.product.domain.listing.merchant.campaigns.MerchantCampaignsUiModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun ColumnScope.MerchantCampaigns(
    merchantCampaignsUiModel: MerchantCampaignsUiModel?,
    navigateToMerchantCampaignList: (Int) -> Unit,
) {
    // As a ColumnScope extension, the spacer, title and row stack vertically in the caller's
    // column.
    Space(16.dp)
    Text(
        text = stringResource(R.string.text_merchant_campaigns_title),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = EvmerelTypography.h6,
        color = EvmerelComponent.foregroundDefaultColors.primary
    )
    Space(8.dp)
    // The 44dp height equals one chip: 12dp padding above and below plus the 20dp icon. If the
    // model or its list is null, the title still shows above an empty row.
    LazyRow(
        modifier = Modifier.height(44.dp).automationTag(
            "merchant-screen-container",
        ),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only campaigns with a description are shown
        merchantCampaignsUiModel?.merchantCampaigns?.forEach { merchantCampaign ->
            if (merchantCampaign != null && merchantCampaign.description != null) {
                // Each kept campaign becomes its own lazy item, so three campaigns with one null
                // description yield two chips.
                item {
                    MerchantCampaign(campaign = merchantCampaign, navigateToMerchantCampaignList = navigateToMerchantCampaignList)
                }
            }
        }
    }
}

@Composable
private fun MerchantCampaign(
    campaign: MerchantCampaign?,
    navigateToMerchantCampaignList: (Int) -> Unit,
) {
    // The border is drawn outside the 12dp padding, and clickable comes after the padding, so the
    // tap area is the padded inner box. Without a campaignId, a tap does nothing.
    Row(
        modifier = Modifier
            .border(2.dp, EvmerelColors.neon)
            .padding(12.dp)
            .clickable { campaign?.campaignId?.let { campaignId -> navigateToMerchantCampaignList(campaignId) } },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks this icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_HAND_TAG_LIGHT.id),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Space(8.dp)
        // safe gives Text the String it needs from the nullable description, though the caller has
        // already dropped campaigns whose description is null.
        Text(
            text = campaign?.description.safe,
            modifier = Modifier,
            style = EvmerelTypography.h6,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
        Space(16.dp)
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2.id),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
