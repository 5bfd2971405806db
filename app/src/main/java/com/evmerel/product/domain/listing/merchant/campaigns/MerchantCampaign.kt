/*
 * Holds one merchant campaign's fields; every field is nullable, so readers must handle missing
 * values.
 */
package com.evmerel.product.domain.listing.merchant.campaigns

data class MerchantCampaign(
    val campaignId: Int?,
    val code: String?,
    val description: String?,
    val customerInformationNote: String?,
    val url: String?,
    val merchantId: Int?,
    val merchantFriendlyUrl: String?,
)
