/*
 * Retrofit interface with one suspending GET for the customer's coupons, which yields either the
 * BaseResponse payload or a BaseError.
 */
package com.evmerel.mycoupons

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface MyCouponsService {
    @GET("mbUser/GetCustomerCoupons")
    suspend fun getMyCoupons(): NetworkResponse<BaseResponse<MyCouponsResponse>, BaseError>
}
