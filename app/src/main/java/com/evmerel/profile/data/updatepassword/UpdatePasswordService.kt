/*
 * Declares one Retrofit call that posts an UpdatePasswordRequest as the JSON body to
 * mbUser/ChangePassword.
 */
package com.evmerel.profile.data.updatepassword

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdatePasswordService {
    /**
     * The path is relative to the Retrofit base URL.
     */
    @POST("mbUser/ChangePassword")
    suspend fun updatePassword(
        @Body request: UpdatePasswordRequest
    ): NetworkResponse<BaseResponse<Any>, BaseError>
}
