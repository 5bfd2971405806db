package com.evmerel.basket.presentation.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType
import kotlin.jvm.internal.Ref

private fun requireAuthThenApprove(
    navigationAndEffectService: NavigationAndEffectService,
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onMoveToPayment: () -> Unit
) {
    // Login status comes only from whether a user model is present.
    val isLoggedIn = state.userModel != null

    navigationAndEffectService.showAuthPopUp(isLoggedIn, true) {
        // Approval is sent only from the popup callback, never directly, so payment starts only
        // through the auth popup.
        onAction(BasketScreenAction.OnClickApprove(onMoveToPayment))
    }
}

private fun getDialogSize(state: MutableState<Size?>): Size? {
    return state.value
}

// Adds the size picked in the dialog to the cart; a missing size falls back to variant id zero
private fun addSelectedSizeToCart(
    onAction: (BasketScreenAction) -> Unit,
    model: ProductDetailForBasketUIModel,
    dialogSize: MutableState<Size?>
) {
    onAction(
        BasketScreenAction.AddToCart(
            getDialogSize(dialogSize)?.variantID.getSafeZero(),
            model.merchantId.getSafe(),
            model.productID.getSafe().toString()
        )
    )
}

private fun NavigationAndEffectService.showSizeTable(state: BasketScreenState) {
    showWebViewDrawer(
        WebViewType.Basic(
            WebViewUrl.SizeTable(state.productDetailItem.categoryID.getSafe()).url
        )
    )
}

// Stores the chosen size and then runs the current dismiss callback
private fun onSizeSelected(dismiss: Ref.ObjectRef<() -> Unit>, selectedSize: MutableState<Size?>, size: Size) {
    // The size is stored before dismiss runs, so anything the dismiss callback triggers reads the
    // new size rather than the previous one.
    setSelectedSize(selectedSize, size)
    // The callback is read from the Ref only when this runs, so a callback assigned after this
    // function was set up is the one invoked.
    dismiss.element()
}

private fun selectCouponMerchant(onSelect: (String) -> Unit, state: BasketScreenState) {
    // getSafe turns a missing merchant id into a non-null String before it reaches onSelect.
    onSelect(state.couponMerchantId.getSafe())
}

private fun setSelectedSize(state: MutableState<Size?>, size: Size?) {
    state.value = size
}

private fun setRemoveItem(state: MutableState<RemoveItem>, item: RemoveItem) {
    state.value = item
}

private fun setText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun getStringAction(state: State<(String) -> Unit>): (String) -> Unit {
    return state.value
}

private fun getStickyBasketModel(state: State<StickyBasketModel>): StickyBasketModel {
    return state.value
}

private fun getWidgetEventType(state: State<WidgetEventType>): WidgetEventType {
    return state.value
}

private fun getBasketItems(state: State<List<BasketItem>>): List<BasketItem> {
    return state.value
}

private fun getCouponItems(state: State<List<BasketCouponItem>>): List<BasketCouponItem> {
    return state.value
}

private fun setDialogSize(state: MutableState<Size?>, size: Size?) {
    state.value = size
}
