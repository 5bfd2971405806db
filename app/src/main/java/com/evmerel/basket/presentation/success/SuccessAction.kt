/*
 * Defines the sealed set of UIAction values this screen can receive: loading the order, opening
 * order detail or tracking, changing favorites, choosing size and colour, and adding items to the
 * basket or restoring deleted ones. Objects carry no data, and classes carry the ids the handler
 * needs.
 */
package com.evmerel.basket.presentation.success

import com.evmerel.ui.state.UIAction

sealed interface SuccessAction : UIAction {
    data object OnLoadOrderReceived : SuccessAction
    data class GetOrderDetail(val productId: Long, val barcode: String) : SuccessAction
    data object OnClickOrderTracking : SuccessAction
    data class RemoveFromFavorite(val productId:Long) : SuccessAction
    data class AddOrRemoveFavorite(val productId:Long) : SuccessAction
    data object ClearProductDetail : SuccessAction
    data class OnClickSizeAndColor(val productId:Long, val merchantId: Long) : SuccessAction
    /**
     * Here merchantId is a String, while OnClickSizeAndColor and RemoveFromDeletedCart carry it as
     * a Long.
     */
    data class OnClickUpdateProduct(val variantId: Int, val merchantId: String): SuccessAction
    data class OnClickAddBasket(val productId: String) : SuccessAction
    data class OnClickChangeWidget(val index: Int) : SuccessAction
    data class AddToCart(val variantId: Int, val merchantID: String, val productId: String) : SuccessAction
    data class RemoveFromDeletedCart(val variantId: Int, val merchantId: Long) : SuccessAction
}
