/*
 * Handles a boolean result for a MasterPass transaction type. On true it repeats the view-model
 * call that matches the type. On false it triggers the activity's back press, and types other than
 * the three listed do nothing.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

class RefreshMpTokenAction(
    private val type: MasterPassTransactionType,
    private val fragment: PaymentInfoFragment
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        if (isError) {
            when (type) {
                MasterPassTransactionType.GET_CARDS -> fragment.viewModel.getMPCards()
                MasterPassTransactionType.ADD_NEW_CARD -> {
                    // A new card is resubmitted only if the form validates. The non-null
                    // assertions then require the UI state fields and the fragment's MasterPass
                    // fields to be set, and any null value throws.
                    if (fragment.validateInputs()) {
                        fragment.viewModel.addNewCard(
                            cardHolderName = fragment.viewModel.uiState.value.cardHolderName!!,
                            cardName = fragment.viewModel.uiState.value.cardName!!,
                            cardNumber = fragment.panMasterPassEditText!!,
                            expireMonth = fragment.viewModel.uiState.value.cardExpireMonth!!,
                            expireYear = fragment.viewModel.uiState.value.cardExpireYear!!,
                            cardCvv = fragment.cvvMasterPassEditText!!,
                            cardSave = fragment.checkBox!!
                        )
                    }
                }
                MasterPassTransactionType.CHECK_MASTERPASS -> fragment.viewModel.checkMasterPass()
                else -> {}
            }
        } else {
            fragment.requireActivity().onBackPressed()
        }
    }
}
