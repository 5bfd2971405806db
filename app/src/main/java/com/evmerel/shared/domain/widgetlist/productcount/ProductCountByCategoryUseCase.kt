/*
 * Fetches a category's product count from the repository and maps it, via the inherited apiCall
 * helper, into a flow of UI models tagged with the category id.
 */
package com.evmerel.shared.domain.widgetlist.productcount

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.data.widgetlist.productcount.ProductCountByCategoryRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ProductCountByCategoryUseCase @Inject constructor(
    private val repository: ProductCountByCategoryRepository
) : FlowUseCase<ProductCountByCategoryUseCase.Params, ProductCountByCategoryUIModel>() {

    data class Params(val categoryId: String)

    override suspend fun execute(params: Params): Flow<UIResponse<ProductCountByCategoryUIModel>> {
        /**
         * The response may be null, so count goes through a safe call and getSafe.
         */
        return apiCall(repository.getProductCountByCategory(params.categoryId)) { response ->
            ProductCountByCategoryUIModel(response?.count.getSafe(), params.categoryId)
        }
    }
}
