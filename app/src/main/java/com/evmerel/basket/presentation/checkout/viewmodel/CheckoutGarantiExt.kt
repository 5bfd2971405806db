/*
 * Runs both ends of a Garanti payment. A completion action sets the checkout update loading state
 * and sends the order code to the completion use case. A GarantiPaymentResult resets that state
 * and opens the success screen. The loading flag is expected to be set here before the request and
 * cleared in the response handler before navigating.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import androidx.navigation.NavController
import com.evmerel.basket.domain.model.payment.CheckoutGarantiResponseType
import com.evmerel.basket.domain.model.payment.GarantiPaymentResult
import com.evmerel.basket.domain.usecase.checkout.CompleteGarantiPaymentUseCase
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.success.navigateToCheckoutSuccess

internal fun CheckoutViewModel.onTriggerActionsGaranti(
    action: CheckoutAction.GarantiActions
) {
    when (action) {
        is CheckoutAction.GarantiActions.OnCompleteGarantiPayment -> {
            // Set before the request is sent, so the flag is already LOADING when the call starts.
            setCheckoutState {
                copy(
                    payment = payment.copy(loadingStates = payment.loadingStates.copy(updateCheckout = com.evmerel.basket.presentation.checkout.LoadingState.LOADING))
                )
            }
            sendCheckoutApiRequest {
                completeGarantiPaymentUseCase(
                    params = CompleteGarantiPaymentUseCase.Params(
                        orderCode = action.orderCode
                    )
                )
            }
        }
    }
}

internal fun CheckoutViewModel.handleGarantiResponses(data: CheckoutGarantiResponseType) {
    // Any other CheckoutGarantiResponseType subtype is ignored, with no state change and no
    // navigation.
    when (data) {
        is GarantiPaymentResult -> {
            // Back to IDLE before navigating. The success screen gets the result's order code, the
            // selected address email (null when there is no address info or no selection) and the
            // delivery type from the current state.
            setCheckoutState {
                copy(
                    payment = payment.copy(loadingStates = payment.loadingStates.copy(updateCheckout = com.evmerel.basket.presentation.checkout.LoadingState.IDLE))
                )
            }
            (navigationAndEffectService.navController as NavController).navigateToCheckoutSuccess(
                orderCode = data.orderCode,
                email = viewState.value.addressInfo?.selectedAddress?.email,
                ccDeliveryType = viewState.value.ccDeliveryType
            )
        }
    }
}
