/*
 * Holds the checkout payment screen's state as an immutable data class and works out from it which
 * payment options to show. Its visibility functions combine the basket data, the list of payment
 * methods and the nested card and MasterPass state. Several of them build on
 * isVisibleNormalPayment, so it gates the gift card, saved card and MasterPass prompt checks.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.domain.model.payment.PaymentMethod
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetTrue
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.shared.domain.masterpass.model.InstallmentOption

data class Payment(
    val basketData: BasketCheckoutUIModel? = null,
    val paymentMethodsList: List<PaymentMethod>? = null,

    val selectedPaymentType: PaymentMethodCodes = PaymentMethodCodes.CREDIT_CARD,
    val selectedInstallment: InstallmentOption? = null,
    val hasHopiBonus: Boolean = false,
    val creditCard: CreditCard = CreditCard(),
    val payAtDoor: PayAtDoor? = null,
    val giftCard: GiftCard = GiftCard(),
    val masterPass: MasterPassUiData = MasterPassUiData(),
    val isBnplAvailable: Boolean = false,
    val bnplMessage: String? = null,
    val bnplBinList: List<String>? = null,

    val isShowError93: Boolean? = false,

    val isVisibleGarantiCompleteWaitingSheet: Boolean = false,
    val loadingStates: PaymentLoadingStates = PaymentLoadingStates(),

    val showCaptchaDialog: Boolean? = null,
    val captchaToken: String? = null
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and toString, and every
     * copy() starts it at false again; the Garanti check needs it to be true as well as the list
     * entry.
     */
    var garantiPayActive: Boolean = false
        private set

    /**
     * Depends only on the selected type, not on whether payAtDoor holds data.
     */
    val isPayAtDoor: Boolean
        get() = selectedPaymentType == PaymentMethodCodes.PAY_AT_DOOR_CASH

    /**
     * False when the basket is paid entirely by Hopi or entirely by gift card.
     */
    fun isVisibleNormalPayment(): Boolean = !(basketData?.isAllHopiPayment().safeGetFalse()
            || basketData?.isAllGiftPayment().safeGetFalse())

    /**
     * Also hidden once a gift card number has been applied, meaning the number is non-null and
     * non-empty.
     */
    fun isGiftCardViewVisible(): Boolean = !basketData?.isBlockedForGiftCardPayment()
        .safeGetFalse() && isVisibleNormalPayment() && giftCard.appliedGiftCardNo.isNullOrEmpty()

    fun isSavedCardsVisible(): Boolean = masterPass.isHasMasterpass && isVisibleNormalPayment()
    /**
     * Excludes the saved cards case, so the prompt and the saved card list never show together.
     */
    fun isMasterpassPromptVisible(): Boolean =
        masterPass.isConnectStateVisible.safeGetFalse() && isVisibleNormalPayment() && !isSavedCardsVisible()

    fun isGarantiShouldVisible(): Boolean {
        // The == true check makes a null list or a missing Garanti entry count as hidden; only the
        // first entry with the matching code is read.
        return (paymentMethodsList?.firstOrNull { it.paymentMethodCode == PaymentMethodCodes.GARANTI_PAY.value }?.active == true)
                && garantiPayActive
    }

    fun isCreditCardShouldVisible(): Boolean {
        return paymentMethodsList?.firstOrNull { it.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD.value }?.active.safeGetTrue()
    }

    fun isPayAtDoorShouldVisible(): Boolean {
        return paymentMethodsList?.firstOrNull { it.paymentMethodCode == PaymentMethodCodes.PAY_AT_DOOR_CASH.value }?.active.safeGetTrue()
    }

    fun isGiftCardShouldVisible(): Boolean {
        return paymentMethodsList?.firstOrNull { it.paymentMethodCode == PaymentMethodCodes.GIFT_CARD.value }?.active == true
    }
}
