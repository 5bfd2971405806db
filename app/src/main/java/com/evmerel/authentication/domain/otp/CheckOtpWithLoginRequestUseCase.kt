/*
 * Sends the user's email, password and OTP details to the authentication repository in one login
 * request, then turns the reply into a small model that tells the caller whether another OTP step
 * is pending. The request is built from the Params UI model with phoneId left null, and goes to
 * apiCall with LoadingState.HIDE. Inside the mapping lambda, the user session is written as a side
 * effect before the model is built.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.data.otp.CustomerOTPModelLoginDto
import com.evmerel.authentication.data.otp.OtpWithLoginRequest
import com.evmerel.authentication.domain.utils.formattedBirthDay
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.UserSessionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Because this depends on UserSession, a response mapped here can change session state for the
 * whole app, not just the returned flow.
 */
class CheckOtpWithLoginRequestUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val user: UserSession
) : FlowUseCase<CheckOtpWithLoginRequestUseCase.Params, CheckOtpWithLoginResponseModel>() {

    /**
     * Every response field is read through safe calls. A null response still reaches the mapping,
     * and the session branch then depends only on what getSafeFalse returns for a null flag.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<CheckOtpWithLoginResponseModel>> = apiCall(
        api = authenticationRepository.checkOtpWithLogin(
            otpWithLoginRequest = OtpWithLoginRequest(
                password = params.checkOtpWithLoginUIModel.password,
                email = params.checkOtpWithLoginUIModel.email,
                customerOTPModelLoginDto = CustomerOTPModelLoginDto(
                    refCode = params.checkOtpWithLoginUIModel.refCode,
                    otpCode = params.checkOtpWithLoginUIModel.otpCode,
                    phone = params.checkOtpWithLoginUIModel.phone,
                    phoneId = null
                )
            )
        ),
        loadingState = LoadingState.HIDE
    ) { checkOtpWithLoginResponse ->
        // The session is only stored when no further OTP step is required
        if (checkOtpWithLoginResponse?.otpHistoryDto?.otpRequired
                .getSafeFalse().not()
        ) {
            // Customer fields are copied one to one, except birthday, which goes through
            // formattedBirthDay. The fields mdmId, guId and evmerelNowGuId fill mdmId, guid and
            // nowGuid.
            user.setUserSession(
                UserSessionModel(
                    id = checkOtpWithLoginResponse?.customerDO?.id,
                    mdmId = checkOtpWithLoginResponse?.customerDO?.mdmId,
                    guid = checkOtpWithLoginResponse?.customerDO?.guId,
                    nowGuid = checkOtpWithLoginResponse?.customerDO?.evmerelNowGuId,
                    firstName = checkOtpWithLoginResponse?.customerDO?.firstName,
                    lastName = checkOtpWithLoginResponse?.customerDO?.lastName,
                    fullName = checkOtpWithLoginResponse?.customerDO?.fullName,
                    email = checkOtpWithLoginResponse?.customerDO?.email,
                    cellPhone = checkOtpWithLoginResponse?.customerDO?.cellPhone,
                    genderID = checkOtpWithLoginResponse?.customerDO?.genderID,
                    externalSystemCode = checkOtpWithLoginResponse?.customerDO?.externalSystemCode,
                    birthDay = checkOtpWithLoginResponse?.customerDO?.birthday.formattedBirthDay(),
                )
            )
        }

        // This model is built on both branches, whether or not the session was saved.
        CheckOtpWithLoginResponseModel(
            otpRequired = checkOtpWithLoginResponse?.otpHistoryDto?.otpRequired.getSafeFalse(),
            refCode = checkOtpWithLoginResponse?.otpHistoryDto?.refCode.getSafe(),
            durationTime = checkOtpWithLoginResponse?.otpHistoryDto?.durationTime.getSafe()
        )
    }

    /**
     * The UI model is wrapped so that the use case matches the single Params type argument of
     * FlowUseCase.
     */
    data class Params(val checkOtpWithLoginUIModel: CheckOtpWithLoginUIModel)

}
