/*
 * Registers a user by turning the form model into a repository request and passing the
 * repository's result through the inherited apiCall. The mapping lambda builds the UI model by
 * mixing two sources: names, email, password, gender and the campaign-consent flag come from the
 * submitted form, while the OTP flag, phone, reference code and duration come from the server
 * response.
 */
package com.evmerel.authentication.domain.register

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.data.register.RegisterMain
import com.evmerel.authentication.data.register.RegisterRequest
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterUseCase @Inject constructor(
    private val repository: AuthenticationRepository
) : FlowUseCase<RegisterUseCase.Params, RegisterUIModel>() {

    data class Params(val registerRequest: RegisterRequestUIModel)

    override suspend fun execute(params: Params): Flow<UIResponse<RegisterUIModel>> {
        val request = params.registerRequest.toRegisterRequest()
        /**
         * The response may be null, so each field read from it goes through a getSafe helper.
         */
        return apiCall(api = repository.registerUser(request)) { res ->
                RegisterUIModel(
                    otpRequired = res?.otpRequired.getSafeFalse(),
                    firstName = params.registerRequest.firstName,
                    lastName = params.registerRequest.lastname,
                    email = params.registerRequest.email,
                    password = params.registerRequest.password,
                    genderId = params.registerRequest.genderId.getSafe(),
                    phone = res?.mobilePhone.getSafe(),
                    refCode = res?.refCode.getSafe(),
                    durationTime = res?.durationTime.getSafe(),
                    receiveCampaignMessages = params.registerRequest.receiveCampaignMessage,
                )
        }
    }

    /**
     * phone and refCode sent here come from the form, but the UI model takes them from the
     * response.
     */
    private fun RegisterRequestUIModel.toRegisterRequest() = RegisterRequest(
        data = RegisterMain(
            firstName = firstName,
            lastname = lastname,
            email = email,
            password = password,
            genderId = genderId,
            phone = phone,
            receiveCampaignMessage = receiveCampaignMessage,
            refCode = refCode
        )
    )
}
