/*
 * Immutable state for the gift card section, keeping the entered card apart from the applied card
 * and amount, with input and error flags, messages and nested corporate card state.
 */
package com.evmerel.basket.presentation.checkout

data class GiftCard(
    val enteredGiftCardNo: String? = null,
    val appliedGiftCardNo: String? = null,
    val appliedGiftCardAmount: Double? = null,
    val appliedGiftCardAmountWithTL: String? = null,

    val isGiftCardChangeOpen:Boolean = false,
    val defaultInputErrorState:Boolean = false,
    val defaultInputErrorMessage: String = "",

    val isChangeViewActive: Boolean = false,
    val isVisibleRemoveAlert: Boolean = false,

    val corporateGiftCard: CorporateGiftCard = CorporateGiftCard(),

    val isVisibleRedErrorView: Boolean = false,
    val redErrorViewMessage: String? = null

) {
    /**
     * This is declared in the class body, so equals, hashCode and copy ignore it, and every
     * instance holds 15.
     */
    val GIFT_CARD_MIN_LEN: Int = 15
}
