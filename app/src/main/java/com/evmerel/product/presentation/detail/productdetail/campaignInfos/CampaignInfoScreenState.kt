/*
 * Holds the campaign info screen state: parsed campaign details, a gift assist result and a plain
 * campaign id.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import com.evmerel.product.domain.detail.giftasist.GiftAsistUiModel
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.ui.state.UIState

data class CampaignInfoScreenState(
    val campaignInfo: CampaignInfo? = CampaignInfo(null, null),
    val giftAsist: GiftAsistUiModel? = null,
    val campaignId: Int? = null
) : UIState
