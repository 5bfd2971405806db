/*
 * Asks the search service how many products match a search key at one pickup location and returns
 * the reply through toFlow as a flow of network responses.
 */
package com.evmerel.now.product.data.search.productsearch

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductSearchRepository @Inject constructor(private val service: SearchService) {
    /**
     * The nullable key goes to the service unchanged, and the location ID is passed by name as
     * pickupLocationId.
     */
    suspend fun isProductExist(
        searchKey: String?,
        pickUpLocationID: Int
    ): Flow<NetworkResponse<BaseResponse<ProductSearchResponse>, BaseError>> =
        service.isProductExist(searchKey, pickupLocationId = pickUpLocationID).toFlow()
}
