/*
 * Holds one button of a campaign warning, with every field nullable.
 */
package com.evmerel.basket.domain.model.hopi

data class CampaignWarningMessageButtonModel(
    val name: String?,
    val action: String?,
    val url: String?,
    val buttonType: Int?
)
