/*
 * Links a campaign warning to one variant and merchant, both nullable.
 */
package com.evmerel.basket.domain.model.hopi

data class CampaignWarningMessageItemModel(
    val variantId: Long?,
    val merchantId: Long?
)
