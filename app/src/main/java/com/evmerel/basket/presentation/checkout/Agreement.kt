package com.evmerel.basket.presentation.checkout

internal data class Agreement(
    val title: String? = null,
    val agreementHtml: String? = null,
    val agreementUrl: String? = null,
    val isSheetVisible: Boolean? = false
)
