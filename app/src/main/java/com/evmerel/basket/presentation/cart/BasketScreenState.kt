/*
 * Holds the basket screen's state as one immutable value: basket contents and counts, which sheets
 * are showing, the update, discount, Hopi and widget sub-states, favorites paging, the error case
 * and the session user. A change means building a new instance, and the derived hasMpProducts is
 * computed again from basketData at that point.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.model.basket.BasketCounterItemUIModel
import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.usecase.basket.BasketWidgetLayoutState
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCase
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.session.prefs.usecase.UserSessionModel
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.ui.state.UIState

/**
 * With no arguments, every sheet is hidden, all data fields are null or empty, layoutState is
 * ITEM_FOUND, widgetLayout is NONE, the favorites page is 1 and the selected widget is 0.
 * hasMpProducts sits in the class body, so equals, hashCode, toString and copy leave it out. For
 * example, merchants "1" and "7" give true, only "1" gives false, and no basketData gives null.
 */
data class BasketScreenState(
    val basketCount: Int? = null,
    val basketData: BasketUIModel? = null,
    val basketItemCounts: BasketCounterItemUIModel? = null,
    val productDetailItem: ProductDetailForBasketUIModel? = null,
    val showUpdateSheet: Boolean = false,
    val showWidgetAddSheet: Boolean = false,
    val showLetMeKnowSuccessSheet: Boolean = false,
    val barcodes: List<String> = emptyList(),
    val oldProductItemId: Long? = null,
    val oldMerchantId: String? = null,
    val favoriteProductItemId: String? = null,
    val isUpdate: Boolean? = null,
    val showCouponLimitWarning: Boolean = false,
    val showDiscountSheet: Boolean = false,
    val remainingAmount: Double? = null,
    val couponMerchantId: String? = null,
    val updateState: UpdateState? = null,
    val hopiCode: String? = null,
    val hopiState: HopiLayoutState? = null,
    val hopiOffers: HopiOfferUIModel? = null,
    val discountState: DiscountState? = null,
    val widgetList: Map<BasketWidgetLayoutState, List<WidgetLandScapeItem>>? = null,
    val favoritesInfo: List<String>? = null,
    val hasMoreFavorites: Boolean = false,
    val currentFavoritePage: Int = 1,
    val addedEarlierInfo: List<AddedEarlierInfo>? = null,
    val lastSelectedWidget: Int = 0,
    val layoutState: BasketLayoutState = BasketLayoutState.ITEM_FOUND,
    val widgetLayout: BasketWidgetLayoutState? = BasketWidgetLayoutState.NONE,
    val errorCase: ErrorCase? = null,

    val userModel: UserSessionModel? = null,
): UIState {

    // True when any merchant in the basket has an id other than "1"; null without basket merchants.
    val hasMpProducts = basketData?.merchants?.any { it.merchantID != "1" }
}
