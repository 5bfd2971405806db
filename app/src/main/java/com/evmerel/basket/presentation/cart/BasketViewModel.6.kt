package com.evmerel.basket.presentation.cart

import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.basket.domain.usecase.BasketUseCase
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getProductName
import com.evmerel.basket.domain.ext.getSeason
import com.evmerel.basket.domain.ext.getSize
import com.evmerel.basket.domain.ext.getSizeId
import com.evmerel.basket.domain.ext.getYear
import com.evmerel.basket.domain.model.basket.ButtonType
import com.evmerel.basket.domain.model.hopi.CampaignWarningMessageModel
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.event.AddFavoriteEvent
import com.evmerel.basket.presentation.cart.event.AddedEarlierViewEvent
import com.evmerel.basket.presentation.cart.event.DiscountCodeUseClickEvent
import com.evmerel.basket.presentation.cart.event.RemoveFromCartEvent
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCase
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCaseButton
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCaseButtonActionTypes
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.feature.product.detail.event.AddToCartEvent
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Basket screen state holder that also sends analytics events for cart, favorite and discount
 * actions.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val useCase: BasketUseCase,
    private val getUserUseCase: UserSession,
    private val resourceProvider: ResourceProvider,
) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    private fun sendRemoveFromCartEvent(variantId: String, quantity: Int?) {
        val data = viewState.value.basketData

        // Every merchant is checked, so a variant listed under two merchants sends two events. The
        // ids are compared as strings, so a null variantID becomes "null".
        data?.merchants?.forEach merchant@{ merchant ->
            merchant ?: return@merchant
            val groupedItemList = merchant.groupedItemList
                ?.firstOrNull { it?.variantID.toString() == variantId } ?: return@merchant

            val currentState = viewState.value

            // oldPrice falls back to the on-screen price when there is no strike-through price.
            // currentPage carries the state's runtime class name.
            val params = RemoveFromCartEvent.Params(
                transactionId = merchant.name.getSafe(),
                itemId = groupedItemList.id.getSafe().toString(),
                itemName = groupedItemList.getProductName().getSafe(),
                brand = groupedItemList.brandName.getSafe(),
                category = groupedItemList.productGtmModel?.category.getSafe(),
                price = groupedItemList.getOneItemPrice(),
                oldPrice = groupedItemList.strikeThroughPrice
                    ?: groupedItemList.actualPriceToShowOnScreen.getSafe(),
                itemSize = groupedItemList.getSize(),
                currentPage = currentState.javaClass.name,
                memberStatus = getUserUseCase.isLogin(),
                cartQuantity = quantity.getSafeOne(),
                cartLineCount = merchant.merchantID.getSafe(),
                stockQuantity = groupedItemList.variantStock.getSafeZero(),
                userKey = currentState.userModel?.guid,
            )
            RemoveFromCartEvent(
                params = params,
            ).send()
        }
    }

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
            productName = name,
            isLogin = getUserUseCase,
            userKey = viewState.value.userModel?.guid
        )
        AddFavoriteEvent(params = params).send()
    }

    private fun sendAddToCartEvent(variantId: String) {
        val data = viewState.value.basketData

        // Same per-merchant matching as the remove event: one AddToCartEvent per merchant that
        // holds the variant.
        data?.merchants?.forEach merchant@{ merchant ->
            merchant ?: return@merchant
            val groupedItemList = merchant.groupedItemList
                ?.firstOrNull { it?.variantID.toString() == variantId } ?: return@merchant

            val currentState = viewState.value

            val screenName = ScreenName.EVMEREL_BASKET_SCREEN.value
            val screenType = ScreenType.BASKET.type
            // The page type reuses the BASKET screen type value.
            val pageType = ScreenType.BASKET.type

            val params = AddToCartEvent.Params(
                screenName = screenName,
                screenType = screenType,
                pageType = pageType,
                stockCode = groupedItemList.id.toString(),
                imageUrl = groupedItemList.cartItemPictureUrl,
                productName = groupedItemList.getProductName(),
                brand = groupedItemList.brandName,
                category = groupedItemList.productGtmModel?.category,
                clickPrice = groupedItemList.getOneItemPrice(),
                quantity = groupedItemList.getSizeId(),
                itemSize = groupedItemList.getSize(),
                currentPage = currentState.javaClass.name,
                memberStatus = getUserUseCase.isLogin(),
                shaEmail = currentState.userModel?.sha256Mail,
                telephone = currentState.userModel?.cellPhone,
                xMemCode = currentState.userModel?.guid,
                originalPrice = groupedItemList.strikeThroughPrice,
                cartId = merchant.name.getSafe(),
                cartLineCount = merchant.merchantID.getSafe(),
                season = groupedItemList.getYear() + groupedItemList.getSeason(),
                deviceId = resourceProvider.getDeviceId(),
                appId = resourceProvider.getApplicationId(),
                adId = getUserUseCase.advertisingId
            )
            AddToCartEvent(params = params).send()
        }
    }

    private fun sendDiscountCodeUseClickEvent() {
        // This event is sent with default params only; nothing from the state is attached.
        val params = DiscountCodeUseClickEvent.Params()

        DiscountCodeUseClickEvent(params = params).send()
    }

    private fun removeFromDeletedCartItems(variantId: Int, merchantId: Int) {
        sendRequest {
            useCase.removeFromDeletedCartItems(variantId, merchantId)
        }
    }

    private fun setErrorCaseData(data: CampaignWarningMessageModel) {
        // A non-null errorCase holds the warning content; dismissErrorCase sets it back to null.
        setState {
            this.copy(
                errorCase = ErrorCase(
                    title = data.title.getSafe(),
                    message = data.description.getSafe(),
                    // Amount at the end of the description, e.g. "100 TL"
                    messageBold = data.description?.split(" ")?.let {
                        // The description is split on single spaces; when its last word is "TL",
                        // the bold text is the word before it plus "TL", so "Spend 100 TL" gives
                        // "100 TL". Any other ending gives an empty string, and a null description
                        // gives null.
                        if (it.last() == "TL") {
                            val part1 = it[it.lastIndex - 1]
                            val part2 = it.last()
                            "$part1 $part2"
                        } else ""
                    },
                    footerText = if (data.items.isNullOrEmpty().not()) {
                        // The footer appears only when data.items has at least one entry.
                        resourceProvider.getString(R.string.basket_error_case_footer_text)
                    } else null,
                    itemList = data.buttons?.mapNotNull {
                        // The type falls back to PRIMARY when no ButtonType value matches. A null
                        // button entry still produces a button, with an empty title.
                        ErrorCaseButton(
                            title = it?.name.getSafe().uppercase(),
                            type = ButtonType.entries.firstOrNull { buttonType ->
                                buttonType.value == it?.buttonType
                            } ?: ButtonType.PRIMARY,
                            actionType = ErrorCaseButtonActionTypes.findAction(it?.action, it?.url)
                        )
                    },
                    widgetItems = viewState.value.basketData?.merchants?.filter { model ->
                        data.items?.any { it?.merchantId.toString() == model.merchantID } == true
                    }?.flatMap {
                        // Merchant and variant are matched in two separate passes, so an item is
                        // kept when its merchant id appears in some entry of data.items and its
                        // variant id appears in some entry, not necessarily the same one.
                        it.groupedItemList.getSafe()
                    }?.filter { model ->
                        data.items?.any { it?.variantId?.toInt() == model.variantID } == true
                    }?.mapNotNull {
                        // The card's name field shows the brand. price1 is the display name with
                        // the brand text removed, so "Brand Shirt" with brand "Brand" gives "
                        // Shirt", keeping the leading space.
                        WidgetLandScapeItem(
                            productId = it.id.getSafe().toString(),
                            imageUrl = it.cartItemPictureUrl.getSafe(),
                            name = it.brandName.getSafe(),
                            price1 = it.displayName.getSafe().replace(it.brandName.getSafe(), ""),
                            priceModel = PriceCardModel(
                                price = if (it.campaignPrice.getSafe() > 0.0) {
                                    // The campaign price is shown only when it is above zero;
                                    // otherwise the on-screen price is used.
                                    it.campaignPriceWithTL.getSafe()
                                } else {
                                    it.actualPriceToShowOnScreenFormatted.getSafe()
                                },
                                oldPrice = if (it.strikeThroughPrice.getSafe() > 0.0) {
                                    // The old price is shown only when the strike-through price is
                                    // above zero. The discount rate is shown the same way,
                                    // prefixed with "%", so 20.0 gives "%20.0".
                                    it.strikeThroughPriceFormatted.getSafe()
                                } else null,
                                discount = if (it.discountRate.getSafe() > 0.0) {
                                    "%${it.discountRate}"
                                } else null,

                                isLoading = false, isCartItem = true,

                                )
                        )
                    }
                )
            )
        }
    }

    private fun dismissErrorCase() {
        setState {
            this.copy(
                errorCase = null
            )
        }
    }

    private fun sendAddedEarlierViewEvent() {
        val params = AddedEarlierViewEvent.Params()

        AddedEarlierViewEvent(params = params).send()
    }
}
