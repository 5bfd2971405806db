/*
 * Fetches the basket from BasketRepository as a no-parameter flow use case and maps the response
 * to a nullable BasketUIModel.
 */
package com.evmerel.now.shared.domain.basketcount.usecase

import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.basketcount.basketdata.BasketRepository
import com.evmerel.now.shared.domain.basketcount.mapper.toDomainModel

import javax.inject.Inject

class GetBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<BasketUIModel?>() {
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, basketRepository.getBasket(), body = { it?.toDomainModel() })
}
