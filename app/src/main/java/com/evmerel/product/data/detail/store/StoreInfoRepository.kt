/*
 * Fetches a merchant's stores for a product variant near a position. Every argument goes unchanged
 * to StoreInfoService, and the answer is returned as a Flow.
 */
package com.evmerel.product.data.detail.store

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.detail.models.StoresResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoreInfoRepository @Inject constructor(private val service: StoreInfoService) {

    /**
     * Retrofit leaves any null argument out of the query. The request runs on this call, before
     * the Flow is collected.
     */
    suspend fun getStores(
        merchantId: String?,
        productVariantId: String?,
        latitude: String?,
        longitude: String?,
        searchKey: String?,
    ): Flow<NetworkResponse<BaseResponse<StoresResponse>, BaseError>> =
        service.getStores(merchantId, productVariantId, latitude, longitude, searchKey).toFlow()
}
