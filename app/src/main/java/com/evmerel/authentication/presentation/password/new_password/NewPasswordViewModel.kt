/*
 * Turns an UpdatePassword action into a forgotten-password change request, pairing the typed
 * password with the key from the navigation arguments. The request runs through sendRequest from
 * StateViewModel. A NewForgottenPasswordUIModel that reaches handleSuccess is stored in state as
 * its success flag. When that flag is true, handleSuccess also shows a top success alert through
 * the shared service.
 */
package com.evmerel.authentication.presentation.password.new_password

import androidx.lifecycle.SavedStateHandle
import com.evmerel.authentication.domain.password.new_password.ChangeForgottenPasswordUseCase
import com.evmerel.authentication.domain.password.new_password.NewForgottenPasswordUIModel
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val changeForgottenPasswordUseCase: ChangeForgottenPasswordUseCase
) : StateViewModel<NewPasswordScreenState, NewPasswordScreenAction>(
    initialState = NewPasswordScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Built during construction, so a missing key argument makes creating this view model throw.
     */
    private val args = NewPasswordArgs(savedStateHandle)

    /**
     * The navigation lambda already handles OnBack and NavigateLoginScreen, so only UpdatePassword
     * does work here.
     */
    override fun onTriggerAction(action: NewPasswordScreenAction) {
        when (action) {
            is NewPasswordScreenAction.UpdatePassword -> sendRequest {
                // The key is sent as encrypData, and the password is passed exactly as typed, with
                // no check in this class.
                changeForgottenPasswordUseCase(
                    ChangeForgottenPasswordUseCase.Params(
                        encrypData = args.key,
                        newPassword = action.password
                    )
                )
            }

            is NewPasswordScreenAction.OnBack -> {
            }

            else -> {}
        }
    }

    /**
     * Results of any other type fall through the when and change nothing.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is NewForgottenPasswordUIModel -> {
                setState {
                    copy(success = data.success)
                }
                // The alert is shown only when data.success is true.
                if (data.success) {
                    navigationAndEffectService.showAlert(
                        data.successMessage,
                        AlertType.SUCCESS,
                        AlertPosition.TOP,
                        true
                    )
                }
            }
        }
    }
}
