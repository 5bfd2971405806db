/*
 * Sends a forgot-password request for one email through the repository and wraps it with the base
 * class's apiCall helper into a flow of UI responses.
 */
package com.evmerel.authentication.domain.password.forgot_password

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ForgotPasswordUseCase
@Inject constructor(
    private val repository: AuthenticationRepository
) : FlowUseCase<ForgotPasswordUseCase.Params, ForgotPasswordUIModel>() {

    data class Params(val email: String)

    override suspend fun execute(params: Params): Flow<UIResponse<ForgotPasswordUIModel>> =
        apiCall(api = repository.forgotPassword(params.email)) { ForgotPasswordUIModel }
}
