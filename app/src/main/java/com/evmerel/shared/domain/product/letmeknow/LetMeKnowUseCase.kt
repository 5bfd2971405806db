/*
 * Turns the repository's let-me-know calls for a product into UI models: execute fetches the
 * product's barcodes, and addLetMeKnow sends a body map and reports success. Each result is
 * wrapped by apiCall into a flow of UIResponse.
 */
package com.evmerel.shared.domain.product.letmeknow

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.product.letmeknow.LetMeKnowCheckResponse
import com.evmerel.shared.data.product.letmeknow.LetMeKnowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LetMeKnowUseCase @Inject constructor(
    private val repository: LetMeKnowRepository
) : FlowUseCase<LetMeKnowUseCase.Params, LetMeKnowUiModel>() {

    data class Params(val productId: String)

    data class AddParams(val bodyMap: HashMap<String, Any?>)

    override suspend fun execute(param: Params): Flow<UIResponse<LetMeKnowUiModel>> {
        return apiCall(
            api = repository.getLetMeNow(param.productId)
        ) {
            // A null response gives a model with null barcodes instead of failing.
            LetMeKnowUiModel(it?.barcodes)
        }
    }

    suspend fun addLetMeKnow(
        params: AddParams
    ): Flow<UIResponse<AddLetMeKnowUiModel>> {
        return apiCall(
            api = repository.addLetMeNow(params.bodyMap)
        ) {
            AddLetMeKnowUiModel(
                isSuccess = it
            )
        }
    }
}
