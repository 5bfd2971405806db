/*
 * Looks up a voice agreement page by its friendly URI and maps the repository's response into a
 * VoiceAgreementModel, returned as a flow of UIResponse values. The repository result and a
 * mapping lambda are handed together to apiCall, along with a HIDE loading state.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.voicesearch.VoiceAgreementResponse
import com.evmerel.product.data.detail.voicesearch.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VoiceAgreementUseCase @Inject constructor(private val repository: VoiceRepository) : FlowUseCase<VoiceAgreementUseCase.Params, VoiceAgreementModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<VoiceAgreementModel>> {
        val loadingState = LoadingState.HIDE

        val api = repository.getVoiceAgreement(params.friendlyUri)

        // Accepts a null response: every field then becomes null except friendlyURI, which always
        // comes from params, so the model still carries the requested URI.
        val mapper : ((response: VoiceAgreementResponse?) -> VoiceAgreementModel) = {
                response -> VoiceAgreementModel(
            iD = response?.id,
            title = response?.title,
            contentType = response?.contentType,
            body = response?.body,
            metaKeywords = response?.metaKeywords,
            metaDescription = response?.metaDescription,
            friendlyURI = params.friendlyUri,
            widgetID = response?.widgetID
        )
        }

        return apiCall(loadingState = loadingState, api = api, execution = mapper)
    }

    /**
     * The only input, used both for the repository lookup and copied into the mapped model.
     */
    data class Params(val friendlyUri: String)
}
