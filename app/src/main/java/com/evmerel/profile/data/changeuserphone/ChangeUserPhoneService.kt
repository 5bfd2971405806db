/*
 * Retrofit interface for the phone change endpoint. It posts the request as the JSON body and
 * returns the wrapped NetworkResponse, holding either the result or a BaseError.
 */
package com.evmerel.profile.data.changeuserphone

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeUserPhoneService {
    @POST("mbUser/ChangeUserPhoneWithOtp")
    suspend fun changeUserPhone(
        @Body request: ChangeUserPhoneRequest
    ): NetworkResponse<BaseResponse<ChangeUserPhoneResponseModel>, BaseError>
}
