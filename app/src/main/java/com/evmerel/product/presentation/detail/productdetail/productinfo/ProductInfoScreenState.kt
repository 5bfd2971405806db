package com.evmerel.product.presentation.detail.productdetail.productinfo

import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.shared.domain.product.detail.ProductInfoValue
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState

data class ProductInfoScreenState(
    val productInfo: ProductInfo? = null,
) : UIState

sealed interface ProductInfoScreenAction : UIAction {
    /** "See more" of a safety attribute: its value, when it is a web address, opens. */
    data class OnSeeMoreClicked(val value: ProductInfoValue) : ProductInfoScreenAction
}

/** The navigation argument that carries the sheet content as JSON. */
internal const val PRODUCT_INFO = "PRODUCT_INFO"
