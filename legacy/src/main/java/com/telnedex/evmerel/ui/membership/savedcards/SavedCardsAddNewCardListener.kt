/*
 * Turns each outcome of a MasterPass card registration into a SavedCardsUiEvent on the view
 * model's _uiEvent flow. Each callback is a plain function, so it launches a coroutine in
 * viewModelScope to call the suspending emit. Errors become a token reset or an error message, and
 * success hides loading, reports the card and reloads the list. A verification request becomes a
 * verify-user event carrying a pin type.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.launch

internal class SavedCardsAddNewCardListener(
    private val model: SavedCardsViewModel
) : RegisterCardListener {

    override fun onServiceError(serviceError: ServiceError) {
        // Response code 1419 is answered with a token reset instead of an error message
        if (serviceError.responseCode == "1419") {
            model.viewModelScope.launch {
                model._uiEvent.emit(
                    SavedCardsUiEvent.ResetToken(MasterPassTransactionType.ADD_NEW_CARD)
                )
            }
        } else {
            // Any other service code shows the service's own description and code unchanged.
            model.viewModelScope.launch {
                model._uiEvent.emit(
                    SavedCardsUiEvent.ShowErrorMessage(
                        errorMessage = serviceError.responseDesc,
                        errorCode = serviceError.responseCode
                    )
                )
            }
        }
    }

    /**
     * Internal errors have no special codes and always become an error message.
     */
    override fun onInternalError(internalError: InternalError) {
        model.viewModelScope.launch {
            model._uiEvent.emit(
                SavedCardsUiEvent.ShowErrorMessage(
                    errorMessage = internalError.errorDesc,
                    errorCode = internalError.errorCode
                )
            )
        }
    }

    override fun onSuccess(registerCardResult: RegisterCardResult) {
        model.viewModelScope.launch {
            // All three steps share one coroutine, so loading is hidden and success reported
            // before getMPCards starts reloading the cards.
            model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            model._uiEvent.emit(SavedCardsUiEvent.SuccessAddedCard)
            model.getMPCards()
        }
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // Response code 5001 selects verify way 2, every other code way 1
        val first: Int = when (serviceResult?.responseCode) {
            "5001" -> {
                2
            }

            else -> {
                1
            }
        }
        model.viewModelScope.launch {
            model._uiEvent.emit(
                SavedCardsUiEvent.ShowVerifyUser(
                    masterpassPinType = first,
                    transactionType = MasterPassTransactionType.ADD_NEW_CARD
                )
            )
        }
    }

}
