/*
 * Builds a PostOpinionRequest from the screen's values and answers a PostOpinionUiModel carrying
 * the id the server returns.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.features.profile.data.myopinions.PostOpinionRequest

/** Posts a new opinion (rating and comment) on an ordered product and answers the new opinion's id. */
class PostOpinionUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<PostOpinionUseCase.Params, PostOpinionUiModel>() {

    /**
     * Every field is nullable and is sent as given, and orderLineId becomes the request's
     * orderItemId.
     */
    data class Params(
        val productId: Int?,
        val orderId: Long?,
        val orderLineId: Int?,
        val text: String?,
        val ratingScore: Int?,
        val isNameVisible: Boolean?,
        val merchantId: Int?
    )

    /**
     * maskCustomerData is the inverse of isNameVisible: a visible name (true) sends false, a
     * hidden one sends true, and null stays null. The id goes through getSafe so that the model's
     * non-null id can be filled even when the response or its id is missing.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionUiModel, BaseError>> =
        apiCall(
            repository.postOpinion(
                PostOpinionRequest(
                    productId = params.productId,
                    orderId = params.orderId,
                    orderItemId = params.orderLineId,
                    comment = params.text,
                    rating = params.ratingScore,
                    maskCustomerData = params.isNameVisible?.not(),
                    merchantId = params.merchantId
                )
            )
        ) { PostOpinionUiModel(id = it?.id.getSafe()) }
}
