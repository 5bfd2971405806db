/*
 * Starts the opinions page for the current product, passing its id along with merchant and
 * breadcrumb data from the screen state.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

import com.evmerel.core.ext.getSafe
import com.evmerel.product.presentation.detail.productevaluation.ProductEvaluationsViewModel

internal fun initOpinionsPage(
    opinionsViewModel: ProductEvaluationsViewModel,
    uiState: State<ProductDetailScreenState>
) {
    // An empty id means there is nothing to load yet, and a non-empty id must parse as a Long.
    if (uiState.value.productId.length > 0) {
        opinionsViewModel.initPage(
            uiState.value.productId.toLong(),
            uiState.value.uiModel.merchantId.getSafe(),
            uiState.value.uiModel.merchantName.getSafe(),
            uiState.value.uiModel.breadCrumb.getSafe()
        )
    }
}
