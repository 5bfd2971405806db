/*
 * Runs the basket screen: it loads the cart, applies discount codes, Mp coupons and Hopi offers,
 * changes item quantities and fills the favourite, added-earlier and most-bought widgets. Screen
 * actions arrive in onTriggerAction, which changes BasketScreenState through setState, sends
 * analytics events or queues a use case with sendRequest. Results come back by runtime type
 * through handleSuccess, handleFail, handleError or handleBasic. Most successful cart changes end
 * in getBasket, so the screen is rebuilt from a fresh BasketUIModel. The action held in
 * updateState decides which cart analytics event follows that reload, and
 * basketWidgetsMergerUseCase pushes merged widget lists back through the observer set in init.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.basket.domain.DeleteHopiInfoUseCase
import com.evmerel.basket.domain.usecase.basket.AddCampaignToCartUseCase
import com.evmerel.basket.domain.usecase.basket.BasketCounterItemUseCase
import com.evmerel.basket.domain.usecase.basket.BasketWidgetsMergerUseCase
import com.evmerel.basket.domain.usecase.basket.GetAddedEarlierProductsUseCase
import com.evmerel.basket.domain.usecase.basket.GetBasketUseCase
import com.evmerel.basket.domain.usecase.basket.GetMostBoughtItemsUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveAndAddToCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveCampaignFromCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveFromDeletedCartItemUseCase
import com.evmerel.basket.domain.usecase.basket.UpdateBasketUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.AddMpCouponCodeToCartUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.RemoveMpCouponCodeToCartUseCase
import com.evmerel.basket.domain.usecase.hopi.GetHopiTokenUseCase
import com.evmerel.basket.domain.usecase.hopi.HopiOfferUseCase
import com.evmerel.basket.domain.usecase.hopi.UpdateHopiInfoUseCase
import com.evmerel.basket.presentation.cart.event.BasketScreenViewEventFactory
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.usecase.GetHopiInfoUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.SetBasketTotalAmountUseCase
import com.evmerel.session.prefs.usecase.set.SetHopiInfoUseCase
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.allFavorites.GetAllFavoriteIdsUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.linkhandler.bff.BffUseCase
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.GetSizeTableUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getProductName
import com.evmerel.basket.presentation.cart.event.CheckoutErrorBasketEvent
import com.evmerel.basket.presentation.cart.event.GiftSelectionClickEvent
import com.evmerel.basket.presentation.cart.event.HopiHHLClickedEvent
import com.evmerel.basket.presentation.cart.event.HopiRemoveClickedEvent
import com.evmerel.basket.presentation.cart.event.MostBoughtViewEvent
import com.evmerel.basket.presentation.cart.event.RemoveFromCartAndAddFavoriteEvent
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.campaign.hopi.HopiState
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.navigation.NavController
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.DeleteHopiInfoUIModel
import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.domain.ext.getColor
import com.evmerel.basket.domain.ext.getSize
import com.evmerel.basket.domain.model.basket.AddCampaignToCartUIModel
import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.basket.domain.model.basket.BasketCounterItemUIModel
import com.evmerel.basket.domain.model.basket.RemoveAndAddToCartUIModel
import com.evmerel.basket.domain.model.basket.RemoveCampaignFromCartUIModel
import com.evmerel.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.basket.domain.model.basket.RemoveFromDeletedCartItemUIModel
import com.evmerel.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.basket.domain.model.basket.coupon.AddMpCouponToCartUIModel
import com.evmerel.basket.domain.model.basket.coupon.RemoveMpCouponToCartUIModel
import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.basket.domain.usecase.basket.BasketWidgetLayoutState
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.event.CartClearedEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeDeletedEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeUsedEvent
import com.evmerel.basket.presentation.cart.event.HopiLoginEvent
import com.evmerel.basket.presentation.cart.event.HopiUsedEvent
import com.evmerel.basket.presentation.cart.event.RemoveFromFavoriteEvent
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.isGreaterThanZero
import com.evmerel.core.ext.removeTL
import com.evmerel.core.ext.replaceAndGetSafeDouble
import com.evmerel.session.model.OfferItemDto
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.allFavorites.AllFavoriteIdsResult
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.linkhandler.bff.BffUIModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.SizeTableUiModel
import com.evmerel.shared.domain.product.letmeknow.AddLetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.model.basket.AddedEarlierProductItem
import com.evmerel.basket.domain.model.basket.TrendingProductModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel
import com.evmerel.basket.domain.model.hopi.toDomainModel
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.BaseError
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.addCurrencySuffixAndRemoveDecimalZero
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.greaterThan
import com.evmerel.core.ext.toSafeInt
import com.evmerel.local_components.cards.widgets.WidgetButtonType
import com.evmerel.local_components.cards.widgets.WidgetVariant
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.basket.presentation.cart.event.BasketScreenViewEvent
import com.evmerel.basket.presentation.cart.event.ItemsInCartEvent
import com.evmerel.basket.presentation.cart.event.LastAbandonedCartEvent
import com.evmerel.basket.presentation.cart.event.ViewCartEvent
import com.evmerel.core.ext.removeComma
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.basket.domain.usecase.BasketUseCase
import com.evmerel.basket.domain.ext.getSeason
import com.evmerel.basket.domain.ext.getSizeId
import com.evmerel.basket.domain.ext.getYear
import com.evmerel.basket.domain.model.basket.ButtonType
import com.evmerel.basket.domain.model.hopi.CampaignWarningMessageModel
import com.evmerel.basket.presentation.cart.event.AddFavoriteEvent
import com.evmerel.basket.presentation.cart.event.AddedEarlierViewEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeUseClickEvent
import com.evmerel.basket.presentation.cart.event.RemoveFromCartEvent
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCase
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCaseButton
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCaseButtonActionTypes
import com.evmerel.shared.feature.product.detail.event.AddToCartEvent

/**
 * Both the state holder and the base class get the same navigationAndEffectService, and the start
 * state is a default BasketScreenState. Some dependencies are internal rather than private.
 * Several helper blocks, such as UpdateHopiInfoBlock, HopiTokenBlock, CounterItemsBlock and
 * updateBasketFlow, are handed this view model itself.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val getBasketUseCase: GetBasketUseCase,
    private val addCampaignToCartUseCase: AddCampaignToCartUseCase,
    private val removeCampaignFromCartUseCase: RemoveCampaignFromCartUseCase,
    internal val hopiOfferUseCase: HopiOfferUseCase,
    private val getUserUseCase: UserSession,
    internal val updateBasketUseCase: UpdateBasketUseCase,
    internal val removeFromCartUseCase: RemoveFromCartUseCase,
    internal val updateHopiInfoUseCase: UpdateHopiInfoUseCase,
    private val getHopiInfoUseCase: GetHopiInfoUseCase,
    private val setHopiInfoUseCase: SetHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    internal val getHopiTokenUseCase: GetHopiTokenUseCase,
    internal val getCounterItemUseCase: BasketCounterItemUseCase,
    private val getAddedEarlierProductsUseCase: GetAddedEarlierProductsUseCase,
    private val getMostBoughtItemsUseCase: GetMostBoughtItemsUseCase,
    internal val addFavoriteUseCase: AddFavoriteUseCase,
    internal val removeFromFavorite: DeleteFavoriteUseCase,
    private val basketWidgetsMergerUseCase: BasketWidgetsMergerUseCase<WidgetLandScapeItem>,
    internal val productDetailsForBasketUseCase: ProductDetailsForBasketUseCase,
    internal val removeAndAddToCartUseCase: RemoveAndAddToCartUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val favoritesUseCase: FavoritesUseCase,
    internal val addToCartUseCase: AddToCartUseCase,
    internal val removeFromDeletedCartItemUseCase: RemoveFromDeletedCartItemUseCase,
    private val addMpCouponCodeToCartUseCase: AddMpCouponCodeToCartUseCase,
    private val removeMpCouponCodeToCartUseCase: RemoveMpCouponCodeToCartUseCase,
    private val basketScreenViewEventFactory: BasketScreenViewEventFactory,
    private val setBasketTotalAmountUseCase: SetBasketTotalAmountUseCase,
    internal val letMeKnowUseCase: LetMeKnowUseCase,
    internal val getSizeTableUseCase: GetSizeTableUseCase,
    private val bffUseCase: BffUseCase,
    private val getAllFavoriteIdsUseCase: GetAllFavoriteIdsUseCase,
    private val resourceProvider: ResourceProvider,
    private val useCase: BasketUseCase,
) :
    StateViewModel<BasketScreenState, BasketScreenAction>(
        initialState = BasketScreenState(),
        navigationAndEffectService = navigationAndEffectService
    ) {
    // Runs once when the view model is built. The basket request is queued first, and the widget
    // and favourite requests follow. The observer for merged widgets is attached only after the
    // user model is in state.
    init {
        // Uses the default isUpdate = true, so the first load is flagged as an update in state.
        getBasket()

        // The added-earlier list, the favourites page and the favourite id list are asked for only
        // when the session reports a logged-in user. Guests get none of these requests.
        if (getUserUseCase.isLogin()) {
            // Each widget request is gated by its own remote config flag, so a disabled widget
            // never triggers a network call.
            if (RemoteConfigProvider.evmerelConfig.isAddedEarlierWidgetActive) {
                sendRequestToAddedEarlier()
            }
            if (RemoteConfigProvider.evmerelConfig.isFavoriteWidgetActive) {
                // Loads the first favourites page from the page number already in state.
                // GetMoreFavoritesList later moves currentFavoritePage forward.
                sendRequest {
                    favoritesUseCase(
                        FavoritesUseCase.Params(
                            pageIndex = viewState.value.currentFavoritePage,
                            from = ScreenName.EVMEREL_BASKET_SCREEN.value
                        )
                    )
                }
            }
            // Runs for every logged-in user, even when the favourites widget is off. Its
            // AllFavoriteIdsResult fills favoritesInfo, which is kept in sync on later add and
            // remove.
            sendRequest {
                getAllFavoriteIdsUseCase(GetAllFavoriteIdsUseCase.Params(isHome = false))
            }
        }
        // The most-bought widget is requested for guests too. sendBasicRequest routes its result
        // to handleBasic rather than handleSuccess.
        if (RemoteConfigProvider.evmerelConfig.isMostBoughtWidgetActive) {
            sendBasicRequest {
                getMostBoughtItemsUseCase()
            }
        }

        // Reads the session user at once and stores it. Later analytics events take guid, email
        // and phone from this stored model.
        val model = getUserUseCase()
        setState { copy(userModel = model) }
        // Each time the merger publishes a new widget map, it is copied into state. The callback
        // also reads mergeStatus at that moment, so widgetLayout always matches the list it came
        // with.
        basketWidgetsMergerUseCase.setObserver {
            setState {
                val mergeStatus = basketWidgetsMergerUseCase.mergeStatus
                copy(widgetList = it, widgetLayout = mergeStatus)
            }
        }
    }

/*
 * Basket view model. It routes each screen action to the matching use case,
 * state change or analytics event.
 */
    // Each action maps to exactly one branch. Most branches only change state, send an analytics
    // event or queue a use case through sendRequest.
    override fun onTriggerAction(action: BasketScreenAction) {
        when (action) {
            is BasketScreenAction.GetBasket -> getBasket()

            is BasketScreenAction.OnClickApplyDiscount -> {
                // A forced apply (isUserForced == true) clears both updateState and any shown
                // errorCase. Otherwise the action is stored, so a later reload or error can refer
                // to it. A null flag counts as not forced.
                checkToClearAndSetUpdateState(action, action.isUserForced)
                // The loading overlay is hidden again by the AddCampaignToCartUIModel success
                // branch, or by handleError for a BaseError.
                navigationAndEffectService.loading()
                val params = AddCampaignToCartUseCase.Params(action.couponCode, action.isUserForced)
                sendRequest {
                    addCampaignToCartUseCase.invoke(params)
                }
            }

            is BasketScreenAction.OnClickRemoveDiscount -> sendRequest {
                // On success, DiscountCodeDeletedEvent is sent and the basket reloads with
                // isUpdate = false.
                removeCampaignFromCartUseCase.invoke()
            }

            is BasketScreenAction.OnClickApplyHopi -> {
                // getHopiOffer shows loading again. The overlay is hidden when the
                // HopiOfferUIModel result or failure arrives.
                navigationAndEffectService.loading()
                // The entered code is kept in state before the lookup and is cleared by
                // OnClickRemoveHopi.
                setState {
                    copy(hopiCode = action.hopiCode)
                }
                getHopiOffer(action.hopiCode)
            }

            is BasketScreenAction.OnClickUpdateGiftItem -> {
                // Gift changes do not store the action in updateState. The reload after
                // UpdateBasketUIModel therefore sends no add-to-cart or remove-from-cart event for
                // them.
                GiftSelectionClickEvent(eventParams = GiftSelectionClickEvent.Params()).send()
                updateBasketRequest(
                    action.variantId,
                    action.merchantId.toString(),
                    newQuantity = action.newQuantity,
                    isGift = action.isGift
                )
            }

            is BasketScreenAction.OnClickDecreaseItem -> {
                // The stored action makes checkActionToSendEvent send a RemoveFromCartEvent for
                // this variant once the reloaded basket arrives.
                setActionToUpdateState(action)
                // Only the decrease path passes sub-item ids. A null subMerchantId stays null
                // instead of becoming the text "null".
                updateBasketRequest(
                    action.variantId,
                    action.merchantId.toString(),
                    action.subVariantId,
                    action.subMerchantId?.toString(),
                    newQuantity = action.newQuantity,
                    isGift = action.isGift
                )
            }

            is BasketScreenAction.OnClickIncreaseItem -> {
                // The stored increase action leads to an AddToCartEvent for the variant after the
                // basket reloads.
                setActionToUpdateState(action)
                updateBasketRequest(
                    action.variantId,
                    action.merchantId.toString(),
                    newQuantity = action.newQuantity,
                    isGift = action.isGift
                )
            }

            is BasketScreenAction.OnSwipeToDelete -> {
                // Swipe and button removal send identical RemoveFromCartUseCase params. Only the
                // analytics differ: a swipe also reports the item's quantity.
                setActionToUpdateState(action)
                sendRequest {
                    removeFromCartUseCase(RemoveFromCartUseCase.Params(action.variantId.toString(), action.merchantId.toString(), action.subVariantId?.toString(), action.subMerchantId?.toString()))
                }
            }

            is BasketScreenAction.OnClickRemoveItem -> {
                // Stored so that, after removal, checkActionToSendEvent sends the remove event and
                // can show the gift info alert.
                setActionToUpdateState(action)
                sendRequest {
                    removeFromCartUseCase(RemoveFromCartUseCase.Params(action.variantId.toString(), action.merchantId.toString(), action.subVariantId?.toString(), action.subMerchantId?.toString()))
                }
            }

            is BasketScreenAction.OnClickRemoveDeletedCartItem -> {
                // Deleted cart items go through BasketUseCase rather than RemoveFromCartUseCase,
                // with the merchant id turned into an Int.
                removeFromDeletedCartItems(action.variantId, action.merchantId.toInt())
            }

            is BasketScreenAction.OnClickAppliedHopi -> {
                // Same forced-or-stored rule as the discount apply. Keeping the action matters
                // here because checkActionToSendEvent returns early for OnClickAppliedHopi and
                // leaves updateState in place.
                checkToClearAndSetUpdateState(action, action.isUserForced)
                // The Hopi layout is shown as USED with the chosen offer before the Hopi update
                // request is sent. It does not wait for the response.
                setState {
                    viewState.value.copy(
                        hopiState = HopiLayoutState(
                            birdID = action.birdID,
                            description = action.couponDesc,
                            layoutState = HopiState.USED
                        )
                    )
                }
                // The HopiUpdateUIModel result either reverts the layout to IDLE with an error
                // case or stores the chosen offer and reloads. Both outcomes are handled in
                // handleSuccess.
                sendRequest {
                    UpdateHopiInfoBlock(action, this@BasketViewModel)()
                }
            }

            is BasketScreenAction.OnClickRemoveHopi -> {
                // The click event is sent before any state change, so it is sent even if the
                // delete request later fails.
                HopiRemoveClickedEvent(eventParams = HopiRemoveClickedEvent.Params()).send()
                // Only the entered code is cleared here. The stored offer and hopiState are reset
                // once DeleteHopiInfoUIModel arrives.
                setState {
                    copy(hopiCode = null)
                }
                sendRequest {
                    deleteHopiInfoUseCase.invoke()
                }
            }

            is BasketScreenAction.OnHopiCampaign -> {
                // Only switches the layout back to the item list. It sends no request.
                setState {
                    copy(layoutState = BasketLayoutState.ITEM_FOUND)
                }
            }

            is BasketScreenAction.OnHopiTokenGenerate -> {
                // The resulting HopiTokenUIModel feeds its token into getHopiOffer, so a
                // token-based flow ends in the same offer lookup as a typed code.
                sendRequest {
                    HopiTokenBlock(action, this@BasketViewModel)()
                }
            }

            is BasketScreenAction.OnShowAlert -> {
                // Alerts raised by the screen itself are always errors shown at the top.
                navigationAndEffectService.showAlert(
                    message = action.message,
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
            }

            is BasketScreenAction.OnClickApprove -> {
                // The lambda carried by the action runs right away inside onTriggerAction. It does
                // not go through sendRequest.
                action.process.invoke()
            }

            is BasketScreenAction.CheckHopi -> {
                // Reloads only when no Hopi offer is stored in the session but the screen still
                // shows a non-default Hopi layout. For example, an offer removed elsewhere leaves
                // a USED layout here, and the reload refreshes it.
                val hopiOffer = getHopiInfoUseCase.invoke()
                val appliedHopi = viewState.value
                if (hopiOffer == null && appliedHopi.hopiState != null && appliedHopi.hopiState != HopiLayoutState()) {
                    getBasket()
                }
            }

            is BasketScreenAction.OnClickRemoveItemAndAddFavorite -> {
                // The event is sent only for the first merchant that holds the product
                viewState.value.basketData?.merchants?.firstNotNullOfOrNull { merchant ->
                    merchant.groupedItemList?.find { it.id.toString() == action.productId.toString() }?.let {
                        // The taxonomy is the category path split on "/", so "Women/Shoes" becomes
                        // two entries. The unit price divides the strike-through total by the
                        // quantity, taking a null quantity as 1: 300.0 over 3 gives 100.0.
                        // Otherwise it uses the shown actual price. The sale price is the campaign
                        // price when it is non-zero, else the one-item price.
                        RemoveFromCartAndAddFavoriteEvent(
                            eventParams = RemoveFromCartAndAddFavoriteEvent.Params(
                                productId = it.id.getSafeZero().toString(),
                                productName = it.getProductName().getSafe(),
                                taxonomy = it.productGtmModel?.category?.split("/")?.toTypedArray() ?: arrayOf(),
                                imageUrl = it.cartItemPictureUrl.getSafe(),
                                unitPrice = if (it.strikeThroughPrice != null && it.strikeThroughPrice != 0.0)
                                    it.strikeThroughPrice.getSafe() / it.quantity.getSafeOne()
                                else
                                    it.actualPriceToShowOnScreen.getSafe(),
                                unitSalePrice = if (it.campaignPrice != null && it.campaignPrice != 0.0)
                                    it.campaignPrice.getSafe()
                                else
                                    it.getOneItemPrice().getSafe(),
                                currency = "TRY"
                            )
                        ).send()
                    }
                }
                // The favourite is added only inside the callback given to showAuthPopUp, together
                // with the login flag. The item removal below runs no matter what that callback
                // does.
                navigationAndEffectService.showAuthPopUp(
                    getUserUseCase.isLogin()
                ) {
                    setState { copy(favoriteProductItemId = action.productId.toString()) }
                    sendRequest {
                        addFavoriteUseCase(AddFavoriteUseCase.Params(action.productId.toString()))
                    }
                }
                // Stored so that, after removal, checkActionToSendEvent can show the gift info
                // alert for a main item.
                setActionToUpdateState(action)
                // Items already on the deleted list are removed through
                // removeFromDeletedCartItems. Live items use RemoveFromCartUseCase.
                if (action.isDeletedCartItem) removeFromDeletedCartItems(
                    action.variantId,
                    action.merchantId.toInt()
                )
                else
                    sendRequest {
                        removeFromCartUseCase(RemoveFromCartUseCase.Params(action.variantId.toString(), action.merchantId.toString(), action.subVariantId?.toString(), action.subMerchantId?.toString()))
                    }
            }

            is BasketScreenAction.AddToFavorite -> {
                // The id must be in state before the request, because the AddFavoriteUIModel
                // branch finds the basket item by favoriteProductItemId.
                setState { copy(favoriteProductItemId = action.productId.toString()) }
                sendRequest {
                    addFavoriteUseCase(AddFavoriteUseCase.Params(action.productId.toString()))
                }
            }

            is BasketScreenAction.RemoveFromFavorite -> {
                // Set before the request, because the DeleteFavoriteUIModel branch looks up the
                // favourites widget item by this id.
                setState { copy(favoriteProductItemId = action.productId.toString()) }
                sendRequest {
                    removeFromFavorite(action)
                }
            }

            is BasketScreenAction.OnClickSize -> {
                // The ProductDetailForBasketUIModel result hides loading, asks for the size table
                // and preselects colour and size.
                navigationAndEffectService.loading()
                sendRequest {
                    productDetailsForSizeClick(action)
                }
            }

            is BasketScreenAction.OnClickAddBasket -> {
                navigationAndEffectService.loading()
                // Adding a widget's product closes the update sheet and opens the size sheet once its detail is in.
                setState { copy(showUpdateSheet = false, showWidgetAddSheet = true) }
                sendRequest {
                    productDetailsForAddBasket(action)
                }
            }

            is BasketScreenAction.OnClickSizeAndColor -> {
                navigationAndEffectService.loading()
                // The old ids are set only when empty. Opening the sheet for product 10 and then
                // switching colour to product 11 keeps oldProductItemId at 10, so the later update
                // removes the item that was really in the basket.
                setState {
                    copy(
                        showUpdateSheet = true,
                        oldProductItemId = viewState.value.oldProductItemId ?: action.productId,
                        oldMerchantId = viewState.value.oldMerchantId ?: action.merchantId
                    )
                }

                sendRequest {
                    productDetailsForSizeAndColor(action)
                }
            }

            is BasketScreenAction.ClearProductDetail -> {
                // Closes both sheets and drops the product detail. It leaves oldProductItemId and
                // oldMerchantId alone.
                setState {
                    copy(
                        showUpdateSheet = false,
                        showWidgetAddSheet = false,
                        productDetailItem = null
                    )
                }
            }

            is BasketScreenAction.OnClickUpdateProduct -> {
                // Collects, across all merchants, the basket item whose id matches
                // oldProductItemId, with at most one per merchant. No request is sent when
                // basketData is null. An empty list is still passed on.
                viewState.value.basketData?.merchants
                    ?.map { data ->
                        data.groupedItemList?.find { it.id?.toLong() == viewState.value.oldProductItemId }
                    }?.filterNotNull()
                    ?.let {
                        sendRequest {
                            removeAndAddToCart(action, it)
                        }
                    }
                // The old ids are cleared right after the request is queued, whether or not a
                // match was found, so the next size or colour sheet starts fresh.
                removeOldIds()
            }

            is BasketScreenAction.AddToCart -> {
                navigationAndEffectService.loading()

                // Stored so that the basket reload after AddToCartUiModel sends an AddToCartEvent
                // for this variant.
                setActionToUpdateState(action)

                sendRequest {
                    addToCart(action)
                }
            }

            is BasketScreenAction.OnClickWidget -> {
                // setState runs first. Only selection 1 also sends the added-earlier view event,
                // and any other value is just remembered.
                setState {
                    copy(
                        lastSelectedWidget = action.selection
                    )
                }.also {
                    if (action.selection == 1) sendAddedEarlierViewEvent()
                }
            }

            is BasketScreenAction.CheckMpCoupon -> {
                // Only a coupon from userAllMpCoupons with the same code is acted on. An unknown
                // code does nothing.
                viewState.value.basketData?.userAllMpCoupons?.find {
                    it?.couponCode == action.couponCode
                }?.let { coupon ->
                    if (coupon.remainingAmount.getSafe() > 0.0) {
                        // A coupon with money left, for example remainingAmount 25.0, opens the
                        // limit warning with the first listed merchant id instead of calling the
                        // server. A value of 0.0 or null goes on to apply or remove.
                        setState {
                            copy(
                                showCouponLimitWarning = true,
                                remainingAmount = coupon.remainingAmount,
                                couponMerchantId = coupon.merchantIds?.getOrNull(0)?.merchantId
                            )
                        }
                        // Leaves onTriggerAction at once. No request is sent while the limit
                        // warning is shown.
                        return
                    } else {
                        if (!action.isApplied) {
                            // isApplied decides the direction: false adds the coupon with the
                            // forced-or-stored update rule, and true removes it.
                            checkToClearAndSetUpdateState(action, action.isUserForced)
                            sendRequest {
                                addMpCouponCodeToCartUseCase.invoke(
                                    AddMpCouponCodeToCartUseCase.Params(
                                        couponCode = action.couponCode,
                                        isUserForced = action.isUserForced
                                    )
                                )
                            }
                        } else
                            removeMpCouponFromCart(action.couponCode)
                    }
                }
            }

            is BasketScreenAction.DismissCouponLimitWarning -> {
                // Resets all three warning fields together, so a later warning cannot show a stale
                // amount or merchant.
                setState {
                    copy(
                        showCouponLimitWarning = false,
                        remainingAmount = null,
                        couponMerchantId = null
                    )
                }
            }

            is BasketScreenAction.RemoveMpCouponToCart -> {
                removeMpCouponFromCart(action.couponCode)
            }

            is BasketScreenAction.OnClickHopiHHL -> {
                HopiHHLClickedEvent(eventParams = HopiHHLClickedEvent.Params()).send()
            }

            is BasketScreenAction.HopiWarning -> {
                // Hopi warnings use a WARNING alert and are also reported as checkout errors with
                // the same message.
                navigationAndEffectService.showAlert(action.message, AlertType.WARNING)
                CheckoutErrorBasketEvent(eventParams = CheckoutErrorBasketEvent.Params(action.message)).send()
            }

            is BasketScreenAction.DiscountSheetState -> {
                // The click event is sent only when the sheet opens, not when it closes.
                setState { copy(showDiscountSheet = action.isShown) }
                if (action.isShown)
                    sendDiscountCodeUseClickEvent()
            }

            is BasketScreenAction.AddLetMeKnow -> {
                // The AddLetMeKnowUiModel success opens the success sheet and, for a known user,
                // fetches barcodes.
                sendRequest {
                    addLetMeKnow(action)
                }
            }

            is BasketScreenAction.HideLetMetKnowSuccessSheet -> {
                setState { copy(showLetMeKnowSuccessSheet = false) }
            }

            is BasketScreenAction.GetMoreFavoritesList -> {
                // hasMoreFavorites comes from the last FavoritesUIModel's hasNext. Without it no
                // page is requested. The page counter is moved forward right after queuing, not on
                // success.
                if (viewState.value.hasMoreFavorites) {
                    sendRequest {
                        favoritesUseCase.invoke(
                            FavoritesUseCase.Params(
                                pageIndex = viewState.value.currentFavoritePage + 1,
                                from = ScreenName.EVMEREL_BASKET_SCREEN.value
                            )
                        )
                    }
                    setState { copy(currentFavoritePage = viewState.value.currentFavoritePage + 1) }
                }
            }

            is BasketScreenAction.SendLastAbandonedCartEvent -> {
                // Sends nothing when there is no basket data or no total to pay.
                sendLastAbandonedCartEvent()
            }

            is BasketScreenAction.DismissErrorCase -> {
                dismissErrorCase()
            }

            is BasketScreenAction.GetBffService -> {
                // The BffUIModel result hides loading and hands its route to handleLink.
                navigationAndEffectService.loading()
                sendRequest {
                    bffUseCase.invoke(
                        BffUseCase.Params(
                            action.path
                        )
                    )
                }
            }

            is BasketScreenAction.SendMostBoughtViewEvent -> {
                MostBoughtViewEvent(eventParams = MostBoughtViewEvent.Params()).send()
            }

            is BasketScreenAction.SendAddedEarlierViewEvent -> {
                sendAddedEarlierViewEvent()
            }

            is BasketScreenAction.OnViewScreen -> sendScreenViewEvent()
        }
    }

/**
 * Screen state for the basket; handleSuccess picks the state change and the follow-up requests by
 * the runtime type of each successful result.
 */
    // Reacts to each successful result by updating the screen state and starting the follow-up work.
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is BasketUIModel -> {
                // A null merchant list skips the state change but still stores the total and sends
                // the events below.
                data.merchants?.let { merchants ->
                    if (merchants.flatMap { it?.groupedItemList.getSafe() }.isEmpty()) {
                        // The basket counts as empty when every merchant's grouped list is empty
                        // or null. The count, data and discount are then cleared, so stale items
                        // are never shown.
                        setState {
                            copy(
                                basketCount = null,
                                basketData = null,
                                discountState = null,
                                layoutState = BasketLayoutState.EMPTY_BASKET
                            )
                        }
                    } else {
                        // The discount is shown as used only when a coupon code is present and
                        // totalCampaignDiscount is above zero. A code with a discount of 0.0 gives
                        // the default DiscountState.
                        setState {
                            copy(
                                basketCount = data.getCartCount(),
                                basketData = data,
                                discountState = if (data.couponCode.isNullOrEmpty()
                                        .not() && data.totalCampaignDiscount.isGreaterThanZero()
                                ) {
                                    DiscountState(
                                        discount = data.totalCampaignDiscount.getSafe(),
                                        isUsed = true
                                    )
                                } else {
                                    DiscountState()
                                },
                                layoutState = BasketLayoutState.ITEM_FOUND,
                            )
                        }
                        // Counter items are fetched again after every non-empty basket. The cast
                        // only gives the flow its result type for sendRequest.
                        sendRequest {
                            @Suppress("UNCHECKED_CAST") (CounterItemsBlock(data, this@BasketViewModel)() as kotlinx.coroutines.flow.Flow<UIResponse<BasketCounterItemUIModel>>)
                        }
                    }
                }

                // The subtotal is parsed to an amount, turned into a Float and stored in the
                // session. A null subtotal falls back to getSafe's default.
                setBasketTotalAmountUseCase.invoke(
                    SetBasketTotalAmountUseCase.Params(
                        price = data.subTotal?.getDoublePriceTotalAmount()?.toFloat().getSafe()
                    )
                )

                // Every basket load resets hopiID to ""; Hopi counts as used only while the basket
                // is a Hopi campaign basket.
                if (data.isHopiCampaign == true) {
                    // In a campaign basket the description is the stored offer's description when
                    // Hopi is available, and the server's reason otherwise.
                    val userHopiInfo = getHopiInfoUseCase.invoke()
                    setHopiState(
                        showHopiOffer = data.hopiInfo?.availability.getSafeFalse(),
                        description = if (data.hopiInfo?.availability == true)
                            userHopiInfo?.description
                        else data.hopiInfo?.reason,
                        hopiID = "",
                        isHopiUsed = true
                    )
                } else {
                    setHopiState(
                        showHopiOffer = data.hopiInfo?.availability.getSafeFalse(),
                        description = if (data.hopiInfo?.availability == true) {
                            // When Hopi is available outside a campaign, the "don't use offer"
                            // hint appears only if the bonus amount, with the currency text
                            // removed and parsed, is above 0.0.
                            if (data.bonusAmountFormatted.removeTL()
                                    .replaceAndGetSafeDouble() > 0.0
                            ) {
                                resourceProvider.getString(R.string.hopi_dont_use_offer)
                            } else {
                                ""
                            }
                        } else {
                            data.hopiInfo?.reason
                        },
                        hopiID = "",
                        isHopiUsed = false
                    )
                }

                // Sends the event for the pending action and then clears updateState. An
                // applied-Hopi action is the one exception.
                checkActionToSendEvent()
                navigationAndEffectService.updateCartCount()
                sendScreenViewEvent()
                // Any positive cart count reports the cart as having items.
                sendItemsInCartEvent(data.getCartCount() > 0)
            }

            is BasketCounterItemUIModel -> {
                // Replaces the counts fully with the latest counter result.
                setState { copy(basketItemCounts = data) }
            }

            is AddCampaignToCartUIModel -> {
                // Loading was shown by OnClickApplyDiscount. The sheet is closed only when it is
                // open, which avoids a needless state change.
                navigationAndEffectService.loaded()
                showSuccessAlert(data.message.getSafe())
                DiscountCodeUsedEvent(eventParams = DiscountCodeUsedEvent.Params()).send()

                if (viewState.value.showDiscountSheet) {
                    setState {
                        copy(showDiscountSheet = false)
                    }
                }

                // isUpdate = false marks this reload as coming from a discount change rather than
                // an item update.
                getBasket(false)

            }

            is RemoveCampaignFromCartUIModel -> {
                DiscountCodeDeletedEvent(eventParams = DiscountCodeDeletedEvent.Params()).send()
                getBasket(false)
            }

            is HopiOfferUIModel -> {
                // The fetched offers are stored for the campaign screen before navigating. The
                // login event reports the offer's birdId, with null taken as 0.
                navigationAndEffectService.loaded()
                setState {
                    copy(
                        hopiOffers = data
                    )
                }
                HopiLoginEvent(
                    eventParams = HopiLoginEvent.Params(
                        userId = viewState.value.userModel?.guid,
                        birdId = data.birdId.getSafeZero().toString()
                    )
                ).send()

                // navController is cast to NavController before navigating to the Hopi campaign
                // screen.
                navigationAndEffectService.loaded()
                (navigationAndEffectService.navController as NavController).navigateToHopiCampaign()
            }

            is UpdateBasketUIModel -> {
                // A quantity change reloads with isUpdate = true. That reload sends the pending
                // increase or decrease event.
                showSuccessAlert(data.message.getSafe())
                getBasket()
            }

            is RemoveFromCartUIModel -> {
                // The remove event is sent here, before the reload. When that reload also reaches
                // checkActionToSendEvent, updateState is already cleared and nothing is sent
                // twice.
                showSuccessAlert(data.message.getSafe())
                checkActionToSendEvent()
                // basketCount still holds the count from before the removal, so 1 means the last
                // item just left the cart.
                if (viewState.value.basketCount?.toInt() == 1) {
                    CartClearedEvent(eventParams = CartClearedEvent.Params()).send()
                }
                // The removed product may now appear among added-earlier items, so that list is
                // refreshed too.
                sendRequestToAddedEarlier()
                getBasket()
            }

            is HopiUpdateUIModel -> {
                // A campaign warning means the offer was not applied: the layout set by
                // OnClickAppliedHopi goes back to IDLE and the error case is shown.
                data.campaignWarningMessage?.let {
                    setState {
                        copy(
                            hopiState = hopiState?.copy(layoutState = HopiState.IDLE)
                        )
                    }
                    setErrorCaseData(it)
                } ?: run {
                    // The offer is rebuilt from the birdID and description stored by
                    // OnClickAppliedHopi and saved to the session. CheckHopi and later basket
                    // loads read it from there.
                    val hopiInfoDto = OfferItemDto(
                        this.viewState.value.hopiState?.birdID,
                        this.viewState.value.hopiState?.description
                    )
                    HopiUsedEvent(
                        eventParams = HopiUsedEvent.Params(
                            birdID = viewState.value.hopiState?.birdID.getSafe(),
                            campaignInfo = viewState.value.hopiState?.description.getSafe()
                        )
                    ).send()
                    setHopiInfoUseCase.invoke(SetHopiInfoUseCase.Params(hopiInfoDto))
                    // Availability comes from the last loaded basket. If it is unavailable, the
                    // layout becomes DISABLED even though the offer was just saved.
                    setHopiState(
                        showHopiOffer = viewState.value.basketData?.hopiInfo?.availability.getSafeFalse(),
                        description = viewState.value.hopiState?.description,
                        hopiID = viewState.value.hopiState?.birdID,
                        isHopiUsed = true
                    )
                    getBasket()
                }
            }

            is DeleteHopiInfoUIModel -> {
                // The session offer is cleared before the state reset, so a following CheckHopi
                // finds nothing stored.
                setHopiInfoUseCase.invoke(SetHopiInfoUseCase.Params(null))
                // Built from the current view state rather than the setState receiver.
                setState {
                    viewState.value.copy(
                        hopiState = HopiLayoutState()
                    )
                }
                // isUpdate = false, as for the other discount-type changes.
                getBasket(false)
            }

            is HopiTokenUIModel -> {
                // A null token is passed through getSafe, and the offer lookup runs the same way
                // as for a typed code.
                getHopiOffer(data.token.getSafe())
            }

            is AddedEarlierProductUIModel -> {
                // A null id becomes the text "null" through toString, while a null variant id
                // falls back to getSafe's default.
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

                // An empty or null list is replaced by a model with a null list, so the merger
                // always gets a list, here an empty one, and clears the widget.
                if (data.list.isNullOrEmpty().not()) {
                    basketWidgetsMergerUseCase.setAddedEarlierList(data) {
                        it.list?.mapNotNull { item ->
                            item?.mapToWidgetItem()
                        }?.toMutableList() ?: mutableListOf()
                    }
                } else {
                    basketWidgetsMergerUseCase.setAddedEarlierList(AddedEarlierProductUIModel(null)) {
                        it.list?.mapNotNull { item ->
                            item?.mapToWidgetItem()
                        }?.toMutableList() ?: mutableListOf()
                    }
                }
            }

            is AllFavoriteIdsResult -> {
                // Each id is passed through toLong before becoming a string, so it compares with
                // the string product ids used elsewhere.
                setState {
                    copy(
                        favoritesInfo = data.productIds?.map { it.toLong().toString() }
                    )
                }
            }

            is FavoritesUIModel -> {
                // Items flagged out of stock are dropped. A null isOutOfStock keeps the item.
                basketWidgetsMergerUseCase.updateFavoriteList(data) {
                    it.favList?.filter { item ->
                        item?.isOutOfStock != true
                    }?.mapNotNull { item ->
                        item?.mapToWidgetItem()
                    }?.toMutableList()
                }
                // A null hasNext counts as no further page, which stops GetMoreFavoritesList.
                setState {
                    copy(
                        hasMoreFavorites = data.hasNext == true
                    )
                }
            }

            is ProductDetailForBasketUIModel -> {
                // Loading was shown by the size, add or colour click. The size table request sets
                // hasSizeTable once SizeTableUiModel arrives.
                navigationAndEffectService.loaded()
                sendRequest {
                    SizeTableBlock(data, this@BasketViewModel)()
                }
                // With at most one size and no colour-size update there is no change to make, so
                // the remembered old ids are dropped.
                if (data.productSizes.size <= 1 && !data.isColorSizeUpdate) {
                    removeOldIds()
                }

                // Takes the first basket item across merchants whose id equals the detail's
                // productID, or null when the product is not in the basket.
                val productIsExist =
                    viewState.value.basketData?.merchants?.map { merchant ->
                        merchant.groupedItemList?.find { basketItem ->
                            basketItem.id?.toLong() == data.productID
                        }
                    }?.firstOrNull { it != null }

                productIsExist?.let {
                    // Preselects the basket item's own colour and size by index. With colours
                    // [Red, Blue] and the item in Blue, selectedColor is 1. A value that is not
                    // found gives null.
                    setState {
                        copy(
                            productDetailItem = data.copy(
                                selectedColor = data.productColors.find { color ->
                                    color.colorName == productIsExist.getColor()
                                }?.let { color -> data.productColors.indexOf(color) },
                                selectedSize = data.productSizes.find { size ->
                                    size.value == productIsExist.getSize()
                                }?.let { size -> data.productSizes.indexOf(size) }
                            )
                        )
                    }
                } ?: run {
                    // For a product not in the basket, the colour whose productID matches is
                    // chosen and the size chosen earlier in the sheet is kept.
                    setState {
                        copy(
                            productDetailItem = data.copy(
                                selectedColor = data.productColors.find { color ->
                                    color.productID == data.productID
                                }?.let { color -> data.productColors.indexOf(color) },
                                selectedSize = viewState.value.productDetailItem?.selectedSize
                            )
                        )
                    }
                }
            }

            is SizeTableUiModel -> {
                // Only flags the detail already in state. If productDetailItem is null, it stays
                // null.
                setState {
                    copy(
                        productDetailItem = viewState.value.productDetailItem?.copy(
                            hasSizeTable = data.sizeImageUrl != null
                        )
                    )
                }
            }

            is RemoveAndAddToCartUIModel,
            is AddToCartUiModel -> {
                // Both paths hide the loading shown by the action and reload with isUpdate = true.
                navigationAndEffectService.loaded()
                getBasket()
            }

            is AddMpCouponToCartUIModel -> {
                // Applying or removing an Mp coupon always closes the discount sheet, unlike a
                // discount code, which closes it only when it is open.
                showSuccessAlert(data.message.getSafe())
                DiscountCodeUsedEvent(eventParams = DiscountCodeUsedEvent.Params()).send()
                setState {
                    copy(showDiscountSheet = false)
                }
                getBasket()
            }

            is RemoveMpCouponToCartUIModel -> {
                showSuccessAlert(data.message.getSafe())
                DiscountCodeDeletedEvent(eventParams = DiscountCodeDeletedEvent.Params()).send()
                setState {
                    copy(showDiscountSheet = false)
                }
                getBasket()
            }

            is RemoveFromDeletedCartItemUIModel -> {
                // Removing a deleted cart item refreshes only the added-earlier list. The basket
                // itself is not reloaded.
                sendRequestToAddedEarlier()
            }

            is AddFavoriteUIModel -> {
                // The success alert is shown even when the product is not in the basket, for
                // example when it was favourited from a widget.
                navigationAndEffectService.showAlert(
                    message = resourceProvider.getString(R.string.basket_add_to_item_favorites),
                    status = AlertType.SUCCESS
                )

                // Stops at the first merchant that holds the favourited product.
                viewState.value.basketData?.merchants?.firstNotNullOfOrNull { merchant ->
                    val productItem =
                        merchant.groupedItemList?.find { item ->
                            item.id.toString() == viewState.value.favoriteProductItemId
                        }

                    if (productItem != null) {
                        sendAddToFavoriteEvent(
                            productId = productItem.id.getSafeZero(),
                            price = productItem.getOneItemPrice().toString(),
                            name = productItem.getProductName().getSafe(),
                            category = productItem.googleCategoryName.getSafe(),
                            merchantName = merchant.name.getSafe(),
                            merchantId = merchant.merchantID.getSafe(),
                            fullCategoryName = productItem.breadCrumb.getSafe()
                        )
                        // false adds the item to the favourites widget. The id is appended to
                        // favoritesInfo only when that list already exists.
                        basketWidgetsMergerUseCase.updateFavoriteList(productItem.mapToWidgetItem(), false)
                        setState {
                            copy(
                                favoritesInfo = viewState.value.favoritesInfo?.toMutableList()?.apply {
                                    add(viewState.value.favoriteProductItemId.getSafe())
                                }?.toList()
                            )
                        }
                    } else {
                        null
                    }
                }
            }

            is DeleteFavoriteUIModel -> {
                // The widget item is looked up before the id is removed. If it is missing, null is
                // still passed to the merger and the event is sent with default values.
                val favoriteProduct = viewState.value.widgetList?.get(BasketWidgetLayoutState.FAVORITES)?.find {
                    it?.productId == viewState.value.favoriteProductItemId
                }
                setState {
                    copy(
                        favoritesInfo = viewState.value.favoritesInfo?.toMutableList()?.apply {
                            remove(viewState.value.favoriteProductItemId)
                        }?.toList()
                    )
                }
                basketWidgetsMergerUseCase.updateFavoriteList(favoriteProduct, true)
                RemoveFromFavoriteEvent(
                    eventParams = RemoveFromFavoriteEvent.Params(
                        productId = favoriteProduct?.productId.getSafe(),
                        productName = favoriteProduct?.detail.getSafe()
                    )
                ).send()

            }

            is AddLetMeKnowUiModel -> {
                setState {
                    copy(
                        showLetMeKnowSuccessSheet = true
                    )
                }

                // Barcodes are fetched only when a user model is present, using the product detail
                // in state. A null id becomes "null".
                if (viewState.value.userModel != null) {
                    sendRequest {
                        letMeKnowUseCase.invoke(
                            params = LetMeKnowUseCase.Params(
                                productId = viewState.value.productDetailItem?.productID.toString()
                            )
                        )
                    }
                }
            }

            is LetMeKnowUiModel -> {
                // A null barcode list is stored as empty, so the screen never reads null.
                setState {
                    copy(
                        barcodes = data.barcodes.orEmpty(),
                    )
                }
            }

            is BffUIModel -> {
                // Hides the loading from GetBffService and opens the route returned by the server.
                navigationAndEffectService.loaded()
                navigationAndEffectService.handleLink(data.route)
            }
        }
    }

    // Handles failed results by their model type. AddedEarlierProductUIModel failures are ignored
    // on purpose, so the widget fails without a message. Any type not listed falls back to the
    // base class.
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is HopiUpdateUIModel -> {
                // A failed Hopi update is both reported as a checkout error and shown as a top
                // error alert.
                CheckoutErrorBasketEvent(
                    eventParams = CheckoutErrorBasketEvent.Params(errorData.message.getSafe())
                ).send()
                navigationAndEffectService.showAlert(
                    message = errorData.message.getSafe(),
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
            }

            is HopiOfferUIModel -> {
                navigationAndEffectService.loaded()
                navigationAndEffectService.showAlert(
                    message = errorData.message.getSafe(),
                    status = AlertType.ERROR,
                    position = AlertPosition.TOP
                )
                // Offers left over from an earlier lookup are dropped, so the campaign screen
                // cannot show them.
                setState {
                    copy(hopiOffers = null)
                }
            }

            is AddToCartUiModel,
            is ProductDetailForBasketUIModel,
                -> {
                // These paths only hide the loading overlay shown by their action. No alert is
                // shown here.
                navigationAndEffectService.loaded()
            }

            is AddedEarlierProductUIModel -> Unit

            else -> super.handleFail(errorData)
        }
    }

    // For a BaseError, the loading overlay is hidden first. A campaign warning in the error result
    // opens the error case and returns without an alert. Any other BaseError shows a top error
    // alert, and other error types go to the base class.
    override fun <E> handleError(state: E) {
        if (state is BaseError) {
            navigationAndEffectService.loaded()
            state.result?.campaignWarningMessage?.let {
                setErrorCaseData(data = it.toDomainModel())
                return
            }
            navigationAndEffectService.showAlert(
                message = state.message.getSafe(),
                status = AlertType.ERROR,
                position = AlertPosition.TOP
            )
        } else {
            super.handleError(state)
        }
    }
    // Only a TrendingProductUIModel with success == true and non-empty data updates the
    // most-bought widget. Any other TrendingProductUIModel is dropped without reaching the base
    // class.
    override fun <T> handleBasic(data: T) {
        when (data) {
            is TrendingProductUIModel -> {
                if (data.success == true && !data.data.isNullOrEmpty()) {
                    basketWidgetsMergerUseCase.setMostBoughtList(data) {
                        it.data?.mapNotNull { product ->
                            product?.let {
                                it.mapToWidgetItem()
                            }
                        }?.toMutableList() ?: mutableListOf()
                    }
                }
            }
            else -> super.handleBasic(data)
        }
    }
    // Called after an update request, or when the product has no choice to make. The next colour
    // or size sheet then records new old ids.
    private fun removeOldIds() {
        setState { copy(oldProductItemId = null, oldMerchantId = null) }
    }

    // Builds a favourites widget item from a basket line. The price is the line total, and the
    // struck price is shown only when its flag is set. A discount of 20 gives "%20", and 0 gives
    // no ratio.
    private fun BasketProductItemUIModel.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        productId = this.id.getSafe().toString(),
        image = this.cartItemPictureUrl.safeGet(),
        name = this.brandName.getSafe(),
        detail = this.displayName.getSafe(),
        widgetVariant = null, // no variant available in basket cart item
        price = PriceCardModel(
            price = this.itemTotalToShowOnScreenFormatted.getSafe(),
            priceDeleted = if (this.isStrikeThroughPriceExists.safeGetFalse()) this.strikeThroughPriceFormatted else null,
            campaignRatio = this.discountRate.takeIf { it.greaterThan(0) }
                ?.let { "%$it" },
        ),
        isFavVisible = true,
        buttonType = WidgetButtonType(
            actionText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        )
    )

    // The campaign price is shown when it is above 0, and the actual price otherwise. A struck
    // price appears only when it is above 0. The size is left blank and the colour comes from the
    // favourite.
    private fun PagedFavListUIItem.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        productId = (this.productId).getSafe().toString(),
        image = this.images?.firstOrNull()?.cdnPath.getSafe(),
        name = this.brandName.getSafe(),
        detail = this.displayName.getSafe(),
        widgetVariant = WidgetVariant(size = "", color = this.color),
        price = PriceCardModel(
            price = when {
                this.campaignPrice.getSafe() > 0 -> {
                    this.campaignPriceFormatted.getSafe()
                }

                else -> {
                    actualPriceToShowOnScreenFormatted.getSafe()
                }
            },
            campaignRatio = this.discountRate.takeIf { it.greaterThan(0) }
                ?.let { "%$it" },
            priceDeleted = this.strikeThroughPriceToShowOnScreen.getSafe().let { price ->
                if (price > 0) this.strikeThroughPriceToShowOnScreenFormatted else null
            }
        ),
        isFavVisible = true,
        buttonType = WidgetButtonType(
            actionText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        ),
        merchantID = this.merchantId,
        merchantName = this.merchantName.getSafe()
    )

    // The brand is cut out of the display name, so brand "Brand" with name "Brand Shirt" gives "
    // Shirt". A discount of 25.0 becomes "%25". The struck price appears only when both it and the
    // discount are above 0.
    private fun AddedEarlierProductItem.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        productId = (this.productID).getSafe().toString(),
        image = this.productFirstImageUrl.getSafe(),
        name = this.brandName.getSafe(),
        detail = this.displayName.getSafe().replace(this.brandName.getSafe(), ""),
        widgetVariant = WidgetVariant(size = this.size, color = this.color),
        price = PriceCardModel(
            price = when {
                this.campaignPrice.getSafe() > 0 -> {
                    this.campaignPriceFormatted.getSafe()
                }

                else -> {
                    this.actualPriceToShowOnScreenFormatted.getSafe()
                }
            },
            campaignRatio = if (this.discountRate.getSafe() > 0) {
                "%${this.discountRate.toSafeInt()}"
            } else {
                null
            },
            priceDeleted = this.strikeThroughPriceToShowOnScreen.getSafe().let { price ->
                if (price > 0 && this.discountRate.getSafe() > 0) {
                    this.strikeThroughPriceToShowOnScreenFormatted.getSafe()
                } else {
                    null
                }
            },
            isCampaign = this.campaignPrice != null && this.campaignPrice.getSafe() > 0
        ),
        isLike = false,
        isDeleteVisible = true,
        buttonType = WidgetButtonType(
            actionText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        ),
        merchantID = this.merchantID?.getSafe().toString(),
        merchantName = this.merchantName,
        barcode = this.barcode
    )

    // Campaign pricing applies only when campPrice is above 0 and the price differs from the
    // original price. The original is then shown struck, and otherwise priceDeleted is "". A
    // discount of 30.0 gives "%30". A colour is attached only when one is present.
    private fun TrendingProductModel.mapToWidgetItem(): WidgetLandScapeItem =
        WidgetLandScapeItem(
            productId = itemId.getSafe(),
            image = imageUrl.getSafe(),
            name = brand.getSafe(),
            detail = name.getSafe().replace(brand.getSafe(), ""),
            widgetVariant = when {
                color.isNotNullOrEmpty() -> WidgetVariant(size = "", color = color)
                else -> null
            },
            price = PriceCardModel(
                price = when {
                    productAttributes?.campPrice.isGreaterThanZero() && price?.tryPrice != originalPrice?.tryPrice -> {
                        productAttributes?.campPriceFormatted.addCurrencySuffixAndRemoveDecimalZero()
                    }
                    else -> {
                        price?.tryPrice?.formatPriceWithCurrency()
                            .addCurrencySuffixAndRemoveDecimalZero().getSafe()
                    }
                },
                priceDeleted = when {
                    productAttributes?.campPrice.isGreaterThanZero() && price?.tryPrice != originalPrice?.tryPrice -> {
                        originalPrice?.tryPrice?.formatPriceWithCurrency()
                            .addCurrencySuffixAndRemoveDecimalZero().getSafe()
                    }
                    else -> ""
                },
                isCampaign = productAttributes?.campPrice.isGreaterThanZero() || discount?.tryPrice.getSafe()
                    .toInt() > 0,
                campaignRatio = when {
                    discount?.tryPrice.getSafe().toInt() > 0 -> {
                        "%" + discount?.tryPrice?.toSafeInt().toString().getSafe()
                    }

                    else -> null
                }
            ),
            isLike = false,
            buttonType = WidgetButtonType(
            actionText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
            ),
            merchantID = this.merchantId,
            merchantName = this.merchantName
        )
    // Shows loading, then runs the offer block. HopiOfferUIModel success or failure hides it
    // again.
    private fun getHopiOffer(hopiCode: String?) {
        navigationAndEffectService.loading()
        sendRequest {
            GetHopiOfferBlock(hopiCode.getSafe(), this@BasketViewModel)()
        }
    }
    // Rebuilds the whole HopiLayoutState from these arguments, so any field not passed goes back
    // to its default.
    private fun setHopiState(
        showHopiOffer: Boolean,
        description: String?,
        hopiID: String?,
        isHopiUsed: Boolean,
    ) {
        setState {
            copy(
                hopiState = HopiLayoutState(
                    birdID = hopiID.getSafe(),
                    description = description.getSafe(),
                    layoutState = when {
                        // Availability is checked first, so an unavailable layout is DISABLED even
                        // when the offer was used.
                        !showHopiOffer -> HopiState.DISABLED
                        isHopiUsed -> HopiState.USED
                        else -> HopiState.IDLE
                    },
                    canGoBack = isHopiUsed
                )
            )
        }
    }

    // The AddedEarlierProductUIModel result replaces the widget list, and its failures are ignored
    // in handleFail.
    private fun sendRequestToAddedEarlier() = sendRequest { getAddedEarlierProductsUseCase() }

    private fun showSuccessAlert(message: String) =
        navigationAndEffectService.showAlert(message, AlertType.SUCCESS)

    // Maps the pending action to its analytics event, looking up the item in the current
    // basketData. For every action except applied Hopi, it then clears updateState but keeps
    // errorCase.
    private fun checkActionToSendEvent() {
        when (viewState.value.updateState?.action) {
            is BasketScreenAction.OnClickIncreaseItem -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickIncreaseItem)?.let {
                sendAddToCartEvent(it.variantId)
            }

            is BasketScreenAction.OnClickDecreaseItem -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickDecreaseItem)?.let {
                sendRemoveFromCartEvent(it.variantId)
            }

            is BasketScreenAction.OnClickRemoveItem -> {
                val action =
                    (viewState.value.updateState?.action as? BasketScreenAction.OnClickRemoveItem)
                action?.let {
                    sendRemoveFromCartEvent(it.variantId.toString())
                    // The gift info alert is shown only when a main item is removed, not a
                    // sub-item.
                    if (it.subVariantId == null) showInfoAlert(it.variantId)
                }
            }

            is BasketScreenAction.OnSwipeToDelete -> {
                // Searches every merchant, and a later match overwrites an earlier one. The
                // matched item's quantity goes into the event, and a null quantity is later taken
                // as 1.
                var basketItem: BasketProductItemUIModel? = null
                (viewState.value.updateState?.action as? BasketScreenAction.OnSwipeToDelete)?.let { action ->
                    viewState.value.basketData?.merchants?.forEach { merchant ->
                        merchant?.groupedItemList?.firstOrNull {
                            it.variantID.toString() == action.variantId.toString()
                        }?.let { basketItem = it }
                    }
                    sendRemoveFromCartEvent(
                        variantId = action.variantId.toString(),
                        quantity = basketItem?.quantity
                    )
                    if (action.subVariantId == null) showInfoAlert(action.variantId)
                }
            }

            is BasketScreenAction.AddToCart -> (viewState.value.updateState?.action as? BasketScreenAction.AddToCart)?.let {
                sendAddToCartEvent(it.variantId.getSafe().toString())
            }

            is BasketScreenAction.OnClickRemoveItemAndAddFavorite -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickRemoveItemAndAddFavorite)?.let {
                if (it.subVariantId == null) showInfoAlert(it.variantId)
            }

            // The update state is kept for the applied Hopi action
            is BasketScreenAction.OnClickAppliedHopi -> return
            else -> Unit
        }
        // Uses the default false, so an error case already shown stays on screen.
        clearUpdateStateAndErrorCase()
    }

    // True when, in any merchant, the first item with this variant id has a non-empty subItemList.
    // A null variant id counts as 0.
    private fun showInfoAlert(variantId: Int) {
        val hasGifts = viewState.value.basketData?.merchants?.any { merchant ->
            merchant.groupedItemList?.firstOrNull {
                variantId == it.variantID.getSafeZero()
            }?.subItemList?.isNotEmpty() == true
        } ?: false
        if (hasGifts) {
            navigationAndEffectService.showAlert(
                resourceProvider.getString(R.string.basket_remove_item_with_gifts),
                AlertType.INFO
            )
        }
    }

    // Sub-item ids default to null for increase and gift updates. The UpdateBasketUIModel result
    // reloads the basket.
    private fun updateBasketRequest(
        variantId: String,
        merchantId: String,
        subVariantId: String? = null,
        subMerchantId: String? = null,
        newQuantity: Int,
        isGift: Boolean
    ) {
        sendRequest {
            updateBasketFlow(
                variantId = variantId,
                merchantId = merchantId,
                subVariantId = subVariantId,
                subMerchantId = subMerchantId,
                newQuantity = newQuantity,
                isGift = isGift,
                model = this@BasketViewModel
            )
        }
    }

    // Replaces any earlier pending action, so only the latest action gets its event.
    private fun setActionToUpdateState(action: BasketScreenAction) =
        setState {
            copy(
                updateState = UpdateState(action)
            )
        }

    // With the default false the error case is kept. Only a forced apply passes true and clears
    // it.
    private fun clearUpdateStateAndErrorCase(clearErrorCase: Boolean = false) =
        setState {
            copy(
                updateState = null,
                errorCase = if (clearErrorCase.not()) errorCase else null
            )
        }

    // Only true clears. false and null both store the action.
    private fun checkToClearAndSetUpdateState(action: BasketScreenAction, shouldClear: Boolean?) {
        if (shouldClear == true) {
            clearUpdateStateAndErrorCase(true)
        } else {
            setActionToUpdateState(action)
        }
    }

    private fun setIsUpdateState(isUpdate: Boolean) {
        setState { copy(isUpdate = isUpdate) }
    }

    // The request is queued before isUpdate is set, and both happen in the same call. Discount,
    // coupon-limit and Hopi changes pass false.
    private fun getBasket(isUpdate: Boolean = true) {
        sendRequest { getBasketUseCase() }
        setIsUpdateState(isUpdate)
    }

    // The RemoveMpCouponToCartUIModel result shows its message, closes the sheet and reloads.
    private fun removeMpCouponFromCart(
        couponCode: String
    ) {
        val params = RemoveMpCouponCodeToCartUseCase.Params(couponCode = couponCode)
        sendRequest { removeMpCouponCodeToCartUseCase(params) }
    }

    // Sends the full basket model with login status and the stored user's id, email and phone. A
    // missing email or phone is passed through getSafe.
    fun sendViewCartEvent(items: BasketUIModel) {
        val params = ViewCartEvent.Params(
            basketItems = items,
            screenClass = viewState.value.javaClass.name,
            loginStatus = getUserUseCase.isLogin(),
            userId = viewState.value.userModel?.guid,
            userEmail = viewState.value.userModel?.email.getSafe(),
            userPhone = viewState.value.userModel?.cellPhone.getSafe(),
        )
        ViewCartEvent(eventParams = params).send()
    }

    // A null basketCount is reported as 0, and screenClass is the state class name.
    private fun sendScreenViewEvent() {
        val screenViewEventModel = viewState.value
        basketScreenViewEventFactory.create(
            eventParams = BasketScreenViewEvent.Params(
                screenClass = screenViewEventModel.javaClass.name,
                cartCount = screenViewEventModel.basketCount.getSafeZero(),
                userId = screenViewEventModel.userModel?.guid
            )
        ).send()
    }

    // No event is sent when the basket or its total is missing. The amount is sent with the
    // currency text and commas stripped.
    private fun sendLastAbandonedCartEvent() {
        viewState.value.basketData?.totalAmountToBePaid?.let { totalAmountToBePaid ->
            LastAbandonedCartEvent(
                eventParams = LastAbandonedCartEvent.Params(
                    amount = totalAmountToBePaid.removeTL().removeComma().getSafe()
                )
            ).send()
        }
    }

    private fun sendItemsInCartEvent(hasItem: Boolean) {
        ItemsInCartEvent(eventParams = ItemsInCartEvent.Params(hasItem)).send()
    }

    // Sends one event for each merchant whose grouped list holds the variant, comparing variant
    // ids as strings. A null quantity is reported as 1, and the unit price uses the strike-through
    // price when it is present.
    private fun sendRemoveFromCartEvent(variantId: String, quantity: Int? = null) {
        val data = viewState.value.basketData

        data?.merchants?.forEach merchant@{ merchant ->
            merchant ?: return@merchant
            val groupedItemList = merchant.groupedItemList
                ?.firstOrNull { it?.variantID.toString() == variantId } ?: return@merchant

            val currentState = viewState.value

            val params = RemoveFromCartEvent.Params(
                merchantName = merchant.name.getSafe(),
                productId = groupedItemList.id.getSafe().toString(),
                productName = groupedItemList.getProductName().getSafe(),
                productBrand = groupedItemList.brandName.getSafe(),
                productCategories = groupedItemList.productGtmModel?.category.getSafe(),
                productPrice = groupedItemList.getOneItemPrice(),
                unitPrice = groupedItemList.strikeThroughPrice
                    ?: groupedItemList.actualPriceToShowOnScreen.getSafe(),
                productSize = groupedItemList.getSize(),
                screenClass = currentState.javaClass.name,
                loginStatus = getUserUseCase.isLogin(),
                quantity = quantity.getSafeOne(),
                merchantId = merchant.merchantID.getSafe(),
                totalStock = groupedItemList.variantStock.getSafeZero(),
                userId = currentState.userModel?.guid,
            )
            RemoveFromCartEvent(
                eventParams = params,
            ).send()
        }
    }

    // Also passes the session itself and the stored user's guid along with the product fields.
    private fun sendAddToFavoriteEvent(
        productId: Int,
        price: String,
        name: String,
        category: String,
        merchantName: String,
        merchantId: String,
        fullCategoryName: String,
    ) {
        val params = AddFavoriteEvent.Params(
            productId = productId,
            price = price,
            category = category,
            fullCategoryName = fullCategoryName,
            merchantName = merchantName,
            merchantId = merchantId,
            name = name,
            userSession = getUserUseCase,
            userId = viewState.value.userModel?.guid
        )
        AddFavoriteEvent(eventParams = params).send()
    }

    // Sends one event for each merchant whose list holds the variant. Screen type and add-to-cart
    // place are both the basket type, and the season is year and season text joined together.
    private fun sendAddToCartEvent(variantId: String) {
        val data = viewState.value.basketData

        data?.merchants?.forEach merchant@{ merchant ->
            merchant ?: return@merchant
            val groupedItemList = merchant.groupedItemList
                ?.firstOrNull { it?.variantID.toString() == variantId } ?: return@merchant

            val currentState = viewState.value

            val screenName = ScreenName.EVMEREL_BASKET_SCREEN.value
            val screenType = ScreenType.BASKET.type
            val pageType = ScreenType.BASKET.type

            val params = AddToCartEvent.Params(
                screenName = screenName,
                screenType = screenType,
                addToCartPlace = pageType,
                productId = groupedItemList.id.toString(),
                firstImageURL = groupedItemList.cartItemPictureUrl,
                productName = groupedItemList.getProductName(),
                productBrand = groupedItemList.brandName,
                productCategories = groupedItemList.productGtmModel?.category,
                productPrice = groupedItemList.getOneItemPrice(),
                productVariant = groupedItemList.getSizeId(),
                productSize = groupedItemList.getSize(),
                screenClass = currentState.javaClass.name,
                loginStatus = getUserUseCase.isLogin(),
                userEmail = currentState.userModel?.sha256Mail,
                userPhone = currentState.userModel?.cellPhone,
                userId = currentState.userModel?.guid,
                strikeThroughPriceToShowOnScreen = groupedItemList.strikeThroughPrice,
                merchantName = merchant.name.getSafe(),
                merchantId = merchant.merchantID.getSafe(),
                productSeason = groupedItemList.getYear() + groupedItemList.getSeason(),
                eventId = resourceProvider.getDeviceId(),
                appId = resourceProvider.getApplicationId(),
                advId = getUserUseCase.advertisingId,
                itemListName = null
            )
            AddToCartEvent(eventParams = params).send()
        }
    }

    private fun sendDiscountCodeUseClickEvent() {
        val params = DiscountCodeUseClickEvent.Params()

        DiscountCodeUseClickEvent(eventParams = params).send()
    }

    // Called from both plain deleted-item removal and remove-and-favourite.
    private fun removeFromDeletedCartItems(variantId: Int, merchantId: Int) {
        sendRequest {
            useCase.removeFromDeletedCartItems(variantId, merchantId)
        }
    }

    // Builds the error sheet from a campaign warning. Button text is uppercased, and an unknown
    // button type falls back to PRIMARY. The listed products are the basket items whose merchant
    // and variant both appear in the warning's items.
    private fun setErrorCaseData(data: CampaignWarningMessageModel) {
        setState {
            this.copy(
                errorCase = ErrorCase(
                    title = data.title.getSafe(),
                    description = data.description.getSafe(),
                    // Amount at the end of the description, e.g. "100 TL"
                    highlightText = data.description?.split(" ")?.let {
                        // Only a description whose last word is "TL" gets a highlight. Any other
                        // description gives an empty highlight.
                        if (it.last() == "TL") {
                            val part1 = it[it.lastIndex - 1]
                            val part2 = it.last()
                            "$part1 $part2"
                        } else ""
                    },
                    footerText = if (data.items.isNullOrEmpty().not()) {
                        // The footer appears only when the warning lists items.
                        resourceProvider.getString(R.string.basket_error_case_footer_text)
                    } else null,
                    buttons = data.buttons?.mapNotNull {
                        ErrorCaseButton(
                            buttonText = it?.name.getSafe().uppercase(),
                            buttonType = ButtonType.entries.firstOrNull { buttonType ->
                                buttonType.value == it?.buttonType
                            } ?: ButtonType.PRIMARY,
                            buttonAction = ErrorCaseButtonActionTypes.findAction(it?.action, it?.url)
                        )
                    },
                    products = viewState.value.basketData?.merchants?.filter { model ->
                        data.items?.any { it?.merchantId.toString() == model.merchantID } == true
                    }?.flatMap {
                        // First keeps only the merchants named in the warning, then flattens their
                        // lines and keeps the variants it names.
                        it.groupedItemList.getSafe()
                    }?.filter { model ->
                        data.items?.any { it?.variantId?.toInt() == model.variantID } == true
                    }?.mapNotNull {
                        WidgetLandScapeItem(
                            productId = it.id.getSafe().toString(),
                            image = it.cartItemPictureUrl.getSafe(),
                            name = it.brandName.getSafe(),
                            detail = it.displayName.getSafe().replace(it.brandName.getSafe(), ""),
                            price = PriceCardModel(
                                price = if (it.campaignPrice.getSafe() > 0.0) {
                                    // The campaign price with its currency text is used when the
                                    // campaign price is above 0.0, and the actual price otherwise.
                                    it.campaignPriceWithTL.getSafe()
                                } else {
                                    it.actualPriceToShowOnScreenFormatted.getSafe()
                                },
                                priceDeleted = if (it.strikeThroughPrice.getSafe() > 0.0) {
                                    it.strikeThroughPriceFormatted.getSafe()
                                } else null,
                                campaignRatio = if (it.discountRate.getSafe() > 0.0) {
                                    "%${it.discountRate}"
                                } else null,

                                )
                        )
                    }
                )
            )
        }
    }

    // Clears only the error case and leaves updateState alone.
    private fun dismissErrorCase() {
        setState {
            this.copy(
                errorCase = null
            )
        }
    }

    // Sent when the added-earlier tab is chosen in OnClickWidget, and also on
    // SendAddedEarlierViewEvent.
    private fun sendAddedEarlierViewEvent() {
        val params = AddedEarlierViewEvent.Params()

        AddedEarlierViewEvent(eventParams = params).send()
    }
}
