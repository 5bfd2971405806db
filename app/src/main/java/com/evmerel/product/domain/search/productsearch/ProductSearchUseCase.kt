/*
 * Searches products by key and emits the result as a flow of UI responses. The repository's
 * isProductExist call is passed to the inherited apiCall, and the lambda maps its nullable
 * response into a ProductSearchUiModel.
 */
package com.evmerel.product.domain.search.productsearch

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.product.data.search.productsearch.ProductSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductSearchUseCase @Inject constructor(
    private val repository: ProductSearchRepository
) : FlowUseCase<ProductSearchUseCase.Params, ProductSearchUiModel>() {

    /**
     * Every response field is read through safe calls. A null response therefore gives a model
     * with no hit, a null source type and a null product list.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductSearchUiModel>> {
        // Each product becomes a SearchProductModel, field by field. A null entry in the list is
        // kept as a model whose fields are all null rather than being dropped.
        return apiCall(
            repository.isProductExist(params.searchKey)
        ) { response ->
            // A search counts as a hit only when the total item count is positive
            ProductSearchUiModel(
                response?.totalItemCount != null && response.totalItemCount.getSafe() > 0,
                response?.totalItemCount.getSafeZero(),
                response?.searchSourceType,
                response?.productList?.map { product ->
                    SearchProductModel(
                        product?.id,
                        product?.quantityInStock,
                        product?.categoryName,
                        product?.brandName,
                        product?.campaignPrice,
                        product?.actualPriceShowOnScreen
                    )
                }
            )
        }
    }

    data class Params(val searchKey: String)
}
