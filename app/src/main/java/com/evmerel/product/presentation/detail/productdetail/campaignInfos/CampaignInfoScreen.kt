/*
 * Renders a full-screen list of a product's campaign entries, where each entry can open a link, a
 * gift listing or a per-campaign detail through callbacks the caller supplies. CampaignInfoScreen
 * hides the bottom bar and draws a toolbar whose back button calls onBackPressed. Below it, a
 * vertically scrolling column holds one block per entry in info.campaignList. The discountType
 * value "GVP" switches a block between a gift variant (gift icon, gift label, onGiftClicked, no
 * arrow) and a standard variant (tag icon, products label, onLinkClicked, arrow to
 * onLinkDetailClicked). No state is held here, and all navigation is left to the callbacks.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.safe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService

/**
 * Stateless, and info may be null, in which case only the toolbar is shown. Campaign IDs reach
 * onLinkClicked as strings via toString, while onGiftClicked receives an Int.
 */
@Composable
fun CampaignInfoScreen(
    onBackPressed: () -> Unit,
    info: CampaignInfo?,
    onLinkClicked: (campaignId: String) -> Unit,
    onLinkDetailClicked: (CampaignInfo) -> Unit,
    onGiftClicked: (giftId: Int) -> Unit
) {
    // This call runs during composition rather than in an effect, so the bottom bar is requested
    // hidden each time this screen recomposes; nothing here shows it again.
    LocalNavEffectService.current.bottomBarVisibility(false)
    Column(
        modifier = Modifier
            .automationTag("campaign-info-screen-container")
            .background(EvmerelColors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits outside the scrolling column, so it stays fixed while the list scrolls
        // beneath it.
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.text_merchant_campaigns_title)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = onBackPressed
        )
        // fillMaxSize inside the outer Column takes the height left below the toolbar, and
        // verticalScroll lets a long campaign list extend past it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null info or a null list skips the loop entirely, as does an empty list, leaving a
            // blank area under the toolbar.
            info?.campaignList?.forEachIndexed { index, campaign ->
                Column(
                    modifier = Modifier.clickable {
                        // Tapping anywhere in the block, including its padding, opens the campaign
                        // link; a null campaignID makes the tap do nothing, whatever the discount
                        // type.
                        campaign.campaignID?.let { onLinkClicked(it.toString()) }
                    }
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 14.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is picked by an exact string match on discountType, so a null
                        // value or any other value, including a different letter case, gets the
                        // tag icon.
                        Icon(
                            painter = painterResource(
                                id = if (campaign.discountType == "GVP") {
                                    EvmerelIcons.BI_GIFT_LIGHT.id
                                } else {
                                    EvmerelIcons.BI_HAND_TAG_LIGHT.id
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(alignment = Alignment.Top),
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) gives this text column all the row width left after the 24dp
                        // icon, the 12dp spacers and, for non-gift entries, the arrow. Two
                        // clickable modifiers are chained here, and the second one branches on
                        // discountType.
                        Column(
                            modifier = Modifier
                                .clickable { campaign.campaignID?.let { onLinkClicked(it.toString()) } }
                                .clickable {
                                    // Gift entries call onGiftClicked even when campaignID is
                                    // null, passing whatever safe yields; other entries skip the
                                    // call on a null ID.
                                    if (campaign.discountType == "GVP") {
                                        onGiftClicked(
                                            campaign.campaignID.safe
                                        )
                                    } else {
                                        campaign.campaignID?.let { id ->
                                            onLinkClicked(id.toString())
                                        }
                                    }
                                }
                                .weight(weight = 1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null title or content renders as empty text, so the 8dp spacers
                            // still keep their gaps.
                            Text(
                                text = campaign.title ?: "",
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h5
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = campaign.content ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.p14
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // The label text differs by type, while the underline and styling are
                            // shared.
                            Text(
                                text = stringResource(
                                    if (campaign.discountType == "GVP") {
                                        R.string.text_go_to_all_gift_products
                                    } else {
                                        R.string.text_go_to_all_products
                                    }
                                ),
                                // underline drawn along the bottom edge of the text
                                modifier = Modifier.drawBehind {
                                    // drawLine centres the stroke on y = size.height, so half of
                                    // its 1dp width falls just below the text's measured bounds;
                                    // at 3x density, for example, the 3px line spans from 1.5px
                                    // above to 1.5px below the bottom edge.
                                    val strokeWidth = 1.dp.toPx()
                                    val y = size.height
                                    drawLine(
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        start = Offset(0f, y),
                                        end = Offset(size.width, y),
                                        strokeWidth = strokeWidth
                                    )
                                },
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h6
                            )
                        }
                        // Gift entries get no forward arrow, so they have no route to
                        // onLinkDetailClicked.
                        if (campaign.discountType != "GVP") {
                            Spacer(modifier = Modifier.width(12.dp))
                            Icon(
                                painter = painterResource(
                                    id = EvmerelIcons.BI_ARROW_FORWARD_MEDIUM.id
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(alignment = Alignment.Top)
                                    .clickable {
                                        // Only this campaign is wrapped in a new CampaignInfo,
                                        // with null as the second argument, so the detail callback
                                        // receives a single-entry list rather than the whole info.
                                        onLinkDetailClicked(
                                            CampaignInfo(
                                                listOf(campaign),
                                                null
                                            )
                                        )
                                    },
                                tint = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                    }
                }
                // A divider goes only between blocks: with three campaigns, indices 0 and 1 get
                // one and index 2 (lastIndex) does not. info and campaignList are read inside the
                // loop, which runs only when both were non-null.
                if (index != info.campaignList?.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        ),
                        thickness = 0.5.dp,
                        color = EvmerelComponent.borderDefaultColors.divider
                    )
                }
            }
        }
    }
}
