/*
 * Saves edited user details: execute passes the request in Params to the user-info repository, and
 * apiCall wraps that call into a flow of UIResponse whose success value is a fresh
 * UserInfoUpdateUIModel with no fields.
 */
package com.evmerel.now.features.profile.domain.userinfoupdate

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.userInfo.UserInfoRepository
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Saved user details; the backend's message tells the user so. */
class UserInfoUpdateUIModel : EvmerelModel()

class UserInfoUpdateUseCase @Inject constructor(
    private val repository: UserInfoRepository
) : FlowUseCase<UserInfoUpdateUseCase.Params, UserInfoUpdateUIModel>() {

    data class Params(val request: UserInfoUpdateRequest)

    /**
     * The mapping lambda ignores the response, so the success value carries no data from it.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<UserInfoUpdateUIModel, BaseError>> =
        apiCall(repository.updateUserInfo(params.request)) { UserInfoUpdateUIModel() }
}
