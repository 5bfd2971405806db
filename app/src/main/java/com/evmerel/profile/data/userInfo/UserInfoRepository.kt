/*
 * Wraps each UserInfoUpdateService call and passes its result through toFlow, so reading, updating
 * and closing the account all hand callers a Flow of the same NetworkResponse shape.
 */
package com.evmerel.profile.data.userInfo

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserInfoRepository @Inject constructor(
    private val service: UserInfoUpdateService
) {
    /**
     * The service call runs when this suspend function is invoked, before the returned Flow is
     * collected.
     */
    suspend fun getUserInfo(): Flow<NetworkResponse<BaseResponse<UserInfoResponse>, BaseError>> =
        service.getUserInfo().toFlow()

    suspend fun updateUserInfo(request: UserInfoUpdateRequest): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        service.updateUserInfo(request).toFlow()

    suspend fun closeAccount(): Flow<NetworkResponse<BaseResponse<CloseAccountResponseModel>, BaseError>> =
        service.closeAccount().toFlow()
}
