/*
 * Returns true only when the applied gift-card view holds a number longer than the fragment's
 * minimum length that differs from the number stored in UI state.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

class GiftCardNumberChangedCheck(private val fragment: PaymentInfoFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        var keepCart = false
        // A missing binding or text counts as length 0, so the result stays false.
        if ((fragment.mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text?.length ?: 0) > fragment.GIFT_CARD_MIN_LEN) {
            if (fragment.mBinding?.giftCardAppliedView?.ivGiftCardNumberChange?.text != fragment.viewModel.uiState.value.appliedGiftCardNumber) {
                keepCart = true
            }
        }
        return keepCart
    }
}
