/*
 * Sends a profile update to the repository and turns each network result into a UI response
 * stream. The caller's Params are mapped into the nested request body, and the same values are
 * echoed back as the UI model when the server reports success. Every NetworkResponse variant
 * becomes either UIResponse.Success or a UIResponse.Failed carrying a specific reason. The work
 * runs on the IO dispatcher, and any exception that escapes is emitted as an UnknownError rather
 * than thrown to the collector.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.profile.data.userInfo.UserInfoRepository
import com.evmerel.profile.data.userInfo.UserInfoUpdateMain
import com.evmerel.profile.data.userInfo.UserInfoUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UserInfoUpdateUseCase @Inject constructor(
    private val repository: UserInfoRepository
) : FlowUseCase<UserInfoUpdateUseCase.Params, UserInfoUpdateUIModel>() {
    override suspend fun execute(params: Params): Flow<UIResponse<UserInfoUpdateUIModel>> {
        // The request nests the fields under user; cellphone becomes cellPhone,
        // receiveCampaignMessage becomes receivingAuthorizationChecked and birthday becomes
        // birthdate.
        val request = UserInfoUpdateRequest(
            user = UserInfoUpdateMain(
                firstName = params.firstName,
                lastName = params.lastName,
                email = params.email,
                genderId = params.genderId,
                cellPhone = params.cellphone,
                receivingAuthorizationChecked = params.receiveCampaignMessage,
                birthdate = params.birthday
            )
        )
        // Only the returned flow is obtained here; its responses are processed once the flow built
        // below is collected.
        val api = repository.updateUserInfo(request)
        // Ignores the server's result string and rebuilds the model from the submitted params,
        // with nulls passed through getSafe or getSafeFalse.
        val execution: (String?) -> UserInfoUpdateUIModel = {
            UserInfoUpdateUIModel(
                firstName = params.firstName.getSafe(),
                lastName = params.lastName.getSafe(),
                email = params.email.getSafe(),
                genderId = params.genderId.getSafe(),
                cellphone = params.cellphone.getSafe(),
                receiveCampaignMessages = params.receiveCampaignMessage.getSafeFalse(),
                birthday = params.birthday.getSafe(),
            )
        }
        val loadingState = LoadingState.HIDE
        val kClass = UserInfoUpdateUIModel::class
        return flow<UIResponse<UserInfoUpdateUIModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each upstream response yields exactly one emitted UIResponse.
            api.collect { response ->
                val uiResponse = when (response) {
                    is NetworkResponse.Success -> try {
                        // Built inside the try so that a failure while creating the model becomes
                        // a UIModelParseException instead of ending the flow.
                        val model = execution(response.successData.result)
                        // A null isSuccess counts as failure, so the model is then attached to
                        // FailError together with the server message and status code.
                        if (response.successData.isSuccess == true) {
                            // Copies the server's message, status code, 3D payment flag, popup
                            // flag and guest token onto the echoed model before it is wrapped in
                            // Success.
                            model?.apply {
                                message = response.successData.message
                                statusCode = response.successData.statusCode
                                set3dPayment(response.successData.is3DPayment)
                                isPopUp = response.successData.isPopUp
                                guestsToken = response.successData.guestsToken
                                requestIsSuccess = true
                            }
                            UIResponse.Success(model)
                        } else {
                            UIResponse.Failed(
                                UIResponse.FailError(
                                    response.successData.message,
                                    response.successData.statusCode,
                                    model,
                                    kClass
                                )
                            )
                        }
                    } catch (e: Exception) {
                        UIResponse.Failed(UIResponse.UIModelParseException(e))
                    }
                    is NetworkResponse.ApiError -> when (response.code) {
                        // No content
                        204 -> UIResponse.Failed(UIResponse.None)
                        // Redirect only when the error carries a target url
                        302 -> {
                            // A 302 with a null or empty url, for example "", falls back to a
                            // plain ApiError with code 302.
                            val url = response.errorData.result?.url
                            if (!url.isNullOrEmpty()) {
                                UIResponse.Failed(UIResponse.Redirect(url))
                            } else {
                                UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, kClass))
                            }
                        }
                        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, kClass))
                    }
                    is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
                    is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
                }
                // Emitted from inside collect, so responses reach the caller in the order the
                // repository produces them.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }
    }

    /**
     * Every field is nullable, so a caller can leave any value unset.
     */
    data class Params(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val genderId: Int?,
        val cellphone: String?,
        val receiveCampaignMessage: Boolean?,
        val birthday: String?
    )
}
