package com.evmerel.now.product.data.productdetail

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductDetailService {
    /** The product as the chosen Now store sells it; a null store id stays out of the URL. */
    @GET("mbProduct/ProductDetail")
    suspend fun getProductDetail(
        @Query("PickupLocationId") pickupLocationId: Int?,
        @Query("ProductID") productId: Long,
    ): NetworkResponse<BaseResponse<ProductDetailResponse>, BaseError>
}
