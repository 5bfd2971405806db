package com.evmerel.basket.presentation.checkout

import com.evmerel.components.utils.safeGetFalse
import com.evmerel.ui.state.UIState

/**
 * What the checkout screen shows: the user, the delivery address, the payment and the agreements.
 * CheckoutScreenState() is the empty state a fresh checkout starts from.
 */
data class CheckoutScreenState(
    val user: User? = null,
    val isLogin: Boolean = false,
    val ccType: Long? = null,
    val ccDeliveryType: String? = null,
    val isPickUp: Boolean = false,
    val addressInfo: AddressInfo? = null,
    val payment: Payment = Payment(),
    val checkoutResultData: CheckoutResultData? = null,
    val agreement: Agreement = Agreement(),
    val userConsent: UserConsent = UserConsent(),
    val isPaymentAgreementChecked: Boolean = false,
    val webViewData: WebviewData? = null,
    val isCartProductSheetsVisible: Boolean = false,
    val isScreenViewEventSend: Boolean = false
) : UIState {

    /** True when a seller other than the shop itself (merchant "1") sends part of the basket. */
    val hasMpProducts: Boolean?
        get() = payment.basketData?.basketUIModel?.merchants?.any { it.merchantID != "1" }

    /** The amount the order costs after gift card, Hopi and coupons. */
    val totalAmountToBePaidFormatted: String?
        get() = payment.basketData?.basketUIModel?.totalAmountToBePaidFormatted

    /** Cash on delivery is offered for a basket that allows it and is not picked up in a store. */
    val isLayoutPayAtDoorVisible: Boolean
        get() = payment.basketData?.isCOD_Valid.safeGetFalse() && !isPickUp

    /** A gift card is applied but does not pay the whole basket, so the rest needs another method. */
    val shouldGiftCardTopOffVisible: Boolean
        get() = !payment.giftCard.appliedGiftCardNo.isNullOrEmpty() &&
                !payment.basketData?.isAllGiftPayment().safeGetFalse()

    /** The entered card pays later (BNPL) but BNPL cannot be used for this basket. */
    val isBnplCreditCardAndNotAvailable: Boolean
        get() = payment.creditCard.isCardBnpl && !payment.isBnplAvailable

    /** The selected Masterpass card pays later (BNPL) but BNPL cannot be used for this basket. */
    fun isBnplMasterPassCardAndNotAvailable(): Boolean =
        payment.masterPass.selectedCard?.isBnpl.safeGetFalse() && !payment.isBnplAvailable
}
