package com.evmerel.shared.domain.giftassistant.model

/**
 * The customer's last gift-assistant answers.
 */
data class AnswerDataApiUiModel(
    val recordCustomerid: String? = null,
    val recordTowho: String? = null,
    val recordSpecialDateType: String? = null,
    val giftresultMessage: String? = null,
    val recordGender: String? = null,
    val recordCategories: List<String>? = null,
    val giftresultProducts: List<Int>? = null
)
