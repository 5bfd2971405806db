/*
 * Fetches a register agreement by its friendly URI from the authentication repository and maps the
 * response into a RegisterAgreementUIModel, emitted as a flow of UIResponse.
 */
package com.evmerel.authentication.domain.register_agreement

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RegisterAgreementUseCase @Inject constructor(private val repository: AuthenticationRepository) :
    FlowUseCase<RegisterAgreementUseCase.Params, RegisterAgreementUIModel>() {
    /**
     * The friendly URI is passed unchanged to the repository lookup.
     */
    data class Params(val friendlyUri: String)

    override suspend fun execute(params: Params): Flow<UIResponse<RegisterAgreementUIModel>> {
        /**
         * The execution lambda receives nullable data, so every field uses a safe call; null data
         * yields an AgreementModel whose fields are all null instead of throwing.
         */
        return apiCall(
            api = repository.getUserRegisterAgreement(params.friendlyUri),
            execution = { data ->
                RegisterAgreementUIModel(
                    AgreementModel(
                        data?.id,
                        data?.title,
                        data?.contentType,
                        data?.body,
                        data?.metaKeywords,
                        data?.metaDescription,
                        data?.friendlyURI,
                        data?.widgetID
                    )
                )
            }
        )
    }

}
