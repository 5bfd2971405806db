/*
 * Receives the results of a MasterPass account check and turns each one into UI events and state
 * changes on the shared PaymentInfoViewModel. Each reaction is launched in the view model's
 * coroutine scope, because emitting events and updating state are done from coroutines there.
 * Service errors become either a token reset or an error message. Successes branch on characters
 * of the account status string. Internal errors go to a shared suspending handler.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckMasterPassCallback(private val viewModel: PaymentInfoViewModel) : CheckMasterPassListener {

    override fun onServiceError(serviceError: ServiceError) {
        // Only response code 1419 leads to a token reset for the check-MasterPass transaction, and
        // no error message is shown in that case.
        if (serviceError.responseCode == "1419"){
            // reset token

            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                viewModel._uiEvent.emit(PaymentInfoUIEvent.ResetToken(MasterPassTransactionType.CHECK_MASTERPASS))
            }

        } else {
            // Any other code shows the service's own description together with its code.
            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowErrorMessage(serviceError.responseDesc, serviceError.responseCode))
            }
        }
    }

    override fun onSuccess(checkMasterPassResult: CheckMasterPassResult) {
        val accountStatus = checkMasterPassResult.accountStatus
        Timber.d("Masterpass response code: $accountStatus")

        viewModel.viewModelScope.launch {
            viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
        }


        // Hesap durumunun 2. ve 4. karakterlerine göre kart durumunu belirle

        val firstChar = accountStatus[1]
        // accountStatus needs at least four characters, or indexing throws before any branch runs.
        // For example, "0101" gives firstChar '1' and thirdChar '1', so the saved cards are
        // fetched.
        val thirdChar = accountStatus[3]

        // If the second character is '1' but the fourth is not, the MasterPass card area is
        // hidden. Any other second character sets payment type 2, marks that there is no
        // MasterPass card, and clears the card list.
        if (firstChar == '1') {
            if (thirdChar == '1'){
                // Kart kayıtlı → Kartı Getir
                viewModel.getMPCards()
            } else {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                    viewModel._uiState.update {
                        it.copy(
                            isApproveOrRejectVisible = false,
                            isMasterPass = false,
                            isMasterPassCardHidden = true
                        )
                    }
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)

                viewModel.paymentType.set(2)
                viewModel.hasMasterpassCard = false
                viewModel._uiState.update {
                    it.copy(
                        masterPassCards = null,
                        isApproveOrRejectVisible = true,
                        isMasterPass = false,
                        isMasterPassCardHidden = false
                    )
                }
            }
        }

    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch {
            // The handler is a suspending function, so it has to run inside this coroutine.
            handleCheckMasterPassInternalError(viewModel, internalError)
        }
    }
}
