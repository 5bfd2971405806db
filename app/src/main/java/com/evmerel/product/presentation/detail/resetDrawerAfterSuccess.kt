/*
 * Shows the success drawer when the screen state asks for it, then resets the drawer type on the
 * view model.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

internal fun resetDrawerAfterSuccess(
    showAddToCartSuccessDrawer: () -> Unit,
    viewModel: ProductDetailViewModel,
    uiState: State<ProductDetailScreenState>
) {
    when (uiState.value.showBottomDrawerType) {
        BottomDrawerType.SUCCESS_TO_CART -> {
            showAddToCartSuccessDrawer()
            viewModel.resetDrawerType()
        }
        // Other drawer types are left untouched here.
        BottomDrawerType.FIRST_SIZE_LIST,
        BottomDrawerType.NONE -> Unit
    }
}
