/*
 * Drives a one-time-code verification screen for both sign-up and login. A URL-encoded JSON
 * navigation argument is decoded into a register request or a login model, depending on the
 * isLogin flag, and seeds the reference code and countdown. User actions become use-case calls
 * through sendRequest. handleSuccess then folds each response type into OtpScreenState and counts
 * failed attempts in errorCnt. Analytics events for login and registration are sent only when a
 * caller invokes them.
 */
package com.evmerel.authentication.presentation.otp

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.base.dispatchers.insider.LOGIN
import com.evmerel.analytics.base.dispatchers.insider.SignUp
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.authentication.domain.otp.CheckOtpWithLoginRequestUseCase
import com.evmerel.authentication.domain.otp.CheckOtpWithLoginResponseModel
import com.evmerel.authentication.domain.otp.CheckOtpWithLoginUIModel
import com.evmerel.authentication.domain.otp.CheckOtpWithRegisterRequestUIModel
import com.evmerel.authentication.domain.otp.CheckOtpWithRegisterUserResponseModel
import com.evmerel.authentication.domain.otp.CheckOtpWithRegisterUserUseCase
import com.evmerel.authentication.domain.otp.OtpLoginModel
import com.evmerel.authentication.domain.otp.ResendOtpResponseUIModel
import com.evmerel.authentication.domain.otp.ResendOtpUseCase
import com.evmerel.authentication.presentation.events.LoginEvent
import com.evmerel.authentication.presentation.events.RegisterEvent
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class OtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val checkOtpWithRegisterUserUseCase: CheckOtpWithRegisterUserUseCase,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val checkOtpWithLoginRequestUseCase: CheckOtpWithLoginRequestUseCase,
    private val userSession: UserSession
) : StateViewModel<OtpScreenState, OtpScreenAction>(
    initialState = OtpScreenState(),
    navigationAndEffectService = navigationAndEffectService,
) {
    /**
     * Of these values, handleSuccess assigns only OTP, when a register check response still has
     * otpRequired set.
     */
    enum class OTPErrorType {
        OTP,
        RESEND,
        UNKNOWN,
        NONE
    }

    /**
     * Backing counter for the errorCnt shown in state. It is incremented with a prefix ++ inside
     * copy, so state receives the new value. Resend and ResetErrorCount set both the field and the
     * state back to 0.
     */
    private var errorCnt: Int = 0
    internal val args = OtpArgs(savedStateHandle)
    /**
     * Latest reference code from any successful response. The register request prefers it and
     * falls back to the payload's code only while it is empty.
     */
    private var refCode: String = ""

    init {
        setState {
            // String.toBoolean yields true only for a case-insensitive "true", so any other flag
            // value counts as false.
            val readyForRegisterTriggerEvents = args.isRegister.toBoolean()
            copy(
                refCode = if (!args.isLogin.toBoolean()) {
                    checkOtpWithRegisterRequestUIModel.refCode
                } else {
                    getJsonOtpLoginModel(args.otpRequestModel).refCode
                },
                timer = if (!args.isLogin.toBoolean()) {
                    checkOtpWithRegisterRequestUIModel.otpTime
                } else {
                    getJsonOtpLoginModel(args.otpRequestModel).otpTime
                },
                readyForRegisterTriggerEvents = readyForRegisterTriggerEvents,
                showLoader = args.popup.toBoolean()
            )
        }
    }

    /**
     * The response's runtime type selects the branch. Any other type leaves the state unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is CheckOtpWithRegisterUserResponseModel -> {
                refCode = getSafe(data.refCode)
                // Clears errorType in its own update before the next one sets it again, so two OTP
                // failures in a row pass through a null error between them.
                setState { copy(errorType = null) }
                setState {
                    // With otpRequired true and errorCnt at 1, the field becomes 2 and state shows
                    // errorType OTP and errorCnt 2. With it false, the count is kept and
                    // isOtpCodeTrue becomes true.
                    copy(
                        isOtpCodeTrue = !data.otpRequired,
                        errorType = if (data.otpRequired) OTPErrorType.OTP else null,
                        goRoute = args.goRoute,
                        isOtpRequired = data.otpRequired,
                        timer = convertTimeToSecond(data.durationTime),
                        refCode = getSafe(data.refCode),
                        errorCnt = if (data.otpRequired) ++this@OtpViewModel.errorCnt else this@OtpViewModel.errorCnt,
                    )
                }
            }

            is ResendOtpResponseUIModel -> {
                refCode = getSafe(data.refCode)
                // The error count is not touched here because the ResendOtp action already zeroed
                // it before the request.
                setState {
                    copy(
                        isOtpCodeTrue = !data.otpRequired,
                        isOtpRequired = data.otpRequired,
                        timer = convertTimeToSecond(data.durationTime),
                        refCode = data.refCode,
                        readyForRegisterTriggerEvents = args.isRegister.toBoolean(),
                    )
                }
            }

            is CheckOtpWithLoginResponseModel -> {
                refCode = getSafe(data.refCode)
                setState {
                    copy(
                        isOtpCodeTrue = !data.otpRequired,
                        isOtpRequired = data.otpRequired,
                        refCode = data.refCode,
                        timer = convertTimeToSecond(data.durationTime),
                        goRoute = args.goRoute,
                        errorCnt = if (data.otpRequired) ++this@OtpViewModel.errorCnt else this@OtpViewModel.errorCnt,
                        readyForRegisterTriggerEvents = args.isRegister.toBoolean()
                    )
                }
            }
        }
    }

    /**
     * Each request branch hands a suspending call to sendRequest. Results come back through
     * handleSuccess or handleFail.
     */
    override fun onTriggerAction(action: OtpScreenAction) {
        when (action) {
            is OtpScreenAction.OtpSendForRegister -> {
                // Copies every field of the decoded register payload and replaces only otpCode,
                // plus refCode when a response has supplied one. Each field read goes through the
                // getter, so the argument is decoded and parsed again for each.
                val requestModel = CheckOtpWithRegisterRequestUIModel(
                    phone = checkOtpWithRegisterRequestUIModel.phone,
                    firstName = checkOtpWithRegisterRequestUIModel.firstName,
                    lastName = checkOtpWithRegisterRequestUIModel.lastName,
                    password = checkOtpWithRegisterRequestUIModel.password,
                    genderID = checkOtpWithRegisterRequestUIModel.genderID,
                    email = checkOtpWithRegisterRequestUIModel.email,
                    receiveCampaignMessages = checkOtpWithRegisterRequestUIModel.receiveCampaignMessages,
                    refCode = refCode.ifEmpty { checkOtpWithRegisterRequestUIModel.refCode },
                    otpCode = action.otpCode,
                    otpTime = checkOtpWithRegisterRequestUIModel.otpTime
                )
                val params = CheckOtpWithRegisterUserUseCase.Params(requestModel)
                sendRequest { checkOtpWithRegisterUserUseCase(params = params) }
            }

            is OtpScreenAction.ResendOtp -> {
                errorCnt = 0
                setState { copy(errorCnt = 0) }
                // Email and phone come from the payload parsed as the register model, whichever
                // flow opened the screen.
                val params = ResendOtpUseCase.Params(
                    email = checkOtpWithRegisterRequestUIModel.email,
                    phone = checkOtpWithRegisterRequestUIModel.phone,
                )
                sendRequest { resendOtpUseCase(params = params) }
            }

            is OtpScreenAction.OtpSendForLogin -> {
                // Here the reference code comes from the action rather than the refCode field.
                // Email, phone and password each trigger a fresh parse of the login payload.
                val requestModel = CheckOtpWithLoginUIModel(
                    refCode = action.refCode,
                    email = getJsonOtpLoginModel(args.otpRequestModel).email,
                    otpCode = action.otpCode,
                    phone = getJsonOtpLoginModel(args.otpRequestModel).phone,
                    password = getJsonOtpLoginModel(args.otpRequestModel).password
                )
                val params = CheckOtpWithLoginRequestUseCase.Params(requestModel)
                sendRequest { checkOtpWithLoginRequestUseCase(params) }
            }

            is OtpScreenAction.ResetErrorCount -> {
                errorCnt = 0
                setState { copy(errorCnt = 0) }
            }

            OtpScreenAction.TimerReset -> resetTimer()
            // Handled by the OTP destination as navigation.
            OtpScreenAction.OnClose, OtpScreenAction.ChangePhone -> Unit
        }
    }

    /**
     * URL-decodes with UTF-8 first, then maps the JSON to OtpLoginModel. Nothing is cached, so
     * every call parses again.
     */
    fun getJsonOtpLoginModel(json: String): OtpLoginModel {
        return URLDecoder.decode(json, StandardCharsets.UTF_8.toString())
            .let { model -> Gson().fromJson(model, OtpLoginModel::class.java) }
    }

    /**
     * Computed on every access, with no stored copy, so it always reflects the current navigation
     * argument.
     */
    val checkOtpWithRegisterRequestUIModel: CheckOtpWithRegisterRequestUIModel
        get() {
            val model = URLDecoder.decode(args.otpRequestModel, StandardCharsets.UTF_8.toString())
            return Gson().fromJson(model, CheckOtpWithRegisterRequestUIModel::class.java)
        }

    /**
     * Adds no handling of its own and delegates entirely to the base class.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        super.handleFail(errorData)
    }

    /**
     * Reads a duration formatted as HH:mm:ss as a time on the epoch day. For example, "00:02:30"
     * parses to 150000 ms since epoch, which gives 150 seconds.
     */
    private fun convertTimeToSecond(time: String): Long {
        if (time.isNotEmpty()) {
            val sdf = SimpleDateFormat("HH:mm:ss")
            // Without UTC the local offset would shift the parsed instant. At UTC+3, "00:02:30"
            // would fall before the epoch and give a negative count.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A parse failure becomes null instead of throwing, so it takes the fallback below.
            val date = runCatching { sdf.parse(time) }.getOrNull()
            date?.let {
                return it.time / 1000
            }
        }
        // An empty or unreadable string falls back to 365 seconds.
        return 365
    }

    /**
     * Setting the countdown to zero is also what the TimerReset action does.
     */
    fun resetTimer() {
        setState { copy(timer = 0L) }
    }

    /**
     * User fields are read from userSession at call time, so the event carries whatever the
     * session holds when invoked. The mode key depends on the payload's fromCheckout flag, and age
     * is always sent as 0.
     */
    fun sendLoginEvent() {
        LoginEvent(
            params = LoginEvent.Params(
                userSession = userSession,
                firebaseLoginMode = (if (getJsonOtpLoginModel(args.otpRequestModel).fromCheckout) {
                    FirebaseKey.CheckoutLogin
                } else {
                    FirebaseKey.StandardLogin
                }).value,
                userToken = userSession.userToken,
                insiderProcess = LOGIN(
                    token = userSession.userToken,
                    name = userSession.firstName,
                    surname = userSession.lastName,
                    phoneNumber = userSession.userPhone,
                    email = getJsonOtpLoginModel(args.otpRequestModel).email,
                    gender = userSession.genderId,
                    age = 0,
                    externalSystemCode = userSession.externalSystemCode
                )
            )
        ).send()
    }

    /**
     * The session's user token is sent both as userId and as the sign-up token.
     */
    fun sendRegisterEvent() {
        RegisterEvent(
            eventParams = RegisterEvent.Params(
                user = userSession,
                userId = userSession.userToken,
                insiderProcessType = SignUp(
                    token = userSession.userToken
                )
            )
        ).send()
    }
}
