/*
 * Requests installment options for the given saved cards from the basket repository. The delivery
 * flags and slot go in as call parameters, and the card names and numbers go in the request body.
 * Only the first entry of the response's masterPassCard list is mapped to the UI model, and any
 * further entries are ignored.
 */
package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.model.basket.request.MasterPassInstallmentRequestDto
import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOptionsUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetMasterPassInstallmentOptionsUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<GetMasterPassInstallmentOptionsUseCase.Params, MasterPassInstallmentOptionsUIModel?>() {

    override suspend fun execute(params: Params): Flow<UIResponse<MasterPassInstallmentOptionsUIModel?, BaseError>> {
        val result = apiCall(
            call = basketRepository.getMasterPassInstallmentOptions(
                isPickup = params.isPickUp,
                sameDayShippingSlot = params.sameDayShippingSlot,
                sameDayShipping = params.isSameDayShipping,
                body = MasterPassInstallmentRequestDto(params.cardNames, params.cardNumbers)
            )
        ) { installments ->
            installments?.masterPassCard?.firstOrNull()?.let {
                // A null response, or a null or empty masterPassCard list, gives a null model
                // instead of an error.
                it.toDomainModel()
            } ?: null
        }
        return result
    }

    /**
     * Only the two card lists are required. The same-day and pickup flags default to false and the
     * slot to -1, and these values are forwarded to the repository unchanged.
     */
    data class Params(
        val isSameDayShipping: Boolean = false,
        val sameDayShippingSlot: Int = -1,
        val isPickUp: Boolean = false,
        val cardNames: List<String>,
        val cardNumbers: List<String>
    )
}
