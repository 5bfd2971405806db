/*
 * Holds the immutable UI state of the saved-cards screen: both saved-card lists, the MasterPass
 * account lookup flags, the phone number, the OTP sheet's PIN type and the validation and delete
 * results.
 */
package com.evmerel.profile.presentation.savedcards

import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.shared.domain.masterpass.model.MasterpassSavedCard
import com.evmerel.ui.state.UIState

/**
 * Defaults form the initial state. The null lists mark data not yet loaded, a null
 * successValidation means no result yet, and a null showOtpSheet means no OTP sheet. The
 * transaction type starts as ADD_NEW_CARD.
 */
data class SavedCardScreenState (
    val masterPassCards : List<MasterpassSavedCard>? = null,
    val savedCardCreditCardModel : List<SavedCreditCardModel>? = null,
    val findMasterPassAccount: Boolean = false,
    val noFoundAccount : Boolean = false,
    val phone : String = "",
    val showOtpSheet : MasterPassPinType? = null,
    val empty: Boolean = false,
    val successValidation: Boolean? = null,
    val deleteSuccess: Boolean = false,
    val masterPassTransactionType : MasterPassTransactionType = MasterPassTransactionType.ADD_NEW_CARD
) : UIState
