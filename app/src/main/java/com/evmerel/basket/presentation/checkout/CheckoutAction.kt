/*
 * Defines every user or lifecycle event the checkout screen can send, as one sealed hierarchy
 * built on UIAction. General screen events sit directly under CheckoutAction, and events for each
 * payment flow are grouped in nested sealed interfaces for Garanti, gift card, Masterpass, credit
 * card and captcha. Because every level is sealed, a `when` over CheckoutAction or over one nested
 * group can be exhaustive. Data objects carry no payload, while data classes carry the values a
 * handler needs, sometimes live Android or Masterpass view objects rather than plain text.
 */
package com.evmerel.basket.presentation.checkout

import android.widget.CheckBox
import android.widget.CompoundButton

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView

import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.presentation.checkout.event.CheckoutDeliverySelect
import com.evmerel.basket.presentation.checkout.layouts.dialogs.model.CaptchaResult
import com.evmerel.core.enums.AgreementType
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.shared.domain.masterpass.model.InstallmentOption
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel
import com.evmerel.ui.state.UIAction

/**
 * Data objects here are singletons, so handlers match them by type alone. Data classes compare by
 * their properties, so two instances with equal payloads are equal.
 */
sealed interface CheckoutAction : UIAction {

    /**
     * The address may be null, so a handler must allow for launching the screen without address
     * info.
     */
    data class OnLoadArgs(val addressInfo: AddressInfo?) : CheckoutAction
    data class OnShowWebview(val webViewData: WebviewData) : CheckoutAction
    data object OnDismissWebview : CheckoutAction
    data class OnClickPayment(val selectedType: PaymentMethodCodes) : CheckoutAction
    data class OnClickAddChangeAddress(val openType: Int?) : CheckoutAction
    data object OnClickMyProducts : CheckoutAction
    data object OnDismissMyProducts : CheckoutAction
    data class OnClickAgreements(val title: String, val agreementType: AgreementType) : CheckoutAction
    data class OnNavigateToSuccess(val orderCode: String) : CheckoutAction
    data class OnShowAlert(val message: String) : CheckoutAction
    data object OnDismissTimer : CheckoutAction
    data object OnClickCheckout : CheckoutAction
    data object OnDismissAgreement : CheckoutAction
    data object OnDestroy : CheckoutAction
    data object GetUserInfo : CheckoutAction
    data object ChangeConsentAgreementIsChecked : CheckoutAction
    data object ChangeAgreementIsChecked : CheckoutAction
    data object GetBasket : CheckoutAction

    /**
     * Carries both a flag and a nullable basket, so the start state can be requested with or
     * without an address fetch and with or without an already loaded basket.
     */
    data class GetInitState(
        val getAddress: Boolean,
        val basketUIModel: BasketUIModel?,
    ) : CheckoutAction

    data class OnSendCheckoutDeliveryMethodSelectEvent(
        val deliverySelect: CheckoutDeliverySelect.DeliveryMethods,
    ) : CheckoutAction

    /**
     * Both messages default to null and are independent, so one event can carry a message for one
     * analytics target, both, or neither.
     */
    data class OnSendCheckoutErrorEvent(
        val firebaseErrorMessage: String? = null,
        val insiderErrorMessage: String? = null,
    ) : CheckoutAction

    sealed interface GarantiActions : CheckoutAction {
        data class OnCompleteGarantiPayment(val orderCode: String) : GarantiActions
        data object OnClickCloseRedErrorView : GiftCardActions
    }

    sealed interface GiftCardActions : CheckoutAction {
        data object OnClickComplete : GiftCardActions
        data class SetGiftCard4Digit(val last4digit: String?) : GiftCardActions
        data class ApplyGiftCard(val giftCardNo: String) : GiftCardActions
        data object RemoveGiftCard : GiftCardActions
        data object ChangeActiveGiftCard : GiftCardActions
        data object CloseChangeGiftCard : GiftCardActions
        data object RemoveClickGiftCard : GiftCardActions
        data object CancelGiftCardRemoveAlert : GiftCardActions
        data object OnClickCloseRedErrorView : GiftCardActions
        data object CloseCorporateGiftCardSheet : GiftCardActions
    }

    /**
     * Several members carry MasterPassEditText or MasterPassWebView views instead of strings, so
     * the handler reads the entered values from those views.
     */
    sealed interface MasterpassActions : CheckoutAction {
        data object OnClickSelectMasterPass : MasterpassActions
        data object OnClickLinkedMasterPassAccount : MasterpassActions
        data object OnClickResendMasterPassOtp : MasterpassActions
        data class  OnClickMasterPassCvvContinue(val cvv: MasterPassEditText?) : MasterpassActions
        data class  OnClickMasterPassOtpVerify(
            val otp: MasterPassEditText,
            val masterPassTransactionType: MasterPassTransactionType
        ) : MasterpassActions
        /**
         * The `process` lambda takes part in data class equality and in `hashCode`. Kotlin lambdas
         * compare by reference, so two otherwise identical instances built with different lambdas
         * are not equal.
         */
        data class  OnClick3DVerify(
            val orderCode: String,
            val webView: MasterPassWebView?,
            val masterPassTransactionType: MasterPassTransactionType,
            val process: () -> Unit
        ) : MasterpassActions

        data class OnClickMasterPassCardSave(val cardName: String) : MasterpassActions
        data class OnClickChangeMasterPass(val savedCard: SavedCardUiModel) : MasterpassActions
        data object OnDismissCardNameSheet : MasterpassActions
        /**
         * This type is distinct from CreditCardActions.OnInstallmentSelection even though the
         * payload is the same, so a handler tells the two flows apart only by the nested type.
         */
        data class OnInstallmentSelection(val selection: InstallmentOption) : MasterpassActions
        /**
         * Each nested group declares its own OnClickCloseRedErrorView, so references must be
         * qualified with the group name to pick the right one.
         */
        data object OnClickCloseRedErrorView : MasterpassActions
        data object OnDismissMasterpassCvv : MasterpassActions
        data class SetResultUrl3D(val redirectUrl: String?) : MasterpassActions
    }

    sealed interface CreditCardActions : CheckoutAction {
        data object CloseBankPointSheet : CreditCardActions
        data object OnChange3dCheckBox : CreditCardActions
        data object OnClickEditAmount : CreditCardActions
        /**
         * Every field defaults to null except clearCardNumberReasonType, which each caller must
         * always supply. The save checkbox is passed as the widget itself, not as its checked
         * value.
         */
        data class SetCardInfoToState(
            val creditCardNumber: MasterPassEditText? = null,
            val creditCardHolderName: String? = null,
            val creditCardCvv: MasterPassEditText? = null,
            val expireDate: String? = null,
            val checkboxForSave: CheckBox? = null,
            val is3dPayment: Boolean? = null,
            val clearCardNumberReasonType: ClearCardNumberReasonType
        ) : CreditCardActions

        /**
         * The four single-field setters below each update one card input on its own, as opposed to
         * SetCardInfoToState, which can carry all of them at once.
         */
        data class SetCardNumberToState(
            val creditCardNumber: MasterPassEditText? = null,
        ) : CreditCardActions

        data class SetCardHolderToState(
            val creditCardHolderName: String? = null,
        ) : CreditCardActions
        data class SetCardCvvToState(
            val creditCardCvv: MasterPassEditText? = null,
        ) : CreditCardActions
        data class SetCardExpireDateToState(
            val expireDate: String? = null,
        ) : CreditCardActions
        data class CreditCardBinEntered(val bin: String) : CreditCardActions
        data class CreditCardFirstCharEntered(val char: String) : CreditCardActions
        data object CreditCardCancelInstallment : CreditCardActions
        data class OnInstallmentSelection(val selection: InstallmentOption) : CreditCardActions
        data class OnClickSaveCardCheckbox(val checkBox: CompoundButton) : CreditCardActions
        data object OnClickBankPointCheckbox : CreditCardActions
        data class OnSetBankPointAmount(val amount: Double) : CreditCardActions
        /**
         * Carries the 3D Secure outcome. The order id is nullable even when isSuccess is true, and
         * errorMessage is optional, so a failure can arrive without text.
         */
        data class OnTDS3dResult(
            val isSuccess: Boolean,
            val orderId: String?,
            val errorMessage: String? = null,
        ) : CreditCardActions

        data object OnClickCloseRedErrorView : CreditCardActions

        data object OnCloseTDSWebview : CreditCardActions
    }

    sealed interface CaptchaActions : CheckoutAction {
        /**
         * The result is nullable, so the handler must accept a captcha event that produced no
         * result.
         */
        data class OnCaptchaResult(val result: CaptchaResult?) : CaptchaActions
    }
}
