/*
 * Fetches similar products for one product and turns the response into a UI model. `execute`
 * passes every field of `Params` to the repository and hands that call to `basicApiCall`. The
 * mapping lambda then drops unusable items and builds the model from what is left.
 */
package com.evmerel.product.domain.detail.similarproducts

import com.evmerel.core.BasicFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.purchasetogether.InsiderRepository
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.shared.domain.product.getPrice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InsiderSimilarUseCase @Inject constructor(private val widgetRepository: InsiderRepository) :
    BasicFlowUseCase<InsiderSimilarUseCase.Params, InsiderSimilarProductsUiModel>() {


    /**
     * Describes the source product that the repository matches against; `category` may hold
     * several values.
     */
    data class Params(
        val id: String,
        val name: String,
        val category: Array<String>,
        val imgUrl: String,
        val price : Double,
        val brand: String
    )

    /**
     * The repository call is made here and passed in; the lambda below only maps its response.
     */
    override suspend fun execute(parameters: Params): Flow<InsiderSimilarProductsUiModel> {
        return basicApiCall(
            apiCall = widgetRepository.getSimilarProducts(
                id = parameters.id,
                name = parameters.name,
                category = parameters.category,
                imgUrl = parameters.imgUrl,
                price = parameters.price,
                brand = parameters.brand
            )
        ) { response->

            val listData = response?.items?.map {
                // An item missing an id, image or brand becomes null and is dropped at
                // `filterNotNull`. Name and description are not checked. Example: three items, one
                // with an empty brand, give two products.
                if (it.itemId.isNullOrEmpty() || it.imageUrl.isNullOrEmpty() || it.brand.isNullOrEmpty()) {
                    null
                } else {
                    CompleteLookItem(
                        productId = it.itemId.getSafe(),
                        image = it.imageUrl.getSafe(),
                        brand = it.brand.getSafe(),
                        name = it.name.getSafe(),
                        detail = it.description.getSafe(),
                        price = getPrice(sellingPrice = it.productAttributes?.actualPrice.toString())
                    )
                }
            } ?: run {
                // A null response or null items list gives an empty list, so the model still gets
                // built, just with no products.
                ArrayList<CompleteLookItem>()
            }

            // `filterNotNull` removes the nulls that the check above produced.
            InsiderSimilarProductsUiModel(listData.filterNotNull().getSafe())
        }
    }
}
