/*
 * Wraps the voice texts from VoiceRepository in a flow of UIResponse values holding a
 * VoiceUiModel, using the shared apiCall helper.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.voicesearch.VoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VoiceUseCase @Inject constructor(private val repository: VoiceRepository) :
    FlowUseCase<VoiceUseCase.Params, VoiceUiModel>() {
    data class Params(val voice: Boolean)
    override suspend fun execute(params: Params): Flow<UIResponse<VoiceUiModel>> {
        /**
         * apiCall receives LoadingState.HIDE, and each fetched list becomes the model's first
         * argument, with null always as the second.
         */
        return apiCall(api = repository.getVoiceTexts(), loadingState = LoadingState.HIDE) { list ->
            VoiceUiModel(list, null)
        }
    }
}
