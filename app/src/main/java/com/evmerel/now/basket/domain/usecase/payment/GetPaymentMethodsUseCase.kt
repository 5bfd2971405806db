package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

/**
 * Loads the payment methods the checkout offers; each method is mapped to its domain model.
 */
class GetPaymentMethodsUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<PaymentMethodsList>() {

    override suspend fun execute() = apiCall(
        call = basketRepository.getPaymentMethodsList()
    ) { list ->
        PaymentMethodsList(paymentMethodsList = list?.map { it.toDomainModel() })
    }
}
