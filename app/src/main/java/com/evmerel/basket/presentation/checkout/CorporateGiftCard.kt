package com.evmerel.basket.presentation.checkout

/** The sheet that asks for the last digits of a corporate gift card before it is applied. */
data class CorporateGiftCard(
    val isSheetVisible: Boolean = false,
    val last4digit: String? = null,
    val isErrorVisible: Boolean = false,
    val message: String? = null
) {
    val minDigit: Int = 4

    val isApproveButtonEnabled: Boolean
        get() = (last4digit?.length ?: 0) >= minDigit
}
