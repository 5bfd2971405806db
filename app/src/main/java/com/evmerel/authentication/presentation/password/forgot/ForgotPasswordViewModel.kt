/*
 * Drives the forgot-password screen. It reads the email argument from saved state when it is
 * constructed. On ResetPassword it clears the success flag and runs the use case through the base
 * class's sendRequest. When a ForgotPasswordUIModel result reaches handleSuccess, success becomes
 * true, and the screen sees that through viewState.
 */
package com.evmerel.authentication.presentation.password.forgot

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.SavedStateHandle

import com.evmerel.authentication.domain.password.forgot_password.ForgotPasswordUIModel
import com.evmerel.authentication.domain.password.forgot_password.ForgotPasswordUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
) : StateViewModel<ForgotPasswordScreenState, ForgotPasswordAction>(
    initialState = ForgotPasswordScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private val args = ForgotPasswordArgs(savedStateHandle)
    private var _email: String = args.email

    /**
     * This value is read once during construction, so later assignments to _email do not change
     * it.
     */
    val email: String = _email

    override fun onTriggerAction(action: ForgotPasswordAction) {
        when (action) {
            is ForgotPasswordAction.OnBack -> Unit
            is ForgotPasswordAction.Help -> Unit
            is ForgotPasswordAction.ResetPassword -> {

                // Clearing success first means a repeated submit does not keep showing the true
                // left by an earlier request.
                setState { copy(success = null) }

                val params = ForgotPasswordUseCase.Params(action.email)
                sendRequest {
                    forgotPasswordUseCase.invoke(params)
                }
            }
        }
    }

    /**
     * Results of any other type leave the state unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ForgotPasswordUIModel -> {
                setState { copy(success = true) }
            }
        }
    }

}
