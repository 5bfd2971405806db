/*
 * Fetches a product's comment summary from the evaluations repository and hands it, with a mapping
 * into the UI model, to the inherited apiCall helper, which yields a flow of UI responses.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.CommentSummaryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OpinionSummerizeUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) : FlowUseCase<OpinionSummerizeUseCase.Params, OpinionSummerizeUiModel?>() {
    data class Params(val productId: Long)

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<OpinionSummerizeUiModel?>> {
        val response = repository.getCommentSummarizer(params.productId)

        /**
         * A null response still yields a model, with summerize set to null rather than no model at
         * all.
         */
        return apiCall(api = response, execution = { responseData: CommentSummaryResponse? ->
            OpinionSummerizeUiModel(
                summerize = responseData?.summary
            )
        })
    }
}
