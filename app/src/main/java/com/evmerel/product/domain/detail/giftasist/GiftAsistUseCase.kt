/*
 * Requests a campaign's products by id through apiCall, with the loading indicator hidden, and
 * maps the response into a GiftAsistUiModel of id, name and products.
 */
package com.evmerel.product.domain.detail.giftasist

import com.evmerel.core.FlowUseCase
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.giftAsist.GiftAsistRepository
import javax.inject.Inject

class GiftAsistUseCase @Inject constructor(
    private val repository: GiftAsistRepository
) : FlowUseCase<GiftAsistUseCase.Params, GiftAsistUiModel>() {

    /**
     * A null response or field turns the id and name into the text "null", since toString on a
     * nullable value does not throw.
     */
    override suspend fun execute(params: Params) = apiCall(
        api = repository.getGVP(params.campaignId),
        loadingState = LoadingState.HIDE,
        execution = { response ->
            GiftAsistUiModel(
                response?.campaignId.toString(),
                response?.campaignName.toString(),
                response?.products?.map {
                    GvpProduct(it.brandName, it.productImage, it.productName)
                }.getSafe()
            )

        }
    )

    data class Params(
        val campaignId: Int
    )
}
