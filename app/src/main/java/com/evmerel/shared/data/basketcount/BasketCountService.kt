/*
 * Retrofit interface with one parameterless GET for the basket item count, answered as a
 * BaseResponse wrapping BasketCountResponse.
 */
package com.evmerel.shared.data.basketcount

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface BasketCountService {

    @GET("mbOrder/GetCartCount")
    suspend fun getBasketCount(): NetworkResponse<BaseResponse<BasketCountResponse>, BaseError>
}
