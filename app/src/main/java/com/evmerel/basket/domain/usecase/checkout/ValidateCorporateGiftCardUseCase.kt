/*
 * Validates a corporate gift card through the checkout repository and turns the response into a
 * result that carries only its token.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.response.payment.ValidateGiftCardResponse
import com.evmerel.basket.domain.model.payment.ValidateGiftCardResult
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject

class ValidateCorporateGiftCardUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<ValidateCorporateGiftCardUseCase.Params, ValidateGiftCardResult>() {

    /**
     * The repository call is built from the card number and last four digits, then handed to
     * apiCall together with a mapper and LoadingState.HIDE.
     */
    override suspend fun execute(params: Params) = apiCall(
        api = checkoutRepository.validateCorporateGiftCard(
            params.giftCardNo,
            params.last4Digit
        ),
        execution = { response: ValidateGiftCardResponse? -> ValidateGiftCardResult(response?.token) },
        loadingState = LoadingState.HIDE
    )

    /**
     * Both values reach the repository unchanged, number first.
     */
    data class Params(
        val giftCardNo: String,
        val last4Digit: String,
    )
}
