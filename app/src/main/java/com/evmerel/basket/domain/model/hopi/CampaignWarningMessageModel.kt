package com.evmerel.basket.domain.model.hopi

/**
 * A null list and an empty list stay distinct after mapping.
 */
data class CampaignWarningMessageModel(
    val title: String?,
    val description: String?,
    val buttons: List<CampaignWarningMessageButtonModel>?,
    val items: List<CampaignWarningMessageItemModel>?
)
