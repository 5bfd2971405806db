/*
 * Asks the repository for related products, passing the current product's id, name, category,
 * image URL, price and brand, and maps the reply into a MoreBrandUiModel. basicApiCall receives
 * the repository call plus a mapper lambda. The mapper turns each returned item into a
 * CompleteLookItem or drops it. A null reply or null item list leaves products null rather than
 * empty.
 */
package com.evmerel.product.domain.detail.morebrand

import com.evmerel.core.BasicFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.purchasetogether.InsiderRepository
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.shared.domain.product.getPrice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MoreBrandUseCase @Inject constructor(
        private val widgetRepository: InsiderRepository
) : BasicFlowUseCase<MoreBrandUseCase.Params, MoreBrandUiModel>() {
    override suspend fun execute(params: Params): Flow<MoreBrandUiModel> {
        // getMoreBrand is evaluated as an argument, so it is invoked before basicApiCall runs.
        return basicApiCall(
                apiCall = widgetRepository.getMoreBrand(
                        params.id,
                        params.name,
                        params.category,
                        params.imgUrl,
                        params.price,
                        params.brand
                )
        ) {
            MoreBrandUiModel(
                    // Items missing an id, image or brand are skipped
                    products = it?.items?.map {
                        // Returning null here lets the trailing filterNotNull drop the item; for
                        // example, three items with one lacking imageUrl yield two products.
                        if (it.itemId.isNullOrEmpty() || it.imageUrl.isNullOrEmpty() || it.brand.isNullOrEmpty()) {
                            null
                        } else {
                            // Only the actual price reaches getPrice, passed as text in its second
                            // argument with the other three null.
                            CompleteLookItem(
                                    productId = it.itemId.getSafe(),
                                    image = it.imageUrl.getSafe(),
                                    brand = it.brand.getSafe(),
                                    name = it.name.getSafe(),
                                    detail = it.description.getSafe(),
                                    price = getPrice(
                                            null,
                                            it.productAttributes?.actualPrice.toString(),
                                            null,
                                            null
                                    )
                            )
                        }
                    }?.filterNotNull()
            )
        }
    }

    /**
     * category is an Array, so the generated equals and hashCode compare it by reference, not
     * content.
     */
    data class Params(
            val id: String,
            val name: String,
            val category: Array<String>,
            val imgUrl: String,
            val price: Double,
            val brand: String
    )
}
