/*
 * Builds a PostOpinionRequest from the caller's parameters, posts it through the repository via
 * the inherited apiCall, and maps the response to a PostOpinionUiModel holding only its id.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.myopinions.PostOpinionRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostOpinionUseCase @Inject constructor(
        private val repository: MyOpinionsRepository
) : FlowUseCase<PostOpinionUseCase.Params, PostOpinionUiModel>(){
	
	data class Params(
			val productId: Int?,
			val orderId: Long?,
			val orderItemId: Long?,
			val comment: String?,
			val rating: Int?,
			val maskCustomerData: Boolean?,
			val merchantId: Int?
	)
	
	override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionUiModel>> {
		/**
		 * Arguments are positional, so their order must match PostOpinionRequest's constructor;
		 * orderId and orderItemId share a type and would swap silently if reordered.
		 */
		val postOpinionRequest = PostOpinionRequest(
				params.productId,
				params.orderId,
				params.orderItemId,
				params.comment,
				params.rating,
				params.maskCustomerData,
				params.merchantId
		)
		/**
		 * A null response reaches getSafe as a null id through it?.id.
		 */
		return apiCall(api = repository.postOpinion(postOpinionRequest)) {
			PostOpinionUiModel(
					id = it?.id.getSafe()
			)
		}
	}
}
