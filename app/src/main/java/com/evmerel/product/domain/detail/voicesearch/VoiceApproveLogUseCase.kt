/*
 * Sends the given document ids to the repository's approve call and maps the reply into a
 * VoiceUiModel wrapping a VoiceAgreementModel, returned as a Flow of UIResponse.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.detail.models.VoiceLogModel
import com.evmerel.product.data.detail.voicesearch.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VoiceApproveLogUseCase @Inject constructor(private val repository: VoiceRepository): FlowUseCase<VoiceApproveLogUseCase.Params, VoiceUiModel>(){

    override suspend fun execute(params: Params): Flow<UIResponse<VoiceUiModel>> {
        // The ids go into VoiceLogModel unchanged, so an empty list is passed on as is.
        val model = VoiceLogModel(params.documentIds)
        return apiCall(api = repository.approveCustomerDocument(model)) {
            // Every field uses a safe call, so a null reply yields an agreement with all fields
            // null instead of throwing.
            VoiceUiModel(voiceAgreement = VoiceAgreementModel(
                iD= it?.id,
                title= it?.title,
                contentType= it?.contentType,
                body= it?.body,
                metaKeywords= it?.metaKeywords,
                metaDescription= it?.metaDescription,
                friendlyURI= it?.friendlyURI,
                widgetID= it?.widgetID
            ))
        }
    }

    data class Params(
        val documentIds: List<String>
    )
}
