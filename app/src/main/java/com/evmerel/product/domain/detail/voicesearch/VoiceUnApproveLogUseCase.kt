/*
 * Requests unapproved customer documents for a document group type and maps the response into a
 * popup flag and document id strings, emitted through a UIResponse flow.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.detail.voicesearch.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VoiceUnApproveLogUseCase @Inject constructor(
    private val repository: VoiceRepository,
) : FlowUseCase<VoiceUnApproveLogUseCase.Params, VoiceGetApprovedUiModel>(
) {
    /**
     * Carries the group type, which is passed unchanged to the repository.
     */
    data class Params(
        val documentGroupType: String,
    )

    /**
     * A null response leaves both fields null, and a null document or id in the list becomes the
     * string "null".
     */
    override suspend fun execute(params: Params): Flow<UIResponse<VoiceGetApprovedUiModel>> =
        apiCall(
            api = repository.getUnapprovedCustomerDocument(
                documentGroupType = params.documentGroupType
            ),
            execution = { apiResponse ->

                VoiceGetApprovedUiModel(
                    isShowPopup = apiResponse?.isShowPopup,
                    documentIds = apiResponse?.unapprovedDocuments?.map { it?.documentId.toString() }
                )
            }
        )
}
