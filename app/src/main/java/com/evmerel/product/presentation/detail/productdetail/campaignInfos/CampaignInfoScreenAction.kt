/*
 * Actions the campaign info screens can send; the only one asks for a gift campaign's gifts by
 * campaign id.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import com.evmerel.ui.state.UIAction

sealed interface CampaignInfoScreenAction : UIAction {
    data class GiftAsist(val campaignId: Int) : CampaignInfoScreenAction
}
