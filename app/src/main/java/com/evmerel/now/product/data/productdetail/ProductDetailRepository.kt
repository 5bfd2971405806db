/*
 * Fetches one product's detail for a store. The service's NetworkResponse is passed through
 * toFlow, so callers collect a Flow instead of receiving the response directly.
 */
package com.evmerel.now.product.data.productdetail

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductDetailRepository @Inject constructor(private val service: ProductDetailService) {
    suspend fun getProductDetail(
        pickupLocationId: Int?,
        productId: Long,
    ): Flow<NetworkResponse<BaseResponse<ProductDetailResponse>, BaseError>> =
        service.getProductDetail(pickupLocationId, productId).toFlow()
}
