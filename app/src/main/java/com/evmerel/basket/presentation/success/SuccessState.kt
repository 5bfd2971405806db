/*
 * Holds the immutable UI state of the order success screen and turns each received order item into
 * a display-only basket card. The state carries order identifiers, contact and payment details,
 * widget rows keyed by layout, sheet-visibility flags and favorite data, and every field has a
 * default, so a fresh instance is valid before any data arrives. toBasketItem reads only its
 * OrderItem argument and the click callback, not the state's own fields, so it can be called for
 * any item in any order.
 */
package com.evmerel.basket.presentation.success

import com.evmerel.basket.domain.ext.getVariant
import com.evmerel.basket.domain.model.orderreceived.OrderItem
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.domain.usecase.checkout.SuccessWidgetLayoutState
import com.evmerel.basket.presentation.cart.AddedEarlierInfo
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.cards.product.basket.Price
import com.evmerel.local_components.cards.product.basket.ProductInfo
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.local_components.payment.paymentInfo.PaymentInfoModel
import com.evmerel.session.model.Address
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.ui.state.UIState

/**
 * All fields are vals, so every change needs a new instance via copy(); widgetLayout starts at
 * NONE and lastSelectedWidget at 0 until a layout is chosen.
 */
data class SuccessState(
    val orderId: String? = null,
    val orderCode: String? = null,
    val customerPhone: String = "",
    val customerEmail: String = "",
    val maskedPan: String = "",
    val date: String? = null,
    val orderReceivedData: OrderReceivedUIModel? = null,
    val address: Address? = null,
    val widgetLayout: SuccessWidgetLayoutState = SuccessWidgetLayoutState.NONE,
    val widgetList: Map<SuccessWidgetLayoutState, List<WidgetLandScapeItem>>? = null,
    val lastSelectedWidget: Int = 0,
    val addedEarlierInfo: List<AddedEarlierInfo>? = null,
    val favoritesInfo: List<String>? = null,
    val showUpdateSheet: Boolean = false,
    val showWidgetAddSheet: Boolean = false,
    val productDetailItem: ProductDetailForBasketUIModel? = null,
    val oldProductItemId: Long? = null,
    val favoriteProductItemId: String? = null,
    val paymentInfo: List<PaymentInfoModel>? = null,
    val isLogin: Boolean = false,
    val favoriteList: List<String>? = null
): UIState {
    /**
     * Builds a card with item and stock quantity fixed at 1, empty add and remove lambdas, and
     * favorite, gift and attribute-icon controls hidden, so the card cannot edit the order; only
     * the gift-package flag is carried over as selected state. A null sale price or image falls
     * back through safeGet. A non-GVP item always forwards its id on click.
     */
    fun toBasketItem(
        orderItem: OrderItem,
        onItemClick: (Long) -> Unit
    ) = BasketItem(
        productInfo = ProductInfo(
            id = orderItem.variantId.getSafe(),
            variantId = orderItem.id.getSafe(),
            image = orderItem.productImage?.image.safeGet(),
            title = orderItem.displayName.safeGet(),
            highlightedTitle = orderItem.brandName.safeGet(),
            estimatedCargo = orderItem.estimatedDeliveryDate,
            attributes = orderItem.getVariant(),
            showAttributeIcon = false,
            itemQuantity = 1,
            onClickItemAdd = {},
            onClickItemRemove = {},
            stockQuantity = 1,
            showStockWarning = false,
            showFavorite = false,
            isFavoriteAdded = false,
            price = Price(
                orderItem.oldPriceString,
                null,
                false,
                true,
                orderItem.salePrice?.getPriceWithCurrency().safeGet()
            ),
            showGift = false,
            isGiftSelected = orderItem.isGiftPackage.safeGetFalse()),
        isSuccessScreen = true,
        // GVP products are clickable only when flagged as such
        onItemClick = { if ((orderItem.isGvpProduct && orderItem.isGvpClickable.safeGetFalse()) || !orderItem.isGvpProduct) onItemClick.invoke(orderItem.id.getSafe()) }
    )
}
