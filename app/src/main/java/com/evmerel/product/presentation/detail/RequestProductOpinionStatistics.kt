/*
 * Requests opinion statistics for one product through its use case and returns the resulting flow.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUseCase
import kotlinx.coroutines.flow.Flow

suspend fun ProductDetailViewModel.requestProductOpinionStatistics(productId: String):
        Flow<UIResponse<ProductOpinionStatisticsUiModel>> {
    // The id arrives as a String but Params takes a Long, so a non-numeric id makes toLong throw
    // NumberFormatException before any flow exists.
    return productOpinionStatisticsUseCase.invoke(ProductOpinionStatisticsUseCase.Params(productId.toLong()))
}
