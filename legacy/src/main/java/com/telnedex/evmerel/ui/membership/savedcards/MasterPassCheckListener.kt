/*
 * Receives MasterPass account-check callbacks and reports each outcome by writing straight to
 * SavedCardsViewModel's _uiEvent flow and _uiState. Each callback emits HideLoading. Work is
 * launched in viewModelScope because emitting is suspending and the callbacks are not. Errors
 * become either a token reset or an error message, while success chooses between loading cards,
 * the connect state and the empty state.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MasterPassCheckListener (private val viewModel: SavedCardsViewModel) : CheckMasterPassListener {

    override fun onServiceError(serviceError: ServiceError) {
        // Response code 1419 leads to a CHECK_MASTERPASS token reset instead of an error message.
        // Both events share one coroutine, so HideLoading is emitted before the reset.
        if (serviceError.responseCode == "1419") {
            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
                viewModel._uiEvent.emit(SavedCardsUiEvent.ResetToken(MasterPassTransactionType.CHECK_MASTERPASS))
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
                viewModel._uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(serviceError.responseDesc, serviceError.responseCode))
            }
        }
    }

    override fun onSuccess(checkMasterPassResult: CheckMasterPassResult) {
        val accountStatus = checkMasterPassResult.accountStatus
        Timber.d("Masterpass response code: $accountStatus")
        // HideLoading is launched here, before the branch, so it goes out whatever the account
        // status is; the not-linked and no-account branches emit it again in their own coroutines.
        viewModel.viewModelScope.launch {
            viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
        }
        // Second status flag: account exists, fourth status flag: account linked
        if (accountStatus[1] == '1') {
            // Indexes are zero-based. A linked account hands off to getMPCards, while an unlinked
            // one shows only the connect state.
            if (accountStatus[3] == '1') {
                viewModel.getMPCards()
            } else {
                viewModel.viewModelScope.launch {
                    viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
                    viewModel._uiState.update {
                        it.copy(
                            isEmptyStateVisible = false,
                            isFullStateVisible = false,
                            isConnectStateVisible = true,
                        )
                    }
                }
            }
        } else {
            // With no account, the card list is cleared to null and only the empty state stays
            // visible.
            viewModel.viewModelScope.launch {
                viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
                viewModel._uiState.update {
                    it.copy(
                        masterPassCardList = null,
                        isEmptyStateVisible = true,
                        isFullStateVisible = false,
                        isConnectStateVisible = false,
                    )
                }
            }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch {
            viewModel._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            viewModel._uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(internalError.errorDesc, internalError.errorCode))
        }
    }

}
