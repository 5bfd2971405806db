/*
 * Wraps a nullable list of campaigns in an EvmerelModel subtype.
 */
package com.evmerel.product.domain.listing.merchant.campaigns

import com.evmerel.core.EvmerelModel

data class MerchantCampaignsUiModel(
    val merchantCampaigns: List<MerchantCampaign>?,
) : EvmerelModel()
