/*
 * Sealed set of UIAction events a MasterPass checkout screen can send, mostly argument-free
 * objects, so a `when` over MasterPassAction can be checked for exhaustiveness by the compiler.
 */
package com.evmerel.now.basket.checkout.masterpass

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.now.core.ui.state.UIAction

sealed interface MasterPassAction : UIAction {
    data object OnLoadCards : MasterPassAction
    data object OnClickLinkedMasterPassAccount : MasterPassAction
    data object OnLoadCustomerPhone : MasterPassAction
    data object OnClickAddMasterPassPayment : MasterPassAction
    data class OnSelectMasterPassCard(val selection: Int) : MasterPassAction
    /**
     * Card number and CVV travel as the SDK's MasterPassEditText views rather than strings, and
     * both, plus the checkbox, may be null; holder name, expiry and card name are plain strings.
     */
    data class OnClickMasterPassCardSave(
        val cardNumber: MasterPassEditText?,
        val cardHolderName: String,
        val expireDate: String,
        val cvv: MasterPassEditText?,
        val cardName: String,
        val checkbox: CheckBox?,
    ) : MasterPassAction
    data object OnClickResendMasterPassOtp : MasterPassAction
    /**
     * Unlike the card-save fields, the OTP input view here is non-null.
     */
    data class OnClickMasterPassOtpVerify(val otp: MasterPassEditText) : MasterPassAction
    data object OnDismissTimer : MasterPassAction
    data object OnClickMasterPassAgreement : MasterPassAction
}
