/*
 * Retrofit interface for the support contact form. It posts CrmContactRequest as JSON, and the
 * reply arrives as a NetworkResponse.
 */
package com.evmerel.profile.data.support

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportService {
    @POST("mbUser/CrmContactFormAsLogin")
    suspend fun crmContactFormAsLogin(
        @Body request: CrmContactRequest
    ): NetworkResponse<BaseResponse<CrmContactResponse>, BaseError>
}
