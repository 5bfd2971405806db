/*
 * Builds a CrmContactRequest from the description and login flag, then posts it through
 * SupportService. The request is sent when crmContactFormAsLogin is invoked, and its response is
 * returned as a Flow.
 */
package com.evmerel.profile.data.support

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CrmContactRepository @Inject constructor(
    private val service: SupportService
) {
    suspend fun crmContactFormAsLogin(
        description: String,
        isLogin: Boolean
    ): Flow<NetworkResponse<BaseResponse<CrmContactResponse>, BaseError>> =
        service.crmContactFormAsLogin(CrmContactRequest(description, isLogin)).toFlow()
}
