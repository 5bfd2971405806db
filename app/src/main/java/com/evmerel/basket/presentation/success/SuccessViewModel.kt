/*
 * Drives the order-success screen: it loads the received order, then for logged-in users the
 * favorites and the products added earlier, and it handles add-to-basket, variant-sheet and
 * favorite-toggle actions. onTriggerAction turns each SuccessAction into state changes plus
 * sendRequest calls, and handleSuccess matches each returned UI model by type to update
 * SuccessState. Favorites and added-earlier lists are turned into landscape widget items and
 * handed to SuccessWidgetsMergerUseCase, whose observer writes the merged widget map back into
 * state. Favorite toggles depend on favoriteProductItemId being stored before the request, because
 * the success handlers read it afterward and then clear it. Order analytics events are sent once
 * the order data arrives.
 */
package com.evmerel.basket.presentation.success

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.basket.domain.model.basket.AddedEarlierProductItem
import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.basket.domain.model.basket.RemoveFromDeletedCartItemUIModel
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.domain.usecase.basket.GetAddedEarlierProductsUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveFromDeletedCartItemUseCase
import com.evmerel.basket.domain.usecase.checkout.SuccessWidgetLayoutState
import com.evmerel.basket.domain.usecase.checkout.SuccessWidgetsMergerUseCase
import com.evmerel.basket.domain.usecase.orderreceived.GetOrderReceivedUseCase
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.AddedEarlierInfo
import com.evmerel.basket.presentation.cart.event.RemoveFromFavoriteEvent
import com.evmerel.basket.presentation.success.event.OrderCompleteAdjust2Event
import com.evmerel.basket.presentation.success.event.OrderCompleteAdjust3Event
import com.evmerel.basket.presentation.success.event.OrderCompleteEvent
import com.evmerel.basket.presentation.success.event.PaymentMethodEvent
import com.evmerel.basket.presentation.success.event.SuccessScreenViewEvent
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.greaterThan
import com.evmerel.core.ext.safeGet2Digit
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.cards.widgets.WidgetButtonType
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.local_components.cards.widgets.WidgetVariant
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.allFavorites.AllFavoriteIdsResult
import com.evmerel.shared.domain.favorites.allFavorites.GetAllFavoriteIdsUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * Maps success-screen actions to use-case requests and maps their results into SuccessState;
 * FavoriteProductsSession serves as the local record of favorite ids alongside the server calls.
 */
class SuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderReceivedUseCase: GetOrderReceivedUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val userSession: UserSession,
    private val favoritesUseCase: FavoritesUseCase,
    private val getAddedEarlierProductsUseCase: GetAddedEarlierProductsUseCase,
    private val successWidgetsMergerUseCase: SuccessWidgetsMergerUseCase<WidgetLandScapeItem>,
    private val resourceProvider: ResourceProvider,
    internal val productDetailsForBasketUseCase: ProductDetailsForBasketUseCase,
    internal val addToCartUseCase: AddToCartUseCase,
    internal val removeFromFavorite: DeleteFavoriteUseCase,
    private val favoriteProductsSession: FavoriteProductsSession,
    internal val addFavoriteUseCase: AddFavoriteUseCase,
    private val getAllFavoriteIdsUseCase: GetAllFavoriteIdsUseCase,
    private val removeFromDeletedCartItemUseCase: RemoveFromDeletedCartItemUseCase,
) : StateViewModel<SuccessState, SuccessAction>(
    initialState = SuccessState(),
    navigationAndEffectService = navigationAndEffectService
) {

    /**
     * Navigation arguments read from the saved state; the order code, the fallback email and the
     * delivery type used in analytics all come from here.
     */
    private val successArgs: SuccessArgs = SuccessArgs(savedStateHandle)

    init {
        // Registered before any request is sent, so every widget list the merger produces reaches
        // state; favoritesInfo is rebuilt from the product ids of the FAVORITES entry each time,
        // and is null when that entry is missing.
        successWidgetsMergerUseCase.setObserver { updatedWidgetList ->
            setState {
                copy(
                    widgetLayout = successWidgetsMergerUseCase.mergeStatus,
                    widgetList = updatedWidgetList,
                    favoritesInfo = updatedWidgetList?.get(SuccessWidgetLayoutState.FAVORITES)
                        ?.map { it.productId }
                )
            }
        }

        // Seeds favoriteList from the local session so favorite markers can be drawn before any
        // network result arrives.
        setState {
            copy(
                favoriteList = favoriteProductsSession.getFavoriteProducts()
                    ?.favoriteProducts
            )
        }
    }

    override fun onTriggerAction(action: SuccessAction) {
        when (action) {
            is SuccessAction.OnLoadOrderReceived -> {
                // Read once so that the stored isLogin and the decision to load favorites and
                // earlier products use the same value.
                val hasUserLogged = userSession.isLogin

                // The email shown is the session email when it is non-empty; otherwise it is the
                // email passed in the arguments, so a user without a session email still sees the
                // one used at checkout.
                setState {
                    copy(
                        orderCode = successArgs.orderCode,
                        customerPhone = userSession.getUserPhone(),
                        customerEmail = userSession.getUserEmail().takeIf { it.isNotEmpty() }
                            ?: successArgs.email.getSafe(),
                        isLogin = hasUserLogged

                    )
                }

                // Uses the same email fallback as the state above, so the order is looked up with
                // the email that is displayed.
                sendRequest {
                    getOrderReceivedUseCase(
                        GetOrderReceivedUseCase.Params(
                            email = userSession.getUserEmail()
                                .takeIf { it.isNotEmpty() } ?: successArgs.email.getSafe(),
                            orderCode = successArgs.orderCode
                        )
                    )
                }
                // Favorites and added-earlier products are only requested for a logged-in user;
                // for anyone else the widget merger receives no lists from this view model.
                if (hasUserLogged) {
                    sendRequest {
                        // Requests only the first page of favorites and tags the request with the
                        // checkout screen name.
                        favoritesUseCase.invoke(
                            FavoritesUseCase.Params(
                                pageIndex = 1,
                                from = ScreenName.CHECKOUT.value
                            )
                        )
                    }

                    sendRequest {
                        getAddedEarlierProductsUseCase()
                    }
                }
                // Sent right after the requests are queued, so cartCount reads whatever
                // orderReceivedData is in state at that moment.
                sendSuccessScreenViewEvent()
            }
            is SuccessAction.OnClickOrderTracking,
            is SuccessAction.OnClickUpdateProduct -> {
            }
            is SuccessAction.OnClickAddBasket -> {
                // Looks the product up by id alone; the result arrives as
                // ProductDetailForBasketUIModel, which opens the add sheet.
                sendRequest {
                    productDetailsForBasketUseCase.invoke(
                        ProductDetailsForBasketUseCase.Params(
                            productId = action.productId.toSafeLong(),
                            merchant = null,
                            barcode = null
                        )
                    )
                }
            }
            is SuccessAction.AddToCart -> {
                // Always adds a single unit; the alert for the result is shown in the
                // AddToCartUiModel branch.
                sendRequest {
                    addToCartUseCase(
                        AddToCartUseCase.Params(
                            variantId = action.variantId,
                            quantity = 1,
                            merchantID = action.merchantID,
                            productId = action.productId
                        )

                    )
                }
            }
            is SuccessAction.OnClickSizeAndColor -> {
                // oldProductItemId is only filled when it is still null, so the first product id
                // is kept. For example, clicking product 10 and then product 20 leaves it at 10.
                setState {
                    copy(
                        showUpdateSheet = true,
                        showWidgetAddSheet = false,
                        oldProductItemId = viewState.value.oldProductItemId ?: action.productId
                    )
                }

                // Unlike OnClickAddBasket, this lookup passes the merchant id as text, so the
                // details match the merchant of the clicked item.
                sendRequest {
                    productDetailsForBasketUseCase.invoke(
                        ProductDetailsForBasketUseCase.Params(
                            productId = action.productId,
                            merchant = action.merchantId.toString(),
                            barcode = null
                        )
                    )
                }
            }
            is SuccessAction.GetOrderDetail -> {
                // Shows the loading indicator, which the ProductDetailForBasketUIModel branch
                // later removes with loaded().
                navigationAndEffectService.loading()
                setState {
                    copy(
                        oldProductItemId = viewState.value.oldProductItemId ?: action.productId,
                    )
                }
                // Looks the product up by barcode with an empty merchant string rather than null.
                sendRequest {
                    productDetailsForBasketUseCase.invoke(
                        ProductDetailsForBasketUseCase.Params(
                            productId = action.productId,
                            merchant = "",
                            barcode = action.barcode
                        )
                    )
                }
            }
            is SuccessAction.RemoveFromDeletedCart -> {
                // The merchant id is narrowed to Int for this use case; on success, handleSuccess
                // reloads the added-earlier list.
                sendRequest {
                    removeFromDeletedCartItemUseCase(
                        RemoveFromDeletedCartItemUseCase.Params(
                            variantID = action.variantId,
                            merchantID = action.merchantId.toInt()
                        )
                    )
                }
            }
            is SuccessAction.OnClickChangeWidget -> {
                // Only stores the selected widget index; nothing is fetched.
                setState {
                    copy(
                        lastSelectedWidget = action.index
                    )
                }
            }
            is SuccessAction.ClearProductDetail -> {
                // Closes both sheets and drops the loaded product detail, so the next detail
                // request starts from a blank sheet.
                this.setState {
                    copy(
                        showUpdateSheet = false,
                        showWidgetAddSheet = false,
                        productDetailItem = null
                    )
                }
            }
            is SuccessAction.RemoveFromFavorite -> {
                // The id must be stored before the delete request, because the
                // DeleteFavoriteUIModel branch uses it to find the widget item and the session
                // entry.
                this.setState {
                    copy(
                        favoriteProductItemId = action.productId.toString()
                    )
                }
                // The product id is sent as text to match how the session stores favorite ids.
                sendRequest {
                    removeFromFavorite(
                        DeleteFavoriteUseCase.Params(
                            productId = action.productId.toString()
                        )
                    )
                }
            }
            is SuccessAction.AddOrRemoveFavorite -> {
                // Stores the target id first for the same reason as RemoveFromFavorite; the add
                // and delete branches of handleSuccess both read it.
                this.setState {
                    copy(
                        favoriteProductItemId = action.productId.toString()
                    )
                }
                // The local session decides the direction of the toggle: a product already in the
                // session is deleted, otherwise it is added.
                if (favoriteProductsSession.isFavorite(action.productId.toString())) {
                    sendRequest {
                        removeFromFavorite(
                            DeleteFavoriteUseCase.Params(
                                productId = action.productId.toString()
                            )
                        )
                    }
                } else {
                    sendRequest {
                        addFavoriteUseCase(
                            AddFavoriteUseCase.Params(
                                productId = action.productId.toString(),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Result types are matched one by one; any other type falls through the when without effect.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is OrderReceivedUIModel -> {
                // The order code from the response replaces the one set from the arguments.
                setState {
                    copy(
                        orderCode = data.orderCode,
                        orderReceivedData = data,
                        paymentInfo = data.paymentInfo?.toUiPaymentInfo()
                    )
                }

                // Fires the order-complete, payment-method and adjust events from the freshly
                // received order.
                sendOrderCompleteEvent(data)
            }
            is AddFavoriteUIModel -> {
                // Records the stored id in the session, clears it, then refreshes favoriteList
                // from the session so state matches local storage.
                favoriteProductsSession.add(viewState.value.favoriteProductItemId.toString())
                setState { copy(favoriteProductItemId = null) }
                this.setState {
                    copy(
                        favoriteList = favoriteProductsSession.getFavoriteProducts()
                            ?.favoriteProducts
                    )
                }
            }
            is FavoritesUIModel -> {
                // Empty or null favorite pages leave the widgets untouched. The mapper keeps items
                // whose isOutOfStock is false or null, maps each to a widget item, and yields an
                // empty mutable list when favList is null.
                if (!data.favList.isNullOrEmpty()) {
                    successWidgetsMergerUseCase.setFavoriteList(data) { favList ->
                        favList.favList?.filter { it?.isOutOfStock != true }
                            ?.mapNotNull { it?.let { it1 -> mapToWidgetItem(it1) } }?.toMutableList() ?: mutableListOf()

                    }
                }
            }
            is AllFavoriteIdsResult -> {
                // Replaces favoriteList with the server ids turned into strings; a null id list
                // makes favoriteList null.
                setState {
                    copy(
                        favoriteList = data.productIds?.map { it.toString() }
                    )
                }
            }
            is AddedEarlierProductUIModel -> {
                // addedEarlierInfo is rebuilt even when the list is empty, keeping the product,
                // variant and merchant ids of every entry in text form.
                setState {
                    copy(
                        addedEarlierInfo = data.list?.map {
                            AddedEarlierInfo(
                                productID = it?.productID.toString(),
                                variantID = it?.variantID.getSafe(),
                                merchantID = it?.merchantID.toString()
                            )
                        }
                    )
                }
                // Only a non-empty list is handed to the merger; null entries are dropped by
                // mapNotNull inside the mapper.
                if (!data.list.isNullOrEmpty()) {
                    successWidgetsMergerUseCase.setAddedEarlierList(data) { addedEarlierList ->
                        addedEarlierList.list?.mapNotNull { it?.let { it1 -> mapToWidgetItem(it1) } }
                            ?.toMutableList() ?: mutableListOf()
                    }
                }

            }
            is RemoveFromDeletedCartItemUIModel -> {
                // After an item is removed from the deleted-cart list, the added-earlier list is
                // fetched again so the widget shows the change.
                sendRequest {
                    getAddedEarlierProductsUseCase()
                }
            }
            is ProductDetailForBasketUIModel -> {
                // Ends the loading that GetOrderDetail started, and switches from the update sheet
                // to the add sheet.
                navigationAndEffectService.loaded()
                // selectedColor is the index of the color entry whose productID equals the
                // product's own id. For example, colors with ids 5 and 7 and productID 7 give
                // index 1; no match gives null.
                setState {
                    copy(
                        showUpdateSheet = false,
                        showWidgetAddSheet = true,
                        productDetailItem = data.copy(
                            selectedColor = data.productColors.find { it.productID == data.productID }
                                ?.let { data.productColors.indexOf(it) }
                        )
                    )
                }
            }
            is DeleteFavoriteUIModel -> {
                // Finds the favorites widget item for the stored id; this must run before
                // favoriteProductItemId is cleared below.
                val favoritesList =
                    this.viewState.value.widgetList?.get(SuccessWidgetLayoutState.FAVORITES)
                        ?.find { it?.productId == this.viewState.value.favoriteProductItemId }
                // Passes the found item, which may be null, with true to the merger so it can
                // update the favorites widget.
                successWidgetsMergerUseCase.updateFavoriteList(
                    favoritesList,
                    true
                )
                // The analytics product name comes from the widget's detail field, the display
                // name set by the mapper.
                RemoveFromFavoriteEvent(
                    eventParams = RemoveFromFavoriteEvent.Params(
                        productId = favoritesList?.productId.getSafe(),
                        productName = favoritesList?.detail.getSafe()
                    )
                ).send()
                // Removes the id from the session, clears the stored id, and reloads favoriteList
                // so state matches local storage.
                favoriteProductsSession.remove(this.viewState.value.favoriteProductItemId.toString())
                setState { copy(favoriteProductItemId = null) }
                this.setState {
                    copy(
                        favoriteList = favoriteProductsSession.getFavoriteProducts()
                            ?.favoriteProducts
                    )
                }
            }
            is AddToCartUiModel -> {
                // A success alert is shown only when the response carries a message.
                data.message?.let {
                    navigationAndEffectService.showAlert(
                        message = it,
                        status = AlertType.SUCCESS,
                        position = AlertPosition.TOP
                    )
                }
            }
        }
    }

    /**
     * Shows the given message as an error alert at the top of the screen.
     */
    private fun sendErrorAlert(message: String) {
        navigationAndEffectService.showAlert(
            message = message,
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }

    /**
     * cartCount adds each product's itemCount through getSafeOne across all product groups. For
     * example, groups holding counts 2 and 3, then 1, give 6.
     */
    private fun sendSuccessScreenViewEvent() {
        val event = SuccessScreenViewEvent(
            eventParams = SuccessScreenViewEvent.Params(
                userId = userSession.getUserId(),
                screenClass = this::class.java.name,
                loginStatus = userSession.isLogin,
                cartCount = viewState.value.orderReceivedData?.productGroups?.flatMap { it.products }
                    ?.sumOf { it.itemCount.getSafeOne() }.getSafeOne()
            )
        )
        // Sent directly through the shared analytics provider instead of the event's send().
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(event)
    }

    /**
     * Sends up to four analytics events for one order, in a fixed order, reusing the same order
     * model.
     */
    private fun sendOrderCompleteEvent(
        orderReceivedUIModel: OrderReceivedUIModel,
    ) {
        // Revenue is the payable total parsed from its string form into a double, then passed
        // through safeGet2Digit.
        OrderCompleteEvent(
            eventParams = OrderCompleteEvent.Params(
                userSession = userSession,
                orderReceivedUIModel = orderReceivedUIModel,
                screenHeight = resourceProvider.getScreenHeight(),
                screenWith = resourceProvider.getScreenWidth(),
                appId = resourceProvider.getApplicationId(),
                revenue = orderReceivedUIModel.totalAmountToBePaidString.getDoublePriceTotalAmount()
                    .safeGet2Digit(),
                pickupDeliveryType = successArgs.ccDeliveryType
            )
        ).send()

        // Payment method codes are joined with semicolons. For example, two payments with codes A
        // and B give "A;B"; a null code contributes its safeGet value.
        PaymentMethodEvent(
            eventParams = PaymentMethodEvent.Params(
                paymentMethod = orderReceivedUIModel.paymentInfo?.joinToString(";") {
                    it.paymentMethodCode?.value.safeGet()
                }.safeGet()
            )
        ).send()

        // Sent for every completed order, unlike the adjust event below.
        OrderCompleteAdjust2Event(
            eventParams = OrderCompleteAdjust2Event.Params(
                userSession = userSession,
                orderReceivedUIModel = orderReceivedUIModel
            )
        ).send()

        // Only sent when some product group belongs to a merchant other than id 1
        if (orderReceivedUIModel.productGroups?.any { it.merchantId.toInt() != 1 }.safeGetFalse())
            OrderCompleteAdjust3Event(
                eventParams = OrderCompleteAdjust3Event.Params(
                    userSession = userSession,
                    orderReceivedUIModel = orderReceivedUIModel
                )
            ).send()
    }

    /**
     * Builds a favorites widget card, always marked as liked and as a favorite button labeled with
     * the add-to-cart text; size is left empty.
     */
    private fun mapToWidgetItem(item: PagedFavListUIItem): WidgetLandScapeItem {
        return WidgetLandScapeItem(
            productId = item.productId.getSafe().toString(),
            image = item.images?.firstOrNull()?.cdnPath.getSafe(),
            name = item.brandName.getSafe(),
            detail = item.displayName.getSafe(),
            widgetVariant = WidgetVariant(
                size = "",
                color = item.color
            ),
            price = PriceCardModel(
                price = item.campaignPrice.getSafe().let {
                    // The campaign price text is shown only when campaignPrice is above zero;
                    // otherwise the on-screen actual price text is used.
                    if (it > 0.0) item.campaignPriceFormatted.getSafe()
                    else item.actualPriceToShowOnScreenFormatted.getSafe()
                },
                priceDeleted = item.strikeThroughPriceToShowOnScreen.getSafe().let {
                    // The struck-through price is set only when its numeric value is above zero;
                    // otherwise the card shows no deleted price.
                    if (it > 0.0) item.strikeThroughPriceToShowOnScreenFormatted
                    else null
                },
                campaignRatio = item.discountRate.greaterThan(0)
                    .let { if (it) "%" + item.discountRate else null }
            ),
            isLike = true,
            buttonType = WidgetButtonType(
                isFavorite = true,
                actionText = resourceProvider.getString(R.string.basket_add_to_cart_button)
            ),
            merchantName = item.merchantName.getSafe(),
            merchantID = item.merchantId
        )
    }

    /**
     * Builds an added-earlier widget card, always flagged as an app price and labeled with the
     * add-to-cart text.
     */
    private fun mapToWidgetItem(item: AddedEarlierProductItem): WidgetLandScapeItem {
        // The detail text has every occurrence of the brand name removed from the display name.
        // For example, display "Acme Kettle" with brand "Acme" gives " Kettle", leading space
        // kept.
        return WidgetLandScapeItem(
            productId = item.productID.getSafe().toString(),
            image = item.productFirstImageUrl.getSafe(),
            name = item.brandName.getSafe(),
            detail = item.displayName.getSafe()
                .replace(item.brandName.getSafe(), ""),
            widgetVariant = WidgetVariant(
                size = item.size,
                color = item.color
            ),
            price = PriceCardModel(
                price = if (item.campaignPrice.getSafe() > 0.0) {
                    // Chosen when campaignPrice is above zero; isCampaign below also requires
                    // campaignPrice to be non-null.
                    item.campaignPriceFormatted.getSafe()
                } else {
                    item.actualPriceToShowOnScreenFormatted.getSafe()
                },
                priceDeleted = item.strikeThroughPriceToShowOnScreen.getSafe().let {
                    if (it > 0.0) item.strikeThroughPriceToShowOnScreenFormatted.getSafe()
                    else null
                },
                isCampaign = item.campaignPrice != null && item.campaignPrice.getSafe() > 0.0,
                campaignRatio = item.discountRate.getSafe().let {
                    // A discount rate of 15 gives "%15"; a zero or missing rate gives no ratio
                    // text.
                    if (it > 0.0) "%" + item.discountRate
                    else null
                },
                isAppPrice = true
            ),
            merchantName = item.merchantName,
            buttonType = WidgetButtonType(
                isFavorite = true,
                actionText = resourceProvider.getString(R.string.basket_add_to_cart_button)
            ),
            merchantID = item.merchantID?.getSafe().toString(),
        )
    }
}
