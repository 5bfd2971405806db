/*
 * Resubmits login with the email and password taken from navigation arguments plus a newly entered
 * phone, and exposes the result as screen state. onTriggerAction records the phone and starts the
 * request through sendRequest, and handleSuccess later copies the login result, the credentials
 * and that recorded phone into the state.
 */
package com.evmerel.authentication.presentation.otp

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.SavedStateHandle

import com.evmerel.authentication.domain.login.LoginUIModel
import com.evmerel.authentication.domain.login.LoginUseCase
import com.evmerel.components.utils.getSafe
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

import javax.inject.Inject

@HiltViewModel
internal class ChangePhoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ChangePhoneScreenState, ChangePhoneUIAction>(ChangePhoneScreenState(), navigationAndEffectService) {
    private val args = ChangePhoneArgs(savedStateHandle)
    /**
     * Kept between the request and its success so handleSuccess can put the submitted phone into
     * state; it is empty until the first approval and replaced on each one.
     */
    private var phone: String = ""
    override fun onTriggerAction(action: ChangePhoneUIAction) {
        when(action) {
            is ChangePhoneUIAction.ClickApproveButton -> {
                phone = action.phone
                val params = LoginUseCase.Params(args.email, args.password, action.phone, null)
                sendRequest {
                    loginUseCase(params)
                }
            }
            // Handled by the destination as navigation.
            ChangePhoneUIAction.OnBackButtonClick -> Unit
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Results of any other type are ignored, leaving the state unchanged.
        if (data is LoginUIModel) {
            setState {
                copy(
                    email = args.email,
                    password = args.password,
                    otpRequired = data.otpRequired,
                    refCode = data.refCode.getSafe(),
                    phone = this@ChangePhoneViewModel.phone
                )
            }
        }
    }

}
