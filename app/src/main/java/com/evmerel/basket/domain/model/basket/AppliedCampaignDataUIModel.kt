/*
 * Describes an applied campaign, giving its discount both raw and preformatted; every field may be
 * null.
 */
package com.evmerel.basket.domain.model.basket

data class AppliedCampaignDataUIModel(
    val campaignDescription: String?,
    val campaignDiscount: String?,
    val campaignDiscountFormatted: String?,
    val campaignType: String?
)
