package com.evmerel.now.product.data.productdetail.addtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface AddToCartService {
    /** Puts quantity pieces of the variant into the Now basket of the given store. */
    @POST("mbOrder/AddToCart")
    suspend fun addToCart(
        @Query("PickupLocationId") plu: Int,
        @Query("variantID") variantId: Int,
        @Query("quantity") quantity: Int,
    ): NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>
}
