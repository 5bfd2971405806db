/*
 * Turns a forgotten-password reset into a flow: encrypData and the new password become a
 * NewForgottenPasswordRequest for the repository, and apiCall maps the response into a
 * NewForgottenPasswordUIModel with a success flag and a localized message.
 */
package com.evmerel.authentication.domain.password.new_password

import android.content.Context

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.data.password.new_password.NewForgottenPasswordRequest
import com.evmerel.authentication.domain.R
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafeFalse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The application context is injected only to resolve the success string resource when the
 * response is mapped.
 */
class ChangeForgottenPasswordUseCase @Inject constructor(
   @ApplicationContext val context: Context,
   private val repository: AuthenticationRepository,
) : FlowUseCase<ChangeForgottenPasswordUseCase.Params, NewForgottenPasswordUIModel>() {

   /**
    * Both fields go into the request unchanged, and neither is checked for emptiness here.
    */
   data class Params(
      val encrypData: String,
      val newPassword: String,
   )

   /**
    * The success message is filled in whatever the success value is, so callers should check
    * success before showing it.
    */
   override suspend fun execute(params: Params): Flow<UIResponse<NewForgottenPasswordUIModel>> {
      // The new password is sent twice, as both the password and its confirmation
      return apiCall(
         api = repository.changeForgottenPassword(
            request = NewForgottenPasswordRequest(
               encrypData = params.encrypData,
               password = params.newPassword,
               againPassword = params.newPassword
            ),
         ),
         execution = {
            NewForgottenPasswordUIModel(
               success = it.getSafeFalse(),
               successMessage = context.getString(R.string.success_password_change)
            )
         },
      )
   }
}
