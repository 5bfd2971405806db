/*
 * Hands MasterPass payment check parameters to the view model's use case unchanged.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.domain.usecase.checkout.CheckMasterPassPaymentUseCase

private suspend fun CheckoutViewModel.checkMasterPassPayment(
    params: CheckMasterPassPaymentUseCase.Params
) = checkMasterPassPaymentUseCase(params)
