/*
 * Fetches the registration agreement identified by a friendly URI and turns the repository result
 * into a UI model. execute passes the repository call, a hidden loading state and a mapping lambda
 * to apiCall, which produces the flow of UIResponse values.
 */
package com.evmerel.register_agreement

import com.evmerel.AuthRepository
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RegisterAgreementUseCase @Inject constructor(private val repository: AuthRepository) :
    FlowUseCase<RegisterAgreementUseCase.Params, RegisterAgreementUIModel>() {
    override suspend fun execute(params: Params): Flow<UIResponse<RegisterAgreementUIModel, BaseError>> = apiCall(
        LoadingState.HIDE,
        repository.getUserRegisterAgreement(params.friendlyUri)
    ) {
        // A null result still yields a model: every field, iD included, becomes null rather than
        // the defaults.
        RegisterAgreementUIModel(
            AgreementModel(
                iD = it?.iD,
                title = it?.title,
                contentType = it?.contentType,
                body = it?.body,
                metaKeywords = it?.metaKeywords,
                metaDescription = it?.metaDescription,
                friendlyURI = it?.friendlyURI,
                widgetID = it?.widgetID
            )
        )
    }

    data class Params(
        val friendlyUri: String
    )
}
