package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MerchantOpinionsImagesUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantOpinionsImagesUseCase.Params, MerchantOpinionsImagesUiModel?, NoError>() {
    override suspend fun execute(params: Params): Flow<UIResponse<MerchantOpinionsImagesUiModel?>> {
        // A null response still yields a model: its total count is null and mapOpinions gets the
        // null response. Every request passes 100 as the second argument.
        return apiCall(
            api = repository.getMerchantOpinionsImages(params.merchantId, 100),
            loadingState = LoadingState.HIDE
        ) { response ->
            MerchantOpinionsImagesUiModel(response?.totalCount, mapOpinions(response))
        }
    }

    data class Params(val merchantId: String)
}
