/*
 * Checks a registration OTP. The UI model is mapped to a repository request, the repository call
 * is handed to the inherited apiCall, and each response is turned into a response model. A user
 * session is stored only when the response says no further OTP step is required.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.data.otp.OtpWithRegisterResponse
import com.evmerel.authentication.domain.utils.formattedBirthDay
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeFalse
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.UserSessionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.authentication.data.otp.CustomerOTPModel
import com.evmerel.authentication.data.otp.OtpWithRegisterRequest
import com.evmerel.authentication.data.otp.OtpWithRegisterUserModel

/**
 * Needs the repository for the network call and UserSession, which it both reads and writes.
 */
class CheckOtpWithRegisterUserUseCase @Inject constructor(private val repository: AuthenticationRepository, private val user : UserSession) : FlowUseCase<CheckOtpWithRegisterUserUseCase.Params, CheckOtpWithRegisterUserResponseModel>() {

    data class Params(val checkOtpWithRegisterRequestUIModel: CheckOtpWithRegisterRequestUIModel)

    override suspend fun execute(parameters: Params): Flow<UIResponse<CheckOtpWithRegisterUserResponseModel>> {

        /**
         * otpTime is not forwarded: the mapper below ignores it.
         */
        val request = parameters.checkOtpWithRegisterRequestUIModel.toOtpWithRegisterRequest()

        /**
         * The call is only prepared here; apiCall later runs it and passes each result to the
         * model lambda.
         */
        val api = repository.checkOtpWithRegisterUser(request)

        /**
         * The response may be null. Every field is read through safe calls, so missing parts
         * become null or the safe and safeFalse fallbacks.
         */
        val model : (OtpWithRegisterResponse?) -> CheckOtpWithRegisterUserResponseModel = {

            // The session is only stored when no further OTP step is required
            if (!it?.customerOTPModel?.otpRequired.safeFalse) {
                // Profile values come from the response, three fields are empty strings, and both
                // hashes are taken from the current session rather than from the response.
                user.setUserSession(
                    UserSessionModel(
                        it?.main?.ID,
                        "",
                        it?.main?.guid,
                        it?.main?.evmerelNowGUID,
                        it?.main?.firstName,
                        it?.main?.lastName,
                        "",
                        it?.main?.email,
                        it?.main?.cellPhone,
                        it?.main?.genderId,
                        "",
                        it?.main?.birthday.formattedBirthDay(),
                        user.hashEmailSha256,
                        user.hashPhoneSha256
                    )
                )
            }

            CheckOtpWithRegisterUserResponseModel(
                otpRequired = it?.customerOTPModel?.otpRequired.safeFalse,
                durationTime = it?.customerOTPModel?.durationTime.safe,
                refCode = it?.customerOTPModel?.refCode
            )
        }

        /**
         * LoadingState.HIDE is passed, so this call does not use the same loading mode as calls
         * with other states.
         */
        return apiCall(api = api, loadingState = LoadingState.HIDE, execution = model)


    }
}

private fun CheckOtpWithRegisterRequestUIModel.toOtpWithRegisterRequest(): OtpWithRegisterRequest {
    // The constructors take positional arguments, so their order must match the constructor
    // parameters rather than the UI model's field order. The last two CustomerOTPModel values are
    // always null.
    return OtpWithRegisterRequest(
            OtpWithRegisterUserModel(
                phone,
                lastName,
                firstName,
                genderID,
                password,
                email,
                receiveCampaignMessages
            ),
            CustomerOTPModel(
                refCode,
                otpCode,
                phone,
                null,
                null
            )
    )
}
