/*
 * Receives the MasterPass card-linking callbacks and launches each in the view model's scope,
 * because the helpers it calls suspend. Internal and service errors go to shared message helpers,
 * and a verify-user result goes to PaymentInfoViewModelLinkUserToAppVerifyUser.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.lifecycle.viewModelScope

import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult

import kotlinx.coroutines.launch

class PaymentInfoViewModelLinkUserToAppListener(
    private val viewModel: PaymentInfoViewModel
) : LinkCardToClientListener {
    override fun onServiceError(serviceError: ServiceError) {
        // Response code "1419" shows no message; it goes to hideLoadingAndResetToken instead.
        if (serviceError.responseCode == "1419") {
            viewModel.viewModelScope.launch {
                hideLoadingAndResetToken(viewModel)
            }
        } else {
            viewModel.viewModelScope.launch {
                emitServiceErrorMessage(viewModel, serviceError)
            }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        viewModel.viewModelScope.launch {
            emitInternalErrorMessage(viewModel, internalError)
        }
    }

    override fun onVerifyUser(serviceResult: ServiceResult) {
        viewModel.viewModelScope.launch {
            PaymentInfoViewModelLinkUserToAppVerifyUser(viewModel,serviceResult).run()
        }
    }

}
