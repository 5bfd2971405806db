/*
 * Drives the registration screen. onTriggerAction either changes state directly or starts a
 * request through sendRequest for an email check, a registration or an agreement text.
 * handleSuccess sorts results by their model type and copies them into RegisterScreenState. An
 * email check sets checkSameEmail, a registration fills the user and OTP fields, and an agreement
 * request sets agreementText. Each setState call copies the current state and changes only the
 * fields it names, so the handlers never overwrite each other's fields.
 */
package com.evmerel.authentication.presentation.register

import dagger.hilt.android.lifecycle.HiltViewModel

import com.evmerel.authentication.domain.register.CheckCustomerAlreadyRegisteredUIModel
import com.evmerel.authentication.domain.register.CheckCustomerAlreadyRegisteredUseCase
import com.evmerel.authentication.domain.register.RegisterRequestUIModel
import com.evmerel.authentication.domain.register.RegisterUIModel
import com.evmerel.authentication.domain.register.RegisterUseCase
import com.evmerel.authentication.domain.register_agreement.RegisterAgreementUIModel
import com.evmerel.authentication.domain.register_agreement.RegisterAgreementUseCase
import com.evmerel.authentication.presentation.events.RegisterButtonClickEvent
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
internal class RegisterViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val registerUseCase: RegisterUseCase,
    private val checkCustomerAlreadyRegisteredUseCase: CheckCustomerAlreadyRegisteredUseCase,
    private val registerAgreementUseCase: RegisterAgreementUseCase,
    private val userSession: UserSession
) : StateViewModel<RegisterScreenState, RegisterScreenAction>(
    RegisterScreenState(), navigationAndEffectService
) {
    /**
     * Fixed key sent in RegisterAgreementUseCase.Params when the elucidation text is requested.
     */
    private val AYDINLATMA_METNI: String = "aydinlatma-metni"
    /**
     * Fixed key sent in RegisterAgreementUseCase.Params when the membership contract text is
     * requested.
     */
    private val UYELIK_SOZLESMESI: String = "uyelik-sozlesmesi-evmerel-mobile"

    override fun onTriggerAction(action: RegisterScreenAction) {
        when (action) {
            is RegisterScreenAction.CheckCustomerAlreadyRegistered -> {
                val params =
                    CheckCustomerAlreadyRegisteredUseCase.Params(email = action.email)
                sendRequest {
                    checkCustomerAlreadyRegisteredUseCase(params = params)
                }
                // The click event is sent in this branch whatever the email check later returns.
                RegisterButtonClickEvent(params = RegisterButtonClickEvent.Params()).send()
            }

            is RegisterScreenAction.Register -> {
                // Only one leading "0" is dropped from the phone: "0123" becomes "123", and "123"
                // passes unchanged. An empty phone does not start with "0", so takeIf keeps it and
                // substring is never reached.
                val params =
                    RegisterUseCase.Params(
                        RegisterRequestUIModel(
                            firstName = action.fistname,
                            lastname = action.lastname,
                            email = action.email,
                            password = action.password,
                            phone = action.phone.takeIf { !it.startsWith("0") }
                                ?: action.phone.substring(1),
                            genderId = action.genderId,
                            receiveCampaignMessage = action.receiveCampaignMessage,
                            refCode = action.refCode
                        )
                    )
                sendRequest {
                    registerUseCase(params = params)
                }
                // Clears any earlier SAME or NONE result, so the state does not keep an
                // email-check outcome from before this registration attempt.
                setState {
                    copy(checkSameEmail = CheckSameEmail.UNCHECK)
                }
            }

            is RegisterScreenAction.OnClickElucidationText -> {
                val params = RegisterAgreementUseCase.Params(AYDINLATMA_METNI)
                sendRequest {
                    registerAgreementUseCase(params = params)
                }
            }

            is RegisterScreenAction.OnClickRegisterContractText -> {
                val params = RegisterAgreementUseCase.Params(UYELIK_SOZLESMESI)
                sendRequest {
                    registerAgreementUseCase(params = params)
                }
            }

            // Only clears the email-check result. No request is sent.
            RegisterScreenAction.ResetEmailCheck -> setState {
                copy(checkSameEmail = CheckSameEmail.UNCHECK)
            }
            // The other actions are navigation, handled by the sign-in screen.
            else -> Unit
        }
    }

    /**
     * Result types that match no branch leave the state unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is CheckCustomerAlreadyRegisteredUIModel -> setState {
                copy(
                    checkSameEmail =
                    when (data.result) {
                        // A true result maps to SAME and a false result to NONE. UNCHECK is set
                        // only by the reset paths in onTriggerAction.
                        true -> CheckSameEmail.SAME
                        false -> CheckSameEmail.NONE
                    }
                )
            }

            is RegisterUIModel -> setState {
                copy(
                    otpRequired = data.otpRequired,
                    refCode = data.refCode,
                    phone = data.phone,
                    firstName = data.firstName,
                    lastName = data.lastName,
                    email = data.email,
                    password = data.password,
                    genderId = data.genderId,
                    durationTime = convertTimeToSecond(data.durationTime),
                    receiveCampaignMessages = data.receiveCampaignMessages
                )
            }
            is RegisterAgreementUIModel -> setState {
                copy(agreementText = data.agreementModel?.body.getSafe())
            }
        }
    }

    /**
     * Adds nothing beyond the base class handling, and no state field is changed on failure.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        super.handleFail(errorData)
    }

    private fun convertTimeToSecond(time: String): Long {
        return if (time.isNotEmpty()) {
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            // In UTC, the parsed time falls on the epoch day, so date.time equals the duration
            // since midnight. A local zone would shift the result by its offset.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // parse throws on text it cannot read. runCatching turns that into null.
            // SimpleDateFormat is lenient by default, so "25:00:00" still parses, to 90000
            // seconds.
            val date = runCatching { dateFormat.parse(time) }.getOrNull()
            if (date != null) {
                // date.time is in milliseconds, so divide by 1000 to get seconds
                val timeInMilliseconds = date.time
                timeInMilliseconds / 1000
            } else {
                // Unparseable input gets the same fixed fallback as empty input.
                365
            }
        } else {
            // Empty input skips parsing entirely.
            365
        }
    }
}
