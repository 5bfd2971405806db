package com.evmerel.product.presentation.search.barcode

import com.evmerel.shared.domain.product.detail.BarcodeInfo
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.ui.state.UIState

/** The barcode screen's state: the product found for the checked barcode, or an error. */
data class BarcodeInfoScreenState(
    val barcodeInfo: BarcodeInfo? = null,
    val productId: Int? = null,
    val productDetail: ProductDetailUiModel? = null,
    val isError: Boolean? = null,
    val isProductNotAvailable: Boolean? = null,
) : UIState
