/*
 * Builds campaign info from the SavedStateHandle entry under CAMPAIGN_INFO.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.lifecycle.SavedStateHandle

data class CampaignInfoArgs(
    val campaignInfo: String?,
) {
    /**
     * A missing or null entry throws IllegalStateException, so campaignInfo is never null here.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("CAMPAIGN_INFO") ?: throw IllegalStateException("Required value was null.")
    )
}
