package com.evmerel.now.features.profile.domain.myopinions

/** One answer to a survey question: the option chosen and its text or the value entered. */
data class CustomerAnswerModel(
    val optionId: String?,
    val answer: String?
)
