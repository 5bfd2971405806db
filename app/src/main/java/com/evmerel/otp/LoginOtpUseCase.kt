package com.evmerel.otp

import com.evmerel.AuthRepository
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.session.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Checks the code a login's one-time-code step sent; a right code answers the signed-in member. */
class LoginOtpUseCase @Inject constructor(private val repository: AuthRepository) :
    FlowUseCase<LoginOtpUseCase.Params, OtpWithLoginUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<OtpWithLoginUIModel, BaseError>> =
        apiCall(
            call = repository.checkOtpWithLogin(
                OtpWithLoginRequestDto(
                    password = params.password,
                    email = params.email,
                    customerOTPModel = CustomerOTPModelLoginDto(params.refCode, params.otpCode, params.cellphone, null)
                )
            )
        ) { OtpWithLoginUIModel(it?.customerDO?.toUIModel()) }

    data class Params(val password: String, val email: String, val refCode: String, val otpCode: String, val cellphone: String)
}

/** The member a login code check signed in; null while the code is still wanted. */
data class OtpWithLoginUIModel(val customerDO: UserInfoUIModel?)

/** The answer of mbUser/CheckUserOTPWithLogin as the flat screens read it. */
data class OtpWithLoginResponse(@com.google.gson.annotations.SerializedName("CustomerDO") val customerDO: UserInfo?)

private fun UserInfo.toUIModel() = UserInfoUIModel(
    evmerelNowGuid = evmerelNowGUID,
    guid = guid,
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    cellPhone = cellPhone,
    isMorhipoGiftCardMailSent = isMorhipoGiftCardMailSent,
    genderId = genderId,
)

/** The member to keep in the session after a code check. */
fun toUserModel(user: UserInfoUIModel?) = User(
    userId = user?.id,
    email = user?.email,
    guid = user?.guid,
    nowGuid = user?.evmerelNowGuid,
    firstName = user?.firstName,
    lastName = user?.lastName,
    cellPhone = user?.cellPhone,
    genderID = user?.genderId,
)

fun toUserModel(user: UserInfo?) = User(
    userId = user?.id,
    email = user?.email,
    guid = user?.guid,
    nowGuid = user?.evmerelNowGUID,
    externalSystemCode = user?.externalSystemCode,
    firstName = user?.firstName,
    lastName = user?.lastName,
    cellPhone = user?.cellPhone,
    genderID = user?.genderId,
)
