/*
 * Drives the login screen. UI actions either update private fields or start the login request, and
 * the success and failure overrides turn the response into a new LoginScreenState. Email, password
 * and the checkout flag are kept from earlier actions because the success path packs them into the
 * OTP JSON string. For those values to be included, FromCheckout and Login must arrive before the
 * response. A separate method sends the analytics login event from session data and the last typed
 * email.
 */
package com.evmerel.authentication.presentation.login

import androidx.navigation.NavController

import com.evmerel.analytics.base.dispatchers.insider.LOGIN
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.authentication.domain.login.LoginUIModel
import com.evmerel.authentication.domain.login.LoginUseCase
import com.evmerel.authentication.presentation.events.LoginEvent
import com.evmerel.authentication.presentation.guest.checkout.navigateToGuestCheckout
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val userSession: UserSession
) : StateViewModel<LoginScreenState, LoginScreenAction>(
    initialState = LoginScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private var captchaRefresh = false
    private var isFromCheckout = false
    /**
     * Set from the last Login action; handleSuccess and sendLoginEvent read these later.
     */
    private var email = ""
    private var password = ""

    /**
     * This counter lives outside the state copies, so every failure can publish a fresh
     * captchaTrigger value.
     */
    private var _captchaTrigger = 0
    override fun onTriggerAction(action: LoginScreenAction) {
        when (action) {
            is LoginScreenAction.FromCheckout -> {
                isFromCheckout = action.isFromCheckout
            }

            is LoginScreenAction.Login -> {
                email = action.email
                password = action.password

                val params =
                    LoginUseCase.Params(
                        email = email.safeGet(),
                        password = password.safeGet(),
                        captchaToken = action.captchaToken
                    )

                sendRequest {
                    loginUseCase(params)
                }
            }

            // These actions need no state change in this view model, so their branch is empty.
            LoginScreenAction.OnBack, is LoginScreenAction.OnCLickForgotPassword, LoginScreenAction.OnClickGuestOrderFollowUp -> {

            }

            LoginScreenAction.OnCloseErrorAlert -> setState {
                copy(error = "")
            }

            // Has the same effect as OnCloseErrorAlert: both clear the error text.
            LoginScreenAction.ResetError -> setState {
                copy(error = "")
            }
            LoginScreenAction.OnNavigateToGuestCheckout -> {
                val navController = navigationAndEffectService.navController
                // The cast throws ClassCastException if the service's navController is not a
                // NavController.
                navigateToGuestCheckout(navController as NavController)
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Only a LoginUIModel changes state, and any other data type is ignored. The OTP status
        // moves from UNCHECK to TRUE or FALSE, and fromRoute "login" marks where the OTP step came
        // from.
        when (data) {
            is LoginUIModel -> {
                setState {
                    copy(

                        otpRequired = if (data.otpRequired) OTPREQIRED.TRUE else OTPREQIRED.FALSE,
                        otpJsonStringModel = setJsonOtpModel(
                            refCode = data.refCode.getSafe(),
                            durationTime = data.durationTime.getSafe(),
                            phoneNumber = data.phone.getSafe(),
                            isFromCheckOut = isFromCheckout,
                            email = email,
                            pass = password
                        ),
                        fromRoute = "login"
                    )
                }
            }

            else -> {}
        }
    }

    override fun handleFail(errorData: UIResponse.FailError<*>) {
        setState {
            // The pre-increment gives every failure a new trigger value, going from 0 to 1 and
            // then 2. Two failures with the same message and captcha flag therefore still produce
            // unequal states. captchaEnable is read only when the failure model is a LoginUIModel.
            copy(error = errorData.message.safeGet(), captchaEnable = (errorData.model as? LoginUIModel)?.captchaEnable.getSafeFalse(), captchaTrigger = ++_captchaTrigger)
        }
    }

    fun sendLoginEvent(isCheckOut: Boolean) {
        val eventKey =
            if (isCheckOut) FirebaseKey.CheckoutLogin.value else FirebaseKey.StandardLogin.value

        // The email comes from the last Login action rather than the session, while every other
        // user field comes from UserSession.
        LoginEvent(
            params = LoginEvent.Params(
                userSession = userSession,
                eventAction = eventKey,
                externalId = userSession.userToken,
                insiderProcessType = LOGIN(
                    externalId = userSession.userToken,
                    firstName = userSession.firstName,
                    lastName = userSession.lastName,
                    phone = userSession.userPhone,
                    email = email,
                    gender = userSession.genderId,
                    genderorder = 0,
                    externalSystemCode = userSession.externalSystemCode
                )
            )
        ).send()
    }
}
