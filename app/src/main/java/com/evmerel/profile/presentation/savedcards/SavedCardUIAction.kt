/*
 * Defines the closed set of events the saved-cards screen can raise, as a sealed interface
 * extending UIAction so a `when` over it can be exhaustive. Objects mark events with no data,
 * while classes carry the user's inputs. Card number, CVV and OTP travel as MasterPassEditText
 * views and consent as a CheckBox view, so the actions hold the views themselves rather than
 * extracted strings.
 */
package com.evmerel.profile.presentation.savedcards

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.ui.state.UIAction

sealed interface SavedCardUIAction : UIAction {
    data object OnLoadCards : SavedCardUIAction
    data object OnNewSavedCard : SavedCardUIAction
    data object OnSavedCard : SavedCardUIAction
    data object OnDismissTimer : SavedCardUIAction
    data class OnClickSaveCard(
        val editText: MasterPassEditText,
        val masterPassTransactionType: MasterPassTransactionType
    ) : SavedCardUIAction

    data class OnRegister(
        val cardNumber: MasterPassEditText,
        val expireDate: String,
        val cardName: String,
        val cardHolderName: String,
        val cvv: MasterPassEditText,
        val termsCondition: CheckBox
    ) : SavedCardUIAction

    /**
     * Same inputs as OnRegister in a different order, but the card number, CVV and checkbox views
     * may be null, so handlers must check them before use.
     */
    data class OnClickMasterPassCardSave(
        val cardNumber: MasterPassEditText?,
        val cardHolderName: String,
        val expireDate: String,
        val cvv: MasterPassEditText?,
        val cardName: String,
        val checkbox: CheckBox?
    ) : SavedCardUIAction

    data class OnClickMasterPassOtpVerify(
        val otp: MasterPassEditText
    ) : SavedCardUIAction

    data object SheetTypeNull : SavedCardUIAction
    data object OnClickMasterPassAgreement : SavedCardUIAction
    /**
     * The card to delete is identified only by its name string.
     */
    data class DeleteCard(val cardName: String) : SavedCardUIAction
    data object ResendOtp : SavedCardUIAction
}
