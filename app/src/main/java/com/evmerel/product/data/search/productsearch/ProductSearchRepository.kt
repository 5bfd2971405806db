/*
 * Passes only the search key to ProductExistService, so page, page size and order keep their
 * defaults, then turns the finished response into a Flow through toFlow.
 */
package com.evmerel.product.data.search.productsearch

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductSearchRepository @Inject constructor(private val service: ProductExistService) {
    suspend fun isProductExist(searchKey: String?): Flow<NetworkResponse<BaseResponse<ProductSearchResponse>, BaseError>> =
        service.isProductExist(searchKey).toFlow()
}
