/*
 * Retrofit interface with one GET that returns the BAG page content in a BaseResponse, or a
 * BaseError.
 */
package com.evmerel.bag

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface BAGService {
    @GET("mbContent/GetBagContent")
    suspend fun getBagContent(): NetworkResponse<BaseResponse<BAGContentResponse>, BaseError>
}
