/*
 * Turns the repository's size-table request for a category into a flow of UI responses, keeping
 * only the size image URL in the resulting model.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSizeTableUseCase @Inject constructor(
	private val productDetailRepository: ProductDetailRepository
) : FlowUseCase<GetSizeTableUseCase.Params, SizeTableUiModel?>() {

	/**
	 * The category ID may be null and is passed to the repository unchanged.
	 */
	data class Params(
		val categoryId: Int?
	)

	/**
	 * A null repository result still yields a model, with a null image URL.
	 */
	override suspend fun execute(params: Params): Flow<UIResponse<SizeTableUiModel?>> =
		apiCall(
			api = productDetailRepository.getSizeTable(
				categoryId = params.categoryId
			),
			execution = {
				SizeTableUiModel(
					sizeImageUrl = it?.sizeImageUrl
				)
			}
		)
}
