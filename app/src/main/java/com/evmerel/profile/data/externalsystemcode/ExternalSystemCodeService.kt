/*
 * Retrofit interface with one parameterless GET that returns the external system code in a
 * BaseResponse or a BaseError.
 */
package com.evmerel.profile.data.externalsystemcode

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface ExternalSystemCodeService {
    @GET("mbUser/GetExternalSystemCode")
    suspend fun getExternalSystemCode(): NetworkResponse<BaseResponse<ExternalSystemCode>, BaseError>
}
