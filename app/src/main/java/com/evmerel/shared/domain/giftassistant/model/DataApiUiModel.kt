package com.evmerel.shared.domain.giftassistant.model

/**
 * What the survey answer found: the message shown, who the gift is for and the products picked.
 */
data class DataApiUiModel(
    val message: String?,
    val toWho: String?,
    val productIds: List<Long>?
)
