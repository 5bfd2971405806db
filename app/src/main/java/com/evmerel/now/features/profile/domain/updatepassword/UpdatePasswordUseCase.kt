/*
 * Changes the user's password: execute hands the request in Params to the repository, and apiCall
 * wraps that call into a flow of UIResponse whose success value is a fresh UpdatePasswordUIModel
 * with no fields.
 */
package com.evmerel.now.features.profile.domain.updatepassword

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordRepository
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** A changed password; the backend's message tells the user so. */
class UpdatePasswordUIModel : EvmerelModel()

class UpdatePasswordUseCase @Inject constructor(
    private val repository: UpdatePasswordRepository
) : FlowUseCase<UpdatePasswordUseCase.Params, UpdatePasswordUIModel>() {

    data class Params(val request: UpdatePasswordRequest)

    /**
     * The mapping lambda reads nothing from its input, so no response data reaches the success
     * model.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<UpdatePasswordUIModel, BaseError>> =
        apiCall(repository.updatePassword(params.request)) { UpdatePasswordUIModel() }
}
