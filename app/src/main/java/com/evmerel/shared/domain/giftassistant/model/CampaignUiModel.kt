/*
 * UI model of a campaign, reduced to its nullable title.
 */
package com.evmerel.shared.domain.giftassistant.model

data class CampaignUiModel(
    val title: String?
)
