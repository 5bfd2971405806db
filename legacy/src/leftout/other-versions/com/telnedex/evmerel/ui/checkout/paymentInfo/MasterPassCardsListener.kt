/*
 * Turns the results of a MasterPass get-cards request into UI events and state on
 * PaymentInfoViewModel. Each callback launches a coroutine in the view model's scope to do its
 * work. Failures become events only. On success, the listener updates _uiState with the mapped
 * cards and then requests installment options.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MasterPassCardsListener(private val viewModel: PaymentInfoViewModel) : GetCardsListener {
    override fun onServiceError(serviceError: ServiceError) {
        // Code 1419 emits a token reset tagged GET_CARDS, and 1078 shows the invalid-phone dialog.
        // Any other code shows the service's own description and code.
        when (serviceError.responseCode) {
            "1419" -> {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(PaymentInfoUIEvent.ResetToken(MasterPassTransactionType.GET_CARDS))
                }
            }
            "1078" -> {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(PaymentInfoUIEvent.ShowInValidPhoneDialog)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(
                        PaymentInfoUIEvent.ShowErrorMessage(
                            serviceError.responseDesc, serviceError.responseCode
                        )
                    )
                }
            }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch {
            // Hands both the view model and the error to the showInternalErrorMessage helper.
            showInternalErrorMessage(viewModel, internalError)
        }
    }

    override fun onSuccess(getCardsResult: GetCardsResult) {
        viewModel.viewModelScope.launch {
            // Loading is hidden and any typed card details are cleared before the saved-card list
            // is shown.
            viewModel._uiEvent.emit(PaymentInfoUIEvent.HideLoading)
            viewModel._uiEvent.emit(PaymentInfoUIEvent.ClearEnteredCardInfo)
            viewModel._uiState.update {
                // A null cards list stays null, so masterPassCards and both emptiness flags become
                // null rather than true or false. An empty list gives true and false.
                val list = getCardsResult.cards?.map { MasterCartItem.getCardItem(it) }
                // The first card is selected by default
                list?.firstOrNull()?.selected = true
                it.copy(
                    masterPassCards = list,
                    isMasterCartListEmpty = list?.isEmpty(),
                    isMasterCardListNotEmpty = list?.isNotEmpty(),
                    isMasterPassCardsLoading = false
                )
            }
            // This call runs only after the state update, in the same coroutine.
            viewModel.getMasterPassInstallmentOptions()
        }
    }
}
