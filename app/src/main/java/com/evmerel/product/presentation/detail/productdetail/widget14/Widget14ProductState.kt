/*
 * Holds this product widget's UI state, and its defaults give an idle state with both drawers
 * closed.
 */
package com.evmerel.product.presentation.detail.productdetail.widget14

import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.ui.state.UIState

/**
 * As a data class, it gets copy and value-based equality.
 */
data class Widget14ProductState(
    val isLoading: Boolean = false,
    val product: ProductDetailUiModel? = null,
    val selectedSize: Size? = null,
    val showDrawer: Boolean = false,
    val showSuccessDrawer: Boolean = false,
    val barcodes: List<String> = emptyList(),
    val position:String=""
) : UIState
