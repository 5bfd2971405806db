/*
 * Asks the repository whether products match a search key at a pickup location, then turns each
 * reply into a ProductSearchUiModel inside the flow that apiCall builds.
 */
package com.evmerel.now.product.domain.search.productsearch

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.search.productsearch.ProductSearchRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ProductSearchUseCase @Inject constructor(
    private val repository: ProductSearchRepository
) : FlowUseCase<ProductSearchUseCase.Params, ProductSearchUiModel>() {
    /**
     * Both values go straight to the repository call.
     */
    data class Params(
        val searchKey: String,
        val pickupLocationId: Int
    )

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<ProductSearchUiModel, BaseError>> {
        return apiCall(
            repository.isProductExist(
                params.searchKey,
                params.pickupLocationId
            )
        ) {
            // The flag is true only when totalItemCount is present and above zero, so a null
            // reply, a null count or 0 give false, and 3 gives true.
            ProductSearchUiModel(
                it?.totalItemCount != null && it?.totalItemCount ?: 0 > 0
            )
        }
    }
}
