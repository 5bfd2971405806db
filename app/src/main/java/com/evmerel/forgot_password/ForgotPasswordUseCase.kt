/*
 * Turns a reset request into a UI response. execute passes only the request's e-mail to
 * AuthRepository.forgotPassword, and apiCall maps the server's answer into ForgotPasswordUIModel.
 */
package com.evmerel.forgot_password

import com.evmerel.AuthRepository
import com.evmerel.forgotpassword.ForgotPasswordRequest
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Asks the server to mail a password reset link; the answer is the server's text. */
class ForgotPasswordUseCase @Inject constructor(private val repository: AuthRepository) :
    FlowUseCase<ForgotPasswordUseCase.Params, ForgotPasswordUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ForgotPasswordUIModel, BaseError>> =
        apiCall(call = repository.forgotPassword(params.request.email)) { ForgotPasswordUIModel(it) }

    data class Params(val request: ForgotPasswordRequest)
}

/**
 * message is nullable, so the screen has to handle a reply that carries no text.
 */
data class ForgotPasswordUIModel(val message: String?)
