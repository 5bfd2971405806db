/*
 * Turns MasterPass link-card-to-client callbacks into saved-cards UI events. Each callback
 * launches a coroutine in the view model's scope, so emissions to its shared _uiEvent flow run
 * outside the callback and are cancelled along with the view model.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.launch

class LinkUserToAppListener(private val viewModel: SavedCardsViewModel) : LinkCardToClientListener{
    override fun onServiceError(serviceError: ServiceError) {
        // Response code 1419 is passed to linkUserToAppServiceError; any other code is shown
        // directly as an error message.
        when(serviceError.responseCode){
            "1419" -> {
                viewModel.viewModelScope.launch {
                    linkUserToAppServiceError(viewModel)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(serviceError.responseDesc, serviceError.responseCode))
                }
            }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch {
            linkUserToAppInternalError(viewModel, internalError)
        }
    }

    /**
     * Hides loading before asking the UI to verify the user for a LINK_TO_APP transaction.
     */
    override fun onVerifyUser(serviceResult: ServiceResult) {
        viewModel.viewModelScope.launch {
            viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            // Only 5001 yields 2; 5008, 5007 and every other response code yield 1.
            val code = when(serviceResult?.responseCode){
                "5001" -> 2
                "5008" -> 1
                "5007" -> 1
                else -> 1
            }
            viewModel._uiEvent.emit(SavedCardsUiEvent.ShowVerifyUser(code, MasterPassTransactionType.LINK_TO_APP))
        }
    }
}
