/*
 * Sends a password change through UpdatePasswordService and returns the response as a Flow. The
 * success payload is typed Any, so callers get no typed fields from it.
 */
package com.evmerel.profile.data.updatepassword

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePasswordRepository @Inject constructor(
    private val service: UpdatePasswordService
) {
    suspend fun updateUserInfo(request: UpdatePasswordRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        service.updatePassword(request).toFlow()
}
