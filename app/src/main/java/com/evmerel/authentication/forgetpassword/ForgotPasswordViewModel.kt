/*
 * Turns forgot-password screen actions into use-case requests and updates screen state from their
 * results. An email action is wrapped in request params and passed to sendRequest; a
 * ForgotPasswordUIModel result hides the resend option.
 */
package com.evmerel.authentication.forgetpassword

import com.evmerel.forgot_password.ForgotPasswordUIModel
import com.evmerel.forgot_password.ForgotPasswordUseCase
import com.evmerel.forgotpassword.ForgotPasswordRequest
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private var forgotPasswordUseCase: ForgotPasswordUseCase,
    navigationAndEffectService: NavigationAndEffectService
) :
    StateViewModel<ForgotPasswordScreenState, ForgotPasswordScreenAction>(
        ForgotPasswordScreenState(),
        navigationAndEffectService
    ) {

    override fun onTriggerAction(action: ForgotPasswordScreenAction) {
        when (action) {
            is ForgotPasswordScreenAction.OnClickUpdateItem -> {
                val params = ForgotPasswordUseCase.Params(ForgotPasswordRequest(email = action.email))
                sendRequest { forgotPasswordUseCase.invoke(params) }
            }
        }
    }

    /**
     * Generic result hook: only ForgotPasswordUIModel data changes state, and any other type falls
     * through the when and is ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ForgotPasswordUIModel -> {
                // copy keeps registerModel as it is and sets only shouldResendShow to false, so
                // repeated successes leave the same state.
                setState { copy(shouldResendShow = false) }
            }
        }
    }
}
