package com.evmerel.basket.presentation.cart

import androidx.navigation.NavController
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.DeleteHopiInfoUIModel
import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.domain.ext.getColor
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getProductName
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
import com.evmerel.basket.domain.usecase.basket.BasketWidgetsMergerUseCase
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.event.CartClearedEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeDeletedEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeUsedEvent
import com.evmerel.basket.presentation.cart.event.HopiLoginEvent
import com.evmerel.basket.presentation.cart.event.HopiUsedEvent
import com.evmerel.basket.presentation.cart.event.RemoveFromFavoriteEvent
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.isGreaterThanZero
import com.evmerel.core.ext.removeTL
import com.evmerel.core.ext.replaceAndGetSafeDouble
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.session.model.OfferItemDto
import com.evmerel.session.prefs.usecase.GetHopiInfoUseCase
import com.evmerel.session.prefs.usecase.set.SetBasketTotalAmountUseCase
import com.evmerel.session.prefs.usecase.set.SetHopiInfoUseCase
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
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

/**
 * Screen state for the basket; handleSuccess picks the state change and the follow-up requests by
 * the runtime type of each successful result.
 */
class BasketViewModel(
    private val getBasketSummaryUseCase: GetBasketSummaryUseCase,
    private val getHopiInfoUseCase: GetHopiInfoUseCase,
    private val setHopiInfoUseCase: SetHopiInfoUseCase,
    private val basketWidgetsMergerUseCase: BasketWidgetsMergerUseCase<WidgetLandScapeItem>,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val setBasketTotalAmountUseCase: SetBasketTotalAmountUseCase,
    private val getSizeTableUseCase: GetSizeTableUseCase,
    private val letMeKnowUseCase: LetMeKnowUseCase,
    private val resourceProvider: ResourceProvider
) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    // Reacts to each successful result by updating the screen state and starting the follow-up work.
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is BasketUIModel -> {
                // A null merchants list skips both branches and keeps the previous layout state,
                // but the total, Hopi state and events below still run.
                data.merchants?.let { merchants ->
                    if (merchants.flatMap { it?.groupedItemList.getSafe() }.isEmpty()) {
                        // Count, data and discount are cleared together so an emptied basket shows
                        // none of the previous values.
                        setState {
                            copy(
                                basketCount = null,
                                basketData = null,
                                discountState = null,
                                basketLayoutState = BasketLayoutState.EMPTY_BASKET
                            )
                        }
                    } else {
                        setState {
                            copy(
                                basketCount = data.getCartCount(),
                                basketData = data,
                                discountState = if (data.couponCode.isNullOrEmpty()
                                        .not() && data.totalCampaignDiscount.isGreaterThanZero()
                                ) {
                                    // A discount shows only when there is a coupon code and the
                                    // campaign discount is above zero; otherwise a default
                                    // DiscountState replaces any earlier one.
                                    DiscountState(
                                        price = data.totalCampaignDiscount.getSafe(),
                                        isAvailable = true
                                    )
                                } else {
                                    DiscountState()
                                },
                                basketLayoutState = BasketLayoutState.ITEM_FOUND,
                            )
                        }
                        // The summary is fetched only for a non-empty basket, using the same model
                        // just put into state.
                        sendRequest {
                            getBasketSummaryUseCase.invoke(data)
                        }
                    }
                }

                // Runs for empty and non-empty baskets alike; the Double total is narrowed to
                // Float before storing.
                setBasketTotalAmountUseCase.invoke(
                    SetBasketTotalAmountUseCase.Params(
                        price = data.subTotal?.getDoublePriceTotalAmount()?.toFloat().getSafe()
                    )
                )

                // Every basket load resets hopiID to "" and isHopiUsed to false, whichever branch
                // runs.
                if (data.isHopiCampaign == true) {
                    // Reads the Hopi info stored by the HopiUpdateUIModel branch, so the stored
                    // description shows when Hopi is available.
                    val userHopiInfo = getHopiInfoUseCase.invoke()
                    setHopiState(
                        showHopiOffer = data.hopiInfo?.availability.getSafeFalse(),
                        description = if (data.hopiInfo?.availability == true)
                            userHopiInfo?.description
                        else data.hopiInfo?.reason,
                        hopiID = "",
                        isHopiUsed = false
                    )
                } else {
                    setHopiState(
                        showHopiOffer = data.hopiInfo?.availability.getSafeFalse(),
                        description = if (data.hopiInfo?.availability == true) {
                            // Outside a Hopi campaign, a bonus above 0.0 shows the "don't use
                            // offer" text; otherwise the description is empty.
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

                // Runs after the state is set, so the events and count update see the freshly
                // loaded basket.
                checkActionToSendEvent()
                navigationAndEffectService.updateCartCount()
                sendScreenViewEvent()
                // Passes true only when the cart count is above zero.
                sendItemsInCartEvent(data.getCartCount() > 0)
            }

            is BasketCounterItemUIModel -> {
                setState { copy(basketCounter = data) }
            }

            is AddCampaignToCartUIModel -> {
                navigationAndEffectService.loaded()
                showSuccessAlert(data.message.getSafe())
                DiscountCodeUsedEvent(params = DiscountCodeUsedEvent.Params()).send()

                // Only an open sheet is closed, so no extra state is emitted when it is already
                // hidden.
                if (viewState.value.showDiscountSheet) {
                    setState {
                        copy(showDiscountSheet = false)
                    }
                }

                getBasket(false)

            }

            is RemoveCampaignFromCartUIModel -> {
                DiscountCodeDeletedEvent(params = DiscountCodeDeletedEvent.Params()).send()
                getBasket(false)
            }

            is HopiOfferUIModel -> {
                navigationAndEffectService.loaded()
                setState {
                    copy(
                        hopiOfferUiModel = data
                    )
                }
                // A missing birdId is sent as "0".
                HopiLoginEvent(
                    params = HopiLoginEvent.Params(
                        userID = viewState.value.userModel?.guid,
                        birdID = data.birdId.getSafeZero().toString()
                    )
                ).send()

                navigationAndEffectService.loaded()
                (navigationAndEffectService.navController as NavController).navigateToHopiCampaign()
            }

            is UpdateBasketUIModel -> {
                showSuccessAlert(data.message.getSafe())
                getBasket()
            }

            is RemoveFromCartUIModel -> {
                showSuccessAlert(data.message.getSafe())
                checkActionToSendEvent()
                // basketCount still holds the value from before the reload, so 1 means the removed
                // item was the last one.
                if (viewState.value.basketCount?.toInt() == 1) {
                    CartClearedEvent(params = CartClearedEvent.Params()).send()
                }
                // The added-earlier list is requested before the basket reload.
                sendRequestToAddedEarlier()
                getBasket()
            }

            is HopiUpdateUIModel -> {
                // A warning message marks the update as failed and leaves the rest of the Hopi
                // state unchanged.
                data.campaignWarningMessage?.let {
                    setState {
                        copy(
                            hopiState = hopiState?.copy(isHopiBasketUpdatedError = true)
                        )
                    }
                    setErrorCaseData(it)
                } ?: run {
                    // Built from the current Hopi state before setHopiState rewrites it, so the
                    // stored and tracked values match the selection.
                    val hopiInfoDto = OfferItemDto(
                        this.viewState.value.hopiState?.birdID,
                        this.viewState.value.hopiState?.description
                    )
                    HopiUsedEvent(
                        params = HopiUsedEvent.Params(
                            hopiId = viewState.value.hopiState?.birdID.getSafe(),
                            hopiDescription = viewState.value.hopiState?.description.getSafe()
                        )
                    ).send()
                    // Persisting this lets a later Hopi campaign load take its description from
                    // getHopiInfoUseCase.
                    setHopiInfoUseCase.invoke(SetHopiInfoUseCase.Params(hopiInfoDto))
                    // Offer visibility comes from the last loaded basket, not from this result.
                    setHopiState(
                        showHopiOffer = viewState.value.basketData?.hopiInfo?.availability.getSafeFalse(),
                        description = viewState.value.hopiState?.description,
                        hopiID = viewState.value.hopiState?.birdID,
                        isHopiUsed = true
                    )
                    // The reload goes through the BasketUIModel branch, which sets hopiID and
                    // isHopiUsed again.
                    getBasket()
                }
            }

            is DeleteHopiInfoUIModel -> {
                // Clearing the stored info keeps a later Hopi campaign load from showing the old
                // description.
                setHopiInfoUseCase.invoke(SetHopiInfoUseCase.Params(null))
                // Built from the current view state rather than the setState receiver.
                setState {
                    viewState.value.copy(
                        hopiState = HopiLayoutState()
                    )
                }
                getBasket(false)
            }

            is HopiTokenUIModel -> {
                getHopiOffer(data.token.getSafe())
            }

            is AddedEarlierProductUIModel -> {
                setState {
                    copy(
                        addedEarlierInfo = data.list?.map {
                            AddedEarlierInfo(
                                productId = it?.productID.toString(),
                                variantId = it?.variantID.getSafe(),
                                merchantId = it?.merchantID.toString()
                            )
                        }
                    )
                }

                // An empty list is replaced by a model with a null list, so empty and null reach
                // the merger the same way.
                if (data.list.isNullOrEmpty().not()) {
                    basketWidgetsMergerUseCase.setAddedEarlierList(data) {
                        list?.map { item ->
                            item?.mapToWidgetItem()
                        }?.toMutableList()
                    }
                } else {
                    basketWidgetsMergerUseCase.setAddedEarlierList(AddedEarlierProductUIModel(null)) {
                        list?.map { item ->
                            item?.mapToWidgetItem()
                        }?.toMutableList()
                    }
                }
            }

            is AllFavoriteIdsResult -> {
                setState {
                    copy(
                        favoritesInfo = data.productIds?.map { it.toLong().toString() }
                    )
                }
            }

            is FavoritesUIModel -> {
                basketWidgetsMergerUseCase.updateFavoriteList(data) {
                    // Only items with isOutOfStock exactly true are dropped; null keeps the item.
                    favList?.filter { item ->
                        item?.isOutOfStock != true
                    }?.map { item ->
                        item?.mapToWidgetItem()
                    }?.toMutableList()
                }
                setState {
                    copy(
                        hasMoreFavorite = data.hasNext == true
                    )
                }
            }

            is ProductDetailForBasketUIModel -> {
                navigationAndEffectService.loaded()
                // The size table is requested for every product detail; its result sets
                // isSizeTableRequired on productDetailItem.
                sendRequest {
                    getSizeTableUseCase.invoke(data.productID)
                }
                // Old ids are removed only for products with at most one size, and never during a
                // colour or size update.
                if (data.productSizes.size <= 1 && !data.isColorSizeUpdate) {
                    removeOldIds()
                }

                // The first merchant holding an item with this product id wins; an item with a
                // null id never matches.
                val productIsExist =
                    viewState.value.basketData?.merchants?.map { merchant ->
                        merchant.groupedItemList?.find { basketItem ->
                            basketItem.id?.toLong() == data.productID
                        }
                    }?.firstOrNull { it != null }

                // For a product already in the basket, colour and size are preselected by index
                // from the basket item's values; no match leaves the index null.
                productIsExist?.let {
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
                    // Otherwise the colour whose productID matches is preselected and the
                    // previously selected size index is kept.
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
                // With no productDetailItem in state this stays null.
                setState {
                    copy(
                        productDetailItem = viewState.value.productDetailItem?.copy(
                            isSizeTableRequired = data.sizeImageUrl != null
                        )
                    )
                }
            }

            is RemoveAndAddToCartUIModel,
            is AddToCartUiModel -> {
                // Both results only hide the loader and reload the basket.
                navigationAndEffectService.loaded()
                getBasket()
            }

            is AddMpCouponToCartUIModel -> {
                showSuccessAlert(data.message.getSafe())
                DiscountCodeUsedEvent(params = DiscountCodeUsedEvent.Params()).send()
                // Closed unconditionally here, unlike the campaign coupon branch.
                setState {
                    copy(showDiscountSheet = false)
                }
                getBasket()
            }

            is RemoveMpCouponToCartUIModel -> {
                showSuccessAlert(data.message.getSafe())
                DiscountCodeDeletedEvent(params = DiscountCodeDeletedEvent.Params()).send()
                setState {
                    copy(showDiscountSheet = false)
                }
                getBasket()
            }

            is RemoveFromDeletedCartItemUIModel -> {
                sendRequestToAddedEarlier()
            }

            is AddFavoriteUIModel -> {
                navigationAndEffectService.showAlert(
                    message = resourceProvider.getString(id = R.string.basket_add_to_item_favorites),
                    alertType = AlertType.SUCCESS
                )

                // Stops at the first merchant that holds the favourited product.
                viewState.value.basketData?.merchants?.firstNotNullOfOrNull { merchant ->
                    val productItem =
                        merchant.groupedItemList?.find { item ->
                            item.id.toString() == viewState.value.favoriteProductItemId
                        }

                    // The item id is compared as a string with favoriteProductItemId; returning
                    // null keeps the search going to the next merchant.
                    if (productItem != null) {
                        sendAddToFavoriteEvent(
                            productID = productItem.id.getSafeZero(),
                            productPrice = productItem.getOneItemPrice().toString(),
                            productListName = productItem.getProductName().getSafe(),
                            productCategories = productItem.googleCategoryName.getSafe(),
                            productBrand = merchant.name.getSafe(),
                            productVariant = merchant.merchantID.getSafe(),
                            destinationUrl = productItem.breadCrumb.getSafe()
                        )
                        basketWidgetsMergerUseCase.updateFavoriteList(productItem.mapToWidgetItem(), false)
                        // A null favoritesInfo stays null; the new id is added only to an existing
                        // list.
                        setState {
                            copy(
                                favoritesInfo = viewState.value.favoritesInfo?.toMutableList()?.apply {
                                    add(viewState.value.favoriteProductItemId)
                                }?.toList()
                            )
                        }
                    } else {
                        null
                    }
                }
            }

            is DeleteFavoriteUIModel -> {
                // Looked up before the state change; a null result still reaches the merger and
                // the event, whose fields then fall back through getSafe.
                val favoriteProduct = viewState.value.widgetList?.get(BasketWidgetLayoutState.FAVORITES)?.find {
                    it?.productId == viewState.value.favoriteProductItemId
                }
                setState {
                    copy(
                        favoritesInfo = viewState.value.favoritesInfo?.toMutableList()?.apply {
                            // remove drops only the first matching id.
                            remove(viewState.value.favoriteProductItemId)
                        }?.toList()
                    )
                }
                basketWidgetsMergerUseCase.updateFavoriteList(favoriteProduct, true)
                RemoveFromFavoriteEvent(
                    params = RemoveFromFavoriteEvent.Params(
                        productID = favoriteProduct?.productId.getSafe(),
                        productName = favoriteProduct?.detail.getSafe()
                    )
                ).send()

            }

            is AddLetMeKnowUiModel -> {
                // The progress flag is set before the user check, and the request goes out only
                // when userModel is non-null.
                setState {
                    copy(
                        isLetMeKnowInProgress = true
                    )
                }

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
                setState {
                    copy(
                        letMeKnowBarcodes = data.barcodes.orEmpty(),
                    )
                }
            }

            is BffUIModel -> {
                // The loader is hidden before the route is handled.
                navigationAndEffectService.loaded()
                navigationAndEffectService.handleLink(data.route)
            }
        }
    }
}
