/*
 * Retrofit interface for the mbUser profile endpoints: one GET that reads user info and two POSTs
 * that update it or close the account.
 */
package com.evmerel.profile.data.userInfo

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserInfoUpdateService {
    @GET("mbUser/UserInfo")
    suspend fun getUserInfo(): NetworkResponse<BaseResponse<UserInfoResponse>, BaseError>

    @POST("mbUser/UpdateUserInfo")
    suspend fun updateUserInfo(
        @Body request: UserInfoUpdateRequest
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Takes no parameters, so this declaration sends no body or query.
     */
    @POST("mbUser/CloseAccount")
    suspend fun closeAccount(): NetworkResponse<BaseResponse<CloseAccountResponseModel>, BaseError>
}
