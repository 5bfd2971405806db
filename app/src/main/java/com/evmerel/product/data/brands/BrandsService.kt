/*
 * Retrofit interface with one GET for the brand list, created in ProductServiceModule and used by
 * BrandsRepository.
 */
package com.evmerel.product.data.brands

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface BrandsService {

    @GET("mbLookup/GetBrands")
    suspend fun getBrands(): NetworkResponse<BaseResponse<List<BrandsResponse?>>, BaseError>
}
