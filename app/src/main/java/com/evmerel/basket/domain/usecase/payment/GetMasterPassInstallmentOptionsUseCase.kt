/*
 * Fetches installment options for a customer's MasterPass cards and turns the reply into a domain
 * result. The use case builds a request from its parameters and hands the repository call to
 * apiCall. It then maps the response in a lambda, which yields a result only when the card check
 * passes and null otherwise.
 */
package com.evmerel.basket.domain.usecase.payment

import com.evmerel.basket.data.basket.masterpass.MasterPassInstallmentRequest
import com.evmerel.basket.data.basket.response.payment.MasterPassCardsInstallmentResponse
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.payment.SaveCardInstallmentResponse
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.ext.safeFalse
import javax.inject.Inject

class GetMasterPassInstallmentOptionsUseCase @Inject constructor(private val checkoutRepository:CheckoutRepository): FlowUseCase<GetMasterPassInstallmentOptionsUseCase.Params, SaveCardInstallmentResponse>(){
    /**
     * The card name, number and bank ICA lists go into the request as separate lists. isFirstOPen
     * is never sent and is only copied into the result.
     */
    data class Params(
        val isSameDayShipping: Boolean = false,
        val sameDayShippingSlot: Int = -1,
        val isPickUp: Boolean = false,
        val cardNames: List<String>,
        val cardNumbers: List<String>,
        val bankIcas: List<String>,
        val customerPhone: String,
        val isFirstOPen: Boolean = false,
    )

    /**
     * The request is built with positional arguments, so their order must follow the
     * MasterPassInstallmentRequest constructor. Each card's list position becomes its index, so
     * the third card is mapped with index 2.
     */
    override suspend fun execute(params: Params) = apiCall(api = checkoutRepository.getMasterPassInstallmentOptions(
        MasterPassInstallmentRequest(
            params.cardNames,
            params.cardNumbers,
            params.bankIcas,
            params.customerPhone,
            params.isSameDayShipping,
            params.sameDayShippingSlot,
            params.isPickUp,
        ),
    )) { response: MasterPassCardsInstallmentResponse? ->
        when {
            // each card is mapped with its position in the list
            response?.masterPassCard?.isNotEmpty().safeFalse -> SaveCardInstallmentResponse(
                response!!.masterPassCard!!.mapIndexed { index, dto -> dto!!.toDomainModel(index) },
                params.isFirstOPen
            )
            else -> null
        }
    }
}
