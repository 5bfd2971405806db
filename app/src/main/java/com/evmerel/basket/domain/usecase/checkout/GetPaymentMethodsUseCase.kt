/*
 * Fetches the checkout payment methods from the repository as a flow of UI responses, converting
 * each returned entry to its domain model and wrapping them in one list object.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPaymentMethodsUseCase @Inject constructor(
    private val basketRepository: CheckoutRepository
) :
    FlowNoParamUseCase<PaymentMethodsList>() {
    override suspend fun execute(): Flow<UIResponse<PaymentMethodsList>> {
        return apiCall(
            api = basketRepository.getPaymentMethodsList(),
            execution = {
                it?.map { paymentMethodsDto -> paymentMethodsDto.toDomainModel() }?.let { list ->
                    PaymentMethodsList(
                        list
                    )
                }
            }
        )
    }
}
