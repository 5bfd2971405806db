/*
 * Logs a user in through the authentication repository, maps the response to a LoginUIModel for
 * the UI and saves the customer to the user session when the login finishes without an OTP step.
 * The repository's login call goes to apiCall along with a mapping lambda. That lambda writes the
 * session first and then returns the UI model.
 */
package com.evmerel.authentication.domain.login

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.domain.utils.formattedBirthDay
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeFalse
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.UserSessionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val repository: AuthenticationRepository,
    private val user: UserSession,
) : FlowUseCase<LoginUseCase.Params, LoginUIModel>() {

    override suspend fun execute(parameter: Params): Flow<UIResponse<LoginUIModel>> {
        // The repository call is made here and passed as the api argument. The trailing lambda
        // gets a nullable response, so every field is read with safe calls.
        return apiCall(
            api = repository.loginUser(
                parameter.email, parameter.password,
                parameter.phone, parameter.captchaToken
            )
        ) { loginResponse ->
            // The session is stored only when no OTP step is pending and a customer was returned.
            if (loginResponse?.otpResult?.otpRequired != true && loginResponse?.customerDO?.guId.safe.isNotEmpty()) {
                val birthDay = loginResponse?.customerDO?.birthday.formattedBirthDay()
                // The fourteen values are positional, so their order must match UserSessionModel's
                // constructor. The birthday is passed in its formatted form.
                user.setUserSession(
                    UserSessionModel(
                        loginResponse?.customerDO?.id,
                        loginResponse?.customerDO?.mdmId,
                        loginResponse?.customerDO?.guId,
                        loginResponse?.customerDO?.evmerelNowGuId,
                        loginResponse?.customerDO?.firstName,
                        loginResponse?.customerDO?.lastName,
                        loginResponse?.customerDO?.fullName,
                        loginResponse?.customerDO?.email,
                        loginResponse?.customerDO?.cellPhone,
                        loginResponse?.customerDO?.genderID,
                        loginResponse?.customerDO?.externalSystemCode,
                        birthDay,
                        loginResponse?.userDataLayer?.hashedEmail,
                        loginResponse?.userDataLayer?.hashedCellPhone))
            }

            // The model is built for every response, OTP-pending ones included, so the caller uses
            // the OTP flag, ref code, duration and phone to decide whether a second step is
            // needed. These arguments are positional too.
            LoginUIModel(
                "",
                loginResponse?.otpResult?.otpRequired.safeFalse,
                loginResponse?.otpResult?.refCode,
                loginResponse?.otpResult?.durationTime,
                loginResponse?.otpResult?.mobilePhone,
                loginResponse?.customerDO?.birthday.formattedBirthDay(),
                loginResponse?.userDataLayer?.hashedEmail,
                loginResponse?.userDataLayer?.hashedCellPhone,
                loginResponse?.captchaEnable,
            )
        }
    }

    /**
     * These are the inputs to execute. phone defaults to null, but captchaToken has no default and
     * must always be passed, even as null.
     */
    data class Params(
        val email: String,
        val password: String,
        val phone: String? = null,
        val captchaToken: String?,
    )
}
