/*
 * Builds a login request from the caller's input and turns the repository's login response into a
 * LoginUIModel. execute copies the credentials into a fresh LoginRequest, passes the flow from
 * repository.login to apiCall, and supplies a lambda that maps each response. That lambda copies
 * the response's customer and OTP data into several nested objects. The same customer values go
 * into userDto, into otpResultDto.customerDO and, as a subset, into MainDto. The OTP values go
 * into both otpResultDto and its otpHistoryDto.
 */
package com.evmerel.login

import com.evmerel.AuthRepository
import com.evmerel.OtpResultDto
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.otp.CustomerOTP
import com.evmerel.otp.LoginRequest
import com.evmerel.otp.OTPHistoryDto

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The FlowUseCase type arguments make Params the input and LoginUIModel the success payload, and
 * the injected AuthRepository is the only dependency.
 */
class LoginUseCase @Inject constructor(private val repository: AuthRepository) :
    FlowUseCase<LoginUseCase.Params, LoginUIModel>() {

    /**
     * Failures are typed as BaseError inside the returned UIResponse. This method only builds the
     * request and the mapping and hands both to apiCall.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<LoginUIModel, BaseError>> {
        // Only the password, the email and customerOTP.cellPhone carry over from the caller's
        // request, and any other fields are dropped. rememberMe is always true here, whatever the
        // incoming request held.
        val loginReq = LoginRequest(
            rememberMe = true,
            password = params.loginRequest.password,
            email = params.loginRequest.email,
            customerOTP = CustomerOTP(cellPhone = params.loginRequest.customerOTP.cellPhone)
        )

        // The mapper treats the response as possibly null, so every field below may be null except
        // guid, evmerelNowGUID (via getSafe) and the two getSafeFalse flags.
        return apiCall(flow = repository.login(loginReq)) {
            // Even when the response is null, every nested object is still built, filled with
            // nulls and the getSafe or getSafeFalse results. A change to the customer mapping must
            // be repeated in userDto, customerDO and main. Note that genderId maps to genderCode.
            val user = LoginModel(
                userDto = UserDto(
                    id = it?.customerDO?.id,
                    email = it?.customerDO?.email,
                    guid = it?.customerDO?.guid.getSafe(),
                    nowGuid = it?.customerDO?.evmerelNowGUID.getSafe(),
                    externalSystemCode = it?.customerDO?.externalSystemCode,
                    firstName = it?.customerDO?.firstName,
                    lastName = it?.customerDO?.lastName,
                    cellPhone = it?.customerDO?.cellPhone,
                    genderCode = it?.customerDO?.genderId
                ),
                otpResultDto = OtpResultDto(
                    otpRequired = it?.otpHistoryDto?.otpRequired.getSafeFalse(),
                    mobilePhone = it?.otpHistoryDto?.mobilePhone,
                    refCode = it?.otpHistoryDto?.refCode,
                    durationTime = it?.otpHistoryDto?.durationTime,
                    message = it?.otpHistoryDto?.message,
                    mobilePhoneChangeURL = it?.otpHistoryDto?.mobilePhoneChangeURL,
                    errorMessage = it?.otpHistoryDto?.errorMessage,
                    checkError = it?.otpHistoryDto?.checkError.getSafeFalse(),
                    returnURL = it?.otpHistoryDto?.returnURL,
                    customerDO = UserDto(
                        id = it?.customerDO?.id,
                        email = it?.customerDO?.email,
                        guid = it?.customerDO?.guid.getSafe(),
                        nowGuid = it?.customerDO?.evmerelNowGUID.getSafe(),
                        externalSystemCode = it?.customerDO?.externalSystemCode,
                        firstName = it?.customerDO?.firstName,
                        lastName = it?.customerDO?.lastName,
                        cellPhone = it?.customerDO?.cellPhone,
                        genderCode = it?.customerDO?.genderId
                    ),
                    otpHistoryDto = OTPHistoryDto(
                        otpRequired = it?.otpHistoryDto?.otpRequired.getSafeFalse(),
                        mobilePhone = it?.otpHistoryDto?.mobilePhone,
                        refCode = it?.otpHistoryDto?.refCode,
                        durationTime = it?.otpHistoryDto?.durationTime,
                        message = it?.otpHistoryDto?.message,
                        mobilePhoneChangeURL = it?.otpHistoryDto?.mobilePhoneChangeURL,
                        errorMessage = it?.otpHistoryDto?.errorMessage,
                        checkError = it?.otpHistoryDto?.checkError.getSafeFalse(),
                        returnURL = it?.otpHistoryDto?.returnURL
                    ),
                    main = MainDto(
                        id = it?.customerDO?.id,
                        email = it?.customerDO?.email,
                        firstName = it?.customerDO?.firstName,
                        lastName = it?.customerDO?.lastName,
                        cellPhone = it?.customerDO?.cellPhone,
                    )
                )
            )

            // As the lambda's last expression, this is the value handed back to apiCall for each
            // response.
            LoginUIModel(loginModel = user)
        }
    }

    /**
     * execute reads only the password, the email and customerOTP.cellPhone from this request.
     */
    data class Params(val loginRequest: LoginRequest)
}
