/*
 * Lists the user actions the product detail screen can raise as a sealed set, so handlers can
 * match them exhaustively; each action carries only the data its event needs.
 */
package com.evmerel.now.product.productdetail

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.product.domain.productdetail.Size

sealed interface ProductDetailScreenAction : UIAction {
    data object Init : ProductDetailScreenAction
    data class SizeSelected(val size: Size) : ProductDetailScreenAction
    data class SecondSizeSelected(val size: Size) : ProductDetailScreenAction
    data class AddToCart(val isTryAnotherBanner: Boolean) : ProductDetailScreenAction
    data object AddTrialToCart : ProductDetailScreenAction
    data object ChangeSizeListToFirst : ProductDetailScreenAction
    data object AddToCartAndNavigateBasket : ProductDetailScreenAction
    /**
     * The id here is an Int, while ProductDetailArgs holds productId as a String.
     */
    data class ThumbnailClicked(val productId: Int) : ProductDetailScreenAction
}
