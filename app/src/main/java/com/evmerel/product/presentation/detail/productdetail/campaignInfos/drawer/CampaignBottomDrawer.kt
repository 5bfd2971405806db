/*
 * Shows a campaign's details in a bottom sheet that opens from the caller's requester view, with
 * CampaignContent as the sheet body.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos.drawer

import androidx.compose.runtime.Composable
import com.evmerel.shared.domain.product.detail.Campaign
import com.evmerel.ui.TransparentModalSheet

@Composable
fun CampaignBottomDrawer(
    onDismiss: (() -> Unit)? = null,
    requesterView: @Composable (() -> Unit) -> Unit,
    campaign: Campaign?,
    onCampaignClick: ((String) -> Unit)? = null,
) {
    // The content lambda's argument is passed on as onClose, so the link in the body can ask the
    // sheet to close.
    TransparentModalSheet(
        requesterView = requesterView,
        onDismiss = onDismiss,
        content = {
            CampaignContent(
                campaign = campaign,
                onClose = it,
                onCampaignClick = onCampaignClick,
            )
        }
    )
}
