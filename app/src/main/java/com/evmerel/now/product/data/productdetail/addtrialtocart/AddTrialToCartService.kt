package com.evmerel.now.product.data.productdetail.addtrialtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.product.data.productdetail.addtocart.AddToCartResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface AddTrialToCartService {
    /** Adds the "try first" size of a variant as its own line next to the main variant. */
    @POST("mbOrder/AddToCartTrial")
    suspend fun addTrialToCart(
        @Query("variantID") variantId: Int,
        @Query("mainVariantID") parentCompoundSku: Int,
        @Query("PickupLocationId") plu: Int,
        @Query("quantity") quantity: Int,
    ): NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>
}
