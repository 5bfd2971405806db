/*
 * Defines the closed set of events the checkout screen can dispatch as a UIAction. Data objects
 * carry no payload, while data classes carry the value each event needs, such as a slot, card
 * index, payment type or SDK input view. Because the interface is sealed, a when over
 * CheckoutAction can be checked for exhaustiveness, so adding a member forces every such when to
 * handle it.
 */
package com.evmerel.now.basket.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import com.evmerel.now.core.enums.AgreementType
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ui.state.UIAction

sealed interface CheckoutAction : UIAction {
    data class OnClickTimeSlot(val selectedSlot: SelectedSlot) : CheckoutAction
    data object OnClickTimeSelection : CheckoutAction
    data object OnClickContinueCheckout : CheckoutAction
    data object OnApproveScreenView : CheckoutAction
    data object OnClickCheckout : CheckoutAction
    data object OnDismissAgreement : CheckoutAction
    data class SetResultUrl3D(val redirectUrl: String?) : CheckoutAction
    data class OnClickMasterPassCvv(val cvv: MasterPassEditText?) : CheckoutAction
    data object OnDismissAlternateSizeSheet : CheckoutAction
    /**
     * Unlike OnInstallmentSelection, the index here may be null.
     */
    data class OnLoadSelectedCard(val selection: Int?) : CheckoutAction
    data class OnClickMasterPassOtpVerify(val otp: MasterPassEditText) : CheckoutAction
    data object OnClickResendMasterPassOtp : CheckoutAction
    /**
     * The lambda takes part in the generated equals and hashCode, and lambdas compare by identity.
     * So two instances built with separate lambdas are unequal even with the same webView.
     */
    data class OnClick3DVerify(val webView: MasterPassWebView?, val process: () -> Unit) : CheckoutAction
    data object OnDismissSlotFull : CheckoutAction
    data object OnDismissTimer : CheckoutAction
    data class OnClickAgreements(val title: String, val agreementType: AgreementType) : CheckoutAction
    data object OnClickChangeMasterPass : CheckoutAction
    data object OnClickSelectMasterPass : CheckoutAction
    data class OnLoadArgs(val addressInfo: AddressInfo?) : CheckoutAction
    data object OnClickRemoveAlternates : CheckoutAction
    data object OnClickRemoveHopi : CheckoutAction
    data object GetUserInfo : CheckoutAction
    data object GetBasketItems : CheckoutAction
    data object GetAddress : CheckoutAction
    data object GetGiftJourneyStatus : CheckoutAction
    data class OnInstallmentSelection(val selection: Int) : CheckoutAction
    data object OnClickAddMasterpassPayment : CheckoutAction
    data object OnClickInstantDelivery : CheckoutAction
    data class OnClickPayment(val selectedType: PaymentType) : CheckoutAction
    data object OnLoadPaymentMethods : CheckoutAction
}
