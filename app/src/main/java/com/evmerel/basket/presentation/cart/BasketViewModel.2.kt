package com.evmerel.basket.presentation.cart

import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.basket.domain.DeleteHopiInfoUseCase
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getProductName
import com.evmerel.basket.domain.usecase.basket.AddCampaignToCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveCampaignFromCartUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.AddMpCouponCodeToCartUseCase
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
import com.evmerel.session.prefs.usecase.GetHopiInfoUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.linkhandler.bff.BffUseCase
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 * Basket view model. It routes each screen action to the matching use case,
 * state change or analytics event.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val useCase: BasketUseCase,
    private val previewBasketUseCase: PreviewBasketUseCase,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val getFavoritesUseCase: FavoritesUseCase,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val removeFromFavoriteUseCase: RemoveFromFavoriteUseCase,
    private val productStockUseCase: ProductStockUseCase,
    private val addProductToBasketUseCase: AddOrRemoveItemUseCase,
    private val basketPreparer: BasketPreparer,
    private val addCampaignToCartUseCase: AddCampaignToCartUseCase,
    private val removeCampaignFromCartUseCase: RemoveCampaignFromCartUseCase,
    private val getUserUseCase: UserSession,
    private val getHopiInfoUseCase: GetHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val tokenGenerateUseCase: TokenGenerateUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val deleteProductUseCase: DeleteProductUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val addMpCouponCodeToCartUseCase: AddMpCouponCodeToCartUseCase,
    private val removeMpCouponCodeFromCartUseCase: RemoveMpCouponCodeFromCartUseCase,
    private val sendLetMeKnowUseCase: SendLetMeKnowUseCase,
    private val deletedCartItemsCache: DeletedCartItemsCache,
    private val bffUseCase: BffUseCase
) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    // Each action maps to exactly one branch. Most branches only change state, send an analytics
    // event or queue a use case through sendRequest.
    override fun onTriggerAction(action: BasketScreenAction) {
        when (action) {
            is BasketScreenAction.GetBasket -> getBasket()

            is BasketScreenAction.OnClickApplyDiscount -> {
                // The update state is recorded before the loader is shown and the coupon request
                // is queued. The isUserForced flag is passed both here and in the request params.
                checkToClearAndSetUpdateState(action, action.isUserForced)
                navigationAndEffectService.loading()
                val params = AddCampaignToCartUseCase.Params(action.couponCode, action.isUserForced)
                sendRequest {
                    addCampaignToCartUseCase.invoke(params)
                }
            }

            is BasketScreenAction.OnClickRemoveDiscount -> sendRequest {
                removeCampaignFromCartUseCase.invoke()
            }

            is BasketScreenAction.OnClickApplyHopi -> {
                navigationAndEffectService.loading()
                // The entered code is kept in state before the offer lookup starts.
                setState {
                    copy(hopiCode = action.hopiCode)
                }
                getHopiOffer(action.hopiCode)
            }

            is BasketScreenAction.OnClickUpdateGiftItem -> {
                GiftSelectionClickEvent(params = GiftSelectionClickEvent.Params()).send()
                // Unlike increase and decrease, a gift change does not call
                // setActionToUpdateState. It only sends the selection event and the update.
                updateBasketRequest(
                    action.variantId,
                    action.merchantId.toString(),
                    newQuantity = action.newQuantity,
                    isGift = action.isGift
                )
            }

            is BasketScreenAction.OnClickDecreaseItem -> {
                setActionToUpdateState(action)
                // Only decrease passes the sub-variant and sub-merchant. A null subMerchantId
                // stays null rather than becoming a string.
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
                setActionToUpdateState(action)
                updateBasketRequest(
                    action.variantId,
                    action.merchantId.toString(),
                    newQuantity = action.newQuantity,
                    isGift = action.isGift
                )
            }

            is BasketScreenAction.OnSwipeToDelete -> {
                setActionToUpdateState(action)
                sendRequest {
                    deleteProductUseCase.invoke(DeleteProductUseCase.Params(action.variantId, action.merchantId))
                }
            }

            is BasketScreenAction.OnClickRemoveItem -> {
                setActionToUpdateState(action)
                sendRequest {
                    deleteProductUseCase.invoke(DeleteProductUseCase.Params(action.variantId, action.merchantId))
                }
            }

            is BasketScreenAction.OnClickRemoveDeletedCartItem -> {
                removeFromDeletedCartItems(action.variantId, action.merchantId.toInt())
            }

            is BasketScreenAction.OnClickAppliedHopi -> {
                checkToClearAndSetUpdateState(action, action.isUserForced)
                // The Hopi layout is shown as USED with the chosen offer before the campaign
                // request is sent. It does not wait for the response.
                setState {
                    viewState.value.copy(
                        hopiState = HopiLayoutState(
                            offerId = action.birdID,
                            description = action.couponDesc,
                            currentState = HopiState.USED
                        )
                    )
                }
                sendRequest {
                    addCampaignToCartUseCase.invoke(AddCampaignToCartUseCase.Params(action.birdID, action.isUserForced))
                }
            }

            is BasketScreenAction.OnClickRemoveHopi -> {
                HopiRemoveClickedEvent(params = HopiRemoveClickedEvent.Params()).send()
                setState {
                    // The stored code is cleared before the delete request is queued.
                    copy(hopiCode = null)
                }
                sendRequest {
                    deleteHopiInfoUseCase.invoke()
                }
            }

            is BasketScreenAction.OnHopiCampaign -> {
                setState {
                    copy(layoutState = BasketLayoutState.ITEM_FOUND)
                }
            }

            is BasketScreenAction.OnHopiTokenGenerate -> {
                sendRequest {
                    tokenGenerateUseCase.invoke(TokenGenerateUseCase.Params(action.code))
                }
            }

            is BasketScreenAction.OnShowAlert -> {
                navigationAndEffectService.showAlert(
                    message = action.message,
                    alertType = AlertType.ERROR,
                    alertPosition = AlertPosition.TOP
                )
            }

            is BasketScreenAction.OnClickApprove -> {
                action.process.invoke()
            }

            is BasketScreenAction.CheckHopi -> {
                val hopiOffer = getHopiInfoUseCase.invoke()
                val appliedHopi = viewState.value
                // A Hopi state equal to the default HopiLayoutState() counts as empty. The basket
                // is fetched again only when no Hopi offer is stored but the screen still holds a
                // non-default Hopi state.
                if (hopiOffer == null && appliedHopi.hopiState != null && appliedHopi.hopiState != HopiLayoutState()) {
                    getBasket()
                }
            }

            is BasketScreenAction.OnClickRemoveItemAndAddFavorite -> {
                // The event is sent only for the first merchant that holds the product
                viewState.value.basketData?.merchants?.firstNotNullOfOrNull { merchant ->
                    merchant.groupedItemList?.find { it.id.toString() == action.productId.toString() }?.let {
                        // Items are matched by comparing ids as strings, so ids of different
                        // numeric types still match. The category path is split on "/", so "a/b/c"
                        // becomes three entries and a null path gives an empty array.
                        // originalPrice is a per-item value: a strikeThroughPrice of 300.0 with
                        // quantity 3 gives 100.0. A null or 0.0 strikethrough falls back to
                        // actualPriceToShowOnScreen. Quantity goes through getSafeOne before the
                        // division. campaignPrice is used as is, not divided by quantity.
                        RemoveFromCartAndAddFavoriteEvent(
                            params = RemoveFromCartAndAddFavoriteEvent.Params(
                                productId = it.id.getSafeZero().toString(),
                                productName = it.getProductName().getSafe(),
                                productCategory = it.productGtmModel?.category?.split("/")?.toTypedArray() ?: arrayOf(),
                                imageUrl = it.cartItemPictureUrl.getSafe(),
                                originalPrice = if (it.strikeThroughPrice != null && it.strikeThroughPrice != 0.0)
                                    it.strikeThroughPrice.getSafe() / it.quantity.getSafeOne()
                                else
                                    it.actualPriceToShowOnScreen.getSafe(),
                                discountedPrice = if (it.campaignPrice != null && it.campaignPrice != 0.0)
                                    it.campaignPrice.getSafe()
                                else
                                    it.getOneItemPrice().getSafe(),
                                currency = "TRY"
                            )
                        ).send()
                    }
                }
                // The favorite is added only inside the callback given to the auth pop-up,
                // together with its favoriteProductId state.
                navigationAndEffectService.showAuthPopUp(
                    getUserUseCase.isLogin()
                ) {
                    setState { copy(favoriteProductId = action.productId.toString()) }
                    sendRequest {
                        addToFavoriteUseCase.invoke(AddToFavoriteUseCase.Params(action.productId))
                    }
                }
                // Removal from the basket sits outside that callback, so it runs even if the
                // callback never runs.
                setActionToUpdateState(action)
                // Items already in the deleted list are dropped locally instead of through
                // deleteProductUseCase.
                if (action.isDeletedCartItem) removeFromDeletedCartItems(
                    action.variantId,
                    action.merchantId.toInt()
                )
                else
                    sendRequest {
                        deleteProductUseCase.invoke(DeleteProductUseCase.Params(action.variantId, action.merchantId))
                    }
            }

            is BasketScreenAction.AddToFavorite -> {
                setState { copy(favoriteProductId = action.productId.toString()) }
                sendRequest {
                    addToFavoriteUseCase.invoke(AddToFavoriteUseCase.Params(action.productId))
                }
            }

            is BasketScreenAction.RemoveFromFavorite -> {
                setState { copy(favoriteProductId = action.productId.toString()) }
                sendRequest {
                    removeFromFavoriteUseCase.invoke(RemoveFromFavoriteUseCase.Params(action.productId))
                }
            }

            is BasketScreenAction.OnClickSize -> {
                navigationAndEffectService.loading()
                sendRequest {
                    productStockUseCase.invoke(ProductStockUseCase.Params(action.productId))
                }
            }

            is BasketScreenAction.OnClickAddBasket -> {
                navigationAndEffectService.loading()
                // Adding a chosen product closes the bottom sheet and marks the basket as loading.
                setState { copy(showBottomSheet = false, isLoadingBasket = true) }
                sendRequest {
                    addProductToBasketUseCase.invoke(AddOrRemoveItemUseCase.Params(action.variantId, action.merchantId))
                }
            }

            is BasketScreenAction.OnClickSizeAndColor -> {
                navigationAndEffectService.loading()
                setState {
                    // The first product and merchant opened are kept. Repeated size or color
                    // clicks do not overwrite them until removeOldIds runs. OnClickUpdateProduct
                    // relies on that first id to find the item being replaced.
                    copy(
                        showBottomSheet = true,
                        isLoadingBasket = false,
                        oldProductItemId = viewState.value.oldProductItemId ?: action.productId,
                        oldMerchantId = viewState.value.oldMerchantId ?: action.merchantId
                    )
                }

                sendRequest {
                    productStockUseCase.invoke(ProductStockUseCase.Params(action.productId))
                }
            }

            is BasketScreenAction.ClearProductDetail -> {
                setState {
                    copy(
                        showBottomSheet = false,
                        isLoadingBasket = false,
                        productDetail = null
                    )
                }
            }

            is BasketScreenAction.OnClickUpdateProduct -> {
                // Items whose id equals oldProductItemId are collected across all merchants. After
                // filterNotNull the list is never null, so the request is sent whenever merchants
                // is non-null, even if nothing matched. If basketData or merchants is null, no
                // request is sent.
                viewState.value.basketData?.merchants
                    ?.map { data ->
                        data.groupedItemList?.find { it.id?.toLong() == viewState.value.oldProductItemId }
                    }?.filterNotNull()
                    ?.let {
                        sendRequest {
                            addProductToBasketUseCase.invoke(
                                AddOrRemoveItemUseCase.Params(action.variantId, action.merchantId, it)
                            )
                        }
                    }
                // Runs whether or not a request was queued above.
                removeOldIds()
            }

            is BasketScreenAction.AddToCart -> {
                navigationAndEffectService.loading()

                setActionToUpdateState(action)

                sendRequest {
                    addProductToBasketUseCase.invoke(AddOrRemoveItemUseCase.Params(action.variantId, action.merchantId))
                }
            }

            is BasketScreenAction.OnClickWidget -> {
                setState {
                    copy(
                        selectedWidget = action.selection
                    )
                }.also {
                    // Only selection 1 sends the added-earlier view event. The event is sent after
                    // the state change.
                    if (action.selection == 1) sendAddedEarlierViewEvent()
                }
            }

            is BasketScreenAction.CheckMpCoupon -> {
                // A coupon that is not in userAllMpCoupons leads to no state change and no
                // request.
                viewState.value.basketData?.userAllMpCoupons?.find {
                    it?.couponCode == action.couponCode
                }?.let { coupon ->
                    if (coupon.remainingAmount.getSafe() > 0.0) {
                        setState {
                            copy(
                                showCouponLimitWarning = true,
                                remainingLimit = coupon.remainingAmount,
                                warningMerchantId = coupon.merchantIds?.getOrNull(0)?.merchantId
                            )
                        }
                        // Leaves onTriggerAction, so the coupon is neither added nor removed while
                        // the warning is shown.
                        return
                    } else {
                        // isApplied decides the direction: false adds the coupon, true removes it.
                        if (!action.isApplied) {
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
                // Clears all three warning fields together so no stale limit or merchant stays
                // after dismissal.
                setState {
                    copy(
                        showCouponLimitWarning = false,
                        remainingLimit = null,
                        warningMerchantId = null
                    )
                }
            }

            is BasketScreenAction.RemoveMpCouponToCart -> {
                removeMpCouponFromCart(action.couponCode)
            }

            is BasketScreenAction.OnClickHopiHHL -> {
                HopiHHLClickedEvent(params = HopiHHLClickedEvent.Params()).send()
            }

            is BasketScreenAction.HopiWarning -> {
                navigationAndEffectService.showAlert(action.message, AlertType.WARNING, isCentered = true)
                // The same message is shown as a centered warning and sent as a checkout error
                // event.
                CheckoutErrorBasketEvent(params = CheckoutErrorBasketEvent.Params(action.message)).send()
            }

            is BasketScreenAction.DiscountSheetState -> {
                setState { copy(showDiscountSheet = action.isShown) }
                // The click event is sent only when the sheet opens, not when it closes.
                if (action.isShown)
                    sendDiscountCodeUseClickEvent()
            }

            is BasketScreenAction.AddLetMeKnow -> {
                sendRequest {
                    sendLetMeKnowUseCase.invoke(SendLetMeKnowUseCase.Params(action.variantId))
                }
            }

            is BasketScreenAction.HideLetMetKnowSuccessSheet -> {
                setState { copy(isShowLetMeKnowSheet = false) }
            }

            is BasketScreenAction.GetMoreFavoritesList -> {
                // Nothing is requested once hasMoreFavorites is false.
                if (viewState.value.hasMoreFavorites) {
                    sendRequest {
                        favoritesUseCase.invoke(
                            FavoritesUseCase.Params(
                                page = viewState.value.currentFavoritePage + 1,
                                screenName = ScreenName.EVMEREL_BASKET_SCREEN.value
                            )
                        )
                    }
                    // The page counter moves up by one for each call made while more favorites
                    // remain.
                    setState { copy(currentFavoritePage = viewState.value.currentFavoritePage + 1) }
                }
            }

            is BasketScreenAction.SendLastAbandonedCartEvent -> {
                sendLastAbandonedCartEvent()
            }

            is BasketScreenAction.DismissErrorCase -> {
                dismissErrorCase()
            }

            is BasketScreenAction.GetBffService -> {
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
                MostBoughtViewEvent(params = MostBoughtViewEvent.Params()).send()
            }

            is BasketScreenAction.SendAddedEarlierViewEvent -> {
                sendAddedEarlierViewEvent()
            }
        }
    }

}
