/*
 * Declares the Retrofit GET for a merchant's stores, with five optional query parameters. Latitude
 * and longitude are sent as strings.
 */
package com.evmerel.product.data.detail.store

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.detail.models.StoresResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit drops every null parameter from the URL, so a call with only merchantId set sends
 * MerchantId alone.
 */
interface StoreInfoService {

    /** The merchant's stores that hold the variant, nearest to the position first. */
    @GET("mbLookup/GetMerchantStores")
    suspend fun getStores(
        @Query("MerchantId") merchantId: String?,
        @Query("ProductVariantId") productVariantId: String?,
        @Query("Latitude") latitude: String?,
        @Query("Longitude") longitude: String?,
        @Query("SearchKey") searchKey: String?,
    ): NetworkResponse<BaseResponse<StoresResponse>, BaseError>
}
