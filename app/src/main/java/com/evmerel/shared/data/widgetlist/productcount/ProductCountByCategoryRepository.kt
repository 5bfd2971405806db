/*
 * Exposes the product count of one category as a Flow. The request finishes inside the suspend
 * call, and toFlow only wraps the result that has already arrived.
 */
package com.evmerel.shared.data.widgetlist.productcount

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductCountByCategoryRepository @Inject constructor(private val service: ProductCountByCategoryService) {

    suspend fun getProductCountByCategory(categoryId: String): Flow<NetworkResponse<BaseResponse<ProductCountByCategoryResponse>, BaseError>> =
        service.getProductCountByCategory(categoryId).toFlow()
}
