/*
 * Reads the serialized campaign string from navigation saved state; a missing CAMPAIGNS entry
 * fails construction.
 */
package com.evmerel.now.product.productdetail.campaigns

import androidx.lifecycle.SavedStateHandle

data class CampaignListArgs(
    val campaigns: String
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(CAMPAIGNS))
    )
}
