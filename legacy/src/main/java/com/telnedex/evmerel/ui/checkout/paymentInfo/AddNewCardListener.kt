/*
 * Turns the MasterPass card-registration callbacks into UI events for the payment-info view model.
 * Each callback launches a coroutine in the view model's scope and emits a PaymentInfoUIEvent on
 * its shared _uiEvent stream. Follow-up steps carry ADD_NEW_CARD so the UI knows which flow to
 * resume.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.launch

class AddNewCardListener(private val viewModel: PaymentInfoViewModel) : RegisterCardListener {

    override fun onServiceError(serviceError: ServiceError) {
        // Response code 1419 makes the UI reset the token for the add-card flow instead of showing
        // the service's description.
        if (serviceError.responseCode == "1419")
            viewModel.viewModelScope.launch { viewModel._uiEvent.emit(PaymentInfoUIEvent.ResetToken(MasterPassTransactionType.ADD_NEW_CARD)) }
        else viewModel.viewModelScope.launch { viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowErrorMessage(serviceError.responseDesc, serviceError.responseCode)) }
    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch { viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowErrorMessage(internalError.errorDesc, internalError.errorCode)) }
    }

    override fun onSuccess(registerCardResult: RegisterCardResult) {
        viewModel.viewModelScope.launch {
            viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
            viewModel._uiEvent.emit(PaymentInfoUIEvent.SuccessAddedCard)
            // Runs after both events are emitted in the same coroutine, so the card list reloads
            // after the success notice.
            viewModel.getMPCards()
        }
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        viewModel.viewModelScope.launch {
            // Only code 5001 gives PIN type 2; 5007, 5008, any other code and a null result all
            // give 1.
            val type = when (serviceResult?.responseCode) {
                "5001" -> 2
                "5007", "5008"
                -> 1
                else -> 1
            }
            viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowVerifyUser(masterpassPinType = type, transactionType = MasterPassTransactionType.ADD_NEW_CARD))
        }
    }
}
