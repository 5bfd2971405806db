package com.evmerel.now.basket.data.model.basket.response.payment

/** The status check's answer: the account status code, or the error text. */
data class CheckMasterPassDto(
    val status: String?,
    val error: String?
)
