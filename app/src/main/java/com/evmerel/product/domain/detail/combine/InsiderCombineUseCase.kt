/*
 * Fetches combine suggestions for one product from InsiderRepository and maps them into an
 * InsiderCombineUiModel. execute builds the repository call from every Params field, then gives it
 * to basicApiCall with a lambda that turns each usable response item into a CompleteLookItem.
 */
package com.evmerel.product.domain.detail.combine

import com.evmerel.core.BasicFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.purchasetogether.InsiderRepository
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.shared.domain.product.getPrice

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InsiderCombineUseCase @Inject constructor(
    private val widgetRepository: InsiderRepository
) : BasicFlowUseCase<InsiderCombineUseCase.Params, InsiderCombineUiModel>() {

    /**
     * Because category is an Array, the generated equals compares it by reference, not by
     * contents.
     */
    data class Params(
        val id: String,
        val name: String,
        val category: Array<String>,
        val imgUrl: String,
        val price: Double,
        val brand:String
    )

    override suspend fun execute(params: Params): Flow<InsiderCombineUiModel> {
        /**
         * Arguments go by position, so their order must match getCombine's parameters.
         */
        val one = widgetRepository.getCombine(params.id,params.name,params.category,params.imgUrl,params.price,params.brand)

        return basicApiCall(apiCall = one) {
            // Items missing an id, image or brand are dropped
            val insiderProducts =  it?.items?.map {
                // isNullOrEmpty treats null and empty text alike; name and description are not
                // checked.
                if (it.itemId.isNullOrEmpty() || it.imageUrl.isNullOrEmpty() || it.brand.isNullOrEmpty()){
                    return@map null
                }
                // Fields are positional and must follow CompleteLookItem's constructor order; only
                // price is named.
                CompleteLookItem(
                    getSafe(it.itemId),
                    getSafe(it.imageUrl),
                    getSafe(it.brand),
                    getSafe(it.name),
                    getSafe(it.description),
                    price = getPrice(null, it.productAttributes?.actualPrice.toString(), null, null)
                )
            }?.filterNotNull()

            // If the response or its items are null, insiderProducts is null here; otherwise
            // dropped items are already removed.
            InsiderCombineUiModel(
                products = getSafe(insiderProducts)
            )
        }
    }

}
