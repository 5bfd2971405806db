/*
 * Describes one offer; its start and end times stay as raw strings and its availability flag may
 * be null.
 */
package com.evmerel.basket.domain.model.hopi

data class OfferItemUIModel(
    val code: String?,
    val description: String?,
    val type: Int?,
    val multiplier: Double?,
    val limit: Double?,
    val displayOrder: Int?,
    val startTime: String?,
    val endTime: String?,
    val isCampaignAvailable: Boolean?
)
