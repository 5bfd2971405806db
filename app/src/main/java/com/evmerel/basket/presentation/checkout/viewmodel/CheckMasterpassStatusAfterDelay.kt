/*
 * Waits 200 ms, then asks the checkout status use case for the Masterpass 3D result of one order
 * and returns its flow of UI responses.
 */
package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.basket.domain.model.order.Masterpass3dCheckFromBeResult
import com.evmerel.basket.domain.usecase.checkout.GetCheckMasterpassCheckoutStatusUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType
import com.evmerel.shared.domain.masterpass.model.MasterPassValidation3DUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

private suspend fun CheckoutViewModel.checkMasterpassStatusAfterDelay(data: CheckoutMasterpassResponseType): Flow<UIResponse<Masterpass3dCheckFromBeResult>> {
    // Suspends the caller first; if the coroutine is cancelled during this wait, no status request
    // is made.
    delay(200)
    // data must be a MasterPassValidation3DUIModel, since any other subtype makes the cast throw;
    // only its order code is passed on.
    val statusFlow = checkoutMasterPassUseCases.getCheckMasterpassCheckoutStatusUseCase(
        GetCheckMasterpassCheckoutStatusUseCase.Params(orderCode = (data as MasterPassValidation3DUIModel).orderCode)
    )
    return statusFlow
}
