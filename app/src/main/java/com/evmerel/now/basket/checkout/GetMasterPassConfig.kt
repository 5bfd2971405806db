/*
 * Wraps the phone number in Params and returns the config use case's result.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassConfigUseCase

internal suspend fun CheckoutViewModel.getMasterPassConfig(phoneNumber: String) =
    getMasterPassConfigUseCase(GetMasterPassConfigUseCase.Params(phoneNumber))
