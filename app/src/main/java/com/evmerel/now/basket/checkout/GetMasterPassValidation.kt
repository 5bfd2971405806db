/*
 * Sends the OTP of an OnClickMasterPassOtpVerify action for validation; any other action subtype
 * throws ClassCastException at the cast.
 */
package com.evmerel.now.basket.checkout

import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassValidationUseCase

internal suspend fun CheckoutViewModel.getMasterPassValidation(action: CheckoutAction) =
    getMasterPassValidationUseCase(GetMasterPassValidationUseCase.Params(otp = (action as CheckoutAction.OnClickMasterPassOtpVerify).otp))
