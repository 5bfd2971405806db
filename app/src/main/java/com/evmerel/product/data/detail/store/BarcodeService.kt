/*
 * Declares the Retrofit GET that looks a product up by barcode, which is sent as the Barcode query
 * parameter.
 */
package com.evmerel.product.data.detail.store

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.detail.models.StoresResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BarcodeService {

    @GET("mbProduct/ProductDetailFromBarcode")
    suspend fun getCheckBarcode(
        @Query("Barcode") barcode: String
    ): NetworkResponse<BaseResponse<StoresResponse>, BaseError>
}
