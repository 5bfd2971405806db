/*
 * Sends a current and new password to the repository through the inherited apiCall helper, and
 * returns the outcome as a flow of UIResponse carrying an UpdatePasswordUIModel.
 */
package com.evmerel.profile.domain.updatepassword

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.profile.data.updatepassword.UpdatePasswordRepository
import com.evmerel.profile.data.updatepassword.UpdatePasswordRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePasswordUseCase @Inject constructor(
    private val repository: UpdatePasswordRepository
) : FlowUseCase<UpdatePasswordUseCase.Params, UpdatePasswordUIModel>() {

    /**
     * Both passwords are passed on unchanged, and nothing here checks whether they are empty or
     * equal.
     */
    data class Params(
        val currentPassword: String,
        val newPassword: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UpdatePasswordUIModel>> {
        /**
         * These arguments are positional, so their order must match the request constructor's.
         */
        val apiRequest = UpdatePasswordRequest(
            params.currentPassword,
            params.newPassword
        )

        // The response carries no payload, so an empty UI model is built on success
        return apiCall(api = repository.updateUserInfo(request = apiRequest)) {
            UpdatePasswordUIModel()
        }
    }

}
