/*
 * Declares the Retrofit endpoints of the product page: loading a product's detail, the size chart
 * of a category, and adding a variant to the cart. Each suspend call returns a NetworkResponse
 * that holds either the BaseResponse-wrapped payload or a BaseError.
 */
package com.evmerel.shared.data.product.detail

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.product.detail.models.AddToCartResponse
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse
import com.evmerel.shared.data.product.detail.models.SizeTableResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit leaves out query parameters passed as null. */
interface ProductDetailService {

    @GET("mbProduct/ProductDetail")
    suspend fun getProductDetail(
        @Query("ProductID") productId: String?,
        @Query("MerchantId") merchant: String?,
        @Query("Barcode") barcode: String?,
    ): NetworkResponse<BaseResponse<ProductDetailResponse>, BaseError>

    @GET("mbProduct/GetSizeTable")
    suspend fun getSizeTable(@Query("CategoryId") categoryId: Int?): NetworkResponse<BaseResponse<SizeTableResponse>, BaseError>

    /**
     * A POST that carries all four values in the URL query and has no body; none of them is
     * nullable, so each is always sent.
     */
    @POST("mbOrder/AddToCart")
    suspend fun addToCart(
        @Query("variantID") variantId: Int,
        @Query("quantity") quantity: Int,
        @Query("merchantID") merchantId: String,
        @Query("productId") productId: String,
    ): NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>
}
