package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.model.basket.AddedEarlierProductItem
import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.basket.domain.model.basket.TrendingProductModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel
import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.basket.domain.model.hopi.toDomainModel
import com.evmerel.basket.domain.usecase.basket.BasketWidgetsMergerUseCase
import com.evmerel.basket.presentation.cart.event.CheckoutErrorBasketEvent
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.BaseError
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.addCurrencySuffixAndRemoveDecimalZero
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.greaterThan
import com.evmerel.core.ext.isGreaterThanZero
import com.evmerel.core.ext.toSafeInt
import com.evmerel.local_components.campaign.hopi.HopiState
import com.evmerel.local_components.cards.widgets.WidgetButtonType
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.local_components.cards.widgets.WidgetVariant
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

class BasketViewModel(
    private val basketWidgetsMergerUseCase: BasketWidgetsMergerUseCase<WidgetLandScapeItem>,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val resourceProvider: ResourceProvider,
) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    override fun handleFail(errorData: UIResponse.FailError<*>) {
        // Failures are dispatched by the type of model that failed, and unmatched types fall
        // through to the base handling.
        when (errorData.model) {
            is HopiUpdateUIModel -> {
                // The checkout error event is sent before the alert, with the same message, so the
                // event records what the user sees.
                CheckoutErrorBasketEvent(
                    params = CheckoutErrorBasketEvent.Params(errorData.message.getSafe())
                ).send()
                navigationAndEffectService.showAlert(
                    message = errorData.message.getSafe(),
                    alertType = AlertType.ERROR,
                    alertPosition = AlertPosition.TOP
                )
            }

            is HopiOfferUIModel -> {
                navigationAndEffectService.loaded()
                navigationAndEffectService.showAlert(
                    message = errorData.message.getSafe(),
                    alertType = AlertType.ERROR,
                    alertPosition = AlertPosition.TOP
                )
                // The offer is cleared so a failed request does not leave an earlier offer on
                // screen.
                setState {
                    it.copy(hopiOffer = null)
                }
            }

            is AddToCartUiModel,
            is ProductDetailForBasketUIModel,
                -> {
                // These failures only dismiss the loader and show no alert.
                navigationAndEffectService.loaded()
            }

            is AddedEarlierProductUIModel -> Unit

            else -> super.handleFail(errorData)
        }
    }

    /**
     * Only BaseError gets the loader dismissed and a message shown here. Other states go to the
     * base handling.
     */
    override fun <E> handleError(state: E) {
        if (state is BaseError) {
            navigationAndEffectService.loaded()
            // A campaign warning takes precedence over the generic alert. The early return skips
            // the error alert entirely in that case.
            state.result?.campaignWarningMessage?.let {
                setErrorCaseData(data = it.toDomainModel())
                return
            }
            navigationAndEffectService.showAlert(
                message = state.message.getSafe(),
                alertType = AlertType.ERROR,
                alertPosition = AlertPosition.TOP
            )
        } else {
            super.handleError(state)
        }
    }
    override fun <T> handleBasic(data: T) {
        when (data) {
            is TrendingProductUIModel -> {
                // The merge runs only when success is explicitly true, since null counts as false,
                // and the list has at least one item. Otherwise the most-bought list is left
                // unchanged.
                if (data.success == true && !data.data.isNullOrEmpty()) {
                    basketWidgetsMergerUseCase.setMostBoughtList(data) {
                        // Null products stay in the list as null entries rather than being
                        // filtered out.
                        this.data?.map { product ->
                            product?.let {
                                it.mapToWidgetItem()
                            }
                        }?.toMutableList()
                    }
                }
            }
            else -> super.handleBasic(data)
        }
    }
    private fun removeOldIds() {
        // Both ids are cleared together so neither is compared against a stale value.
        setState { it.copy(latestShownBasketItemsId = null, previousBasketItemsId = null) }
    }

    private fun BasketProductItemUIModel.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        id = this.id.getSafe().toString(),
        imageUrl = this.cartItemPictureUrl.safeGet(),
        brand = this.brandName.getSafe(),
        title = this.displayName.getSafe(),
        variant = null, // no variant available in basket cart item
        priceCard = PriceCardModel(
            discountedPrice = this.itemTotalToShowOnScreenFormatted.getSafe(),
            strikeThroughPrice = if (this.isStrikeThroughPriceExists.safeGetFalse()) this.strikeThroughPriceFormatted else null,
            discountPercentage = this.discountRate.takeIf { it.greaterThan(0) }
                ?.let { "%$it" },
        ),
        showFavoriteButton = true,
        buttonType = WidgetButtonType(
            showButton = true,
            addToCartText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        )
    )

    private fun PagedFavListUIItem.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        id = (this.productId).getSafe().toString(),
        imageUrl = this.images?.firstOrNull()?.cdnPath.getSafe(),
        brand = this.brandName.getSafe(),
        title = this.displayName.getSafe(),
        variant = WidgetVariant(size = "", color = this.color),
        priceCard = PriceCardModel(
            discountedPrice = when {
                // The formatted campaign price replaces the actual price only when the campaign
                // price is positive.
                this.campaignPrice.getSafe() > 0 -> {
                    this.campaignPriceFormatted.getSafe()
                }

                else -> {
                    actualPriceToShowOnScreenFormatted.getSafe()
                }
            },
            discountPercentage = this.discountRate.takeIf { it.greaterThan(0) }
                ?.let { "%$it" },
            strikeThroughPrice = this.strikeThroughPriceToShowOnScreen.getSafe().let { price ->
                if (price > 0) this.strikeThroughPriceToShowOnScreenFormatted else null
            }
        ),
        showFavoriteButton = true,
        buttonType = WidgetButtonType(
            showButton = true,
            addToCartText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        ),
        merchantId = this.merchantId,
        merchantName = this.merchantName.getSafe()
    )

    private fun AddedEarlierProductItem.mapToWidgetItem(): WidgetLandScapeItem = WidgetLandScapeItem(
        id = (this.productID).getSafe().toString(),
        imageUrl = this.productFirstImageUrl.getSafe(),
        brand = this.brandName.getSafe(),
        title = this.displayName.getSafe().replace(this.brandName.getSafe(), ""),
        variant = WidgetVariant(size = this.size, color = this.color),
        priceCard = PriceCardModel(
            discountedPrice = when {
                this.campaignPrice.getSafe() > 0 -> {
                    this.campaignPriceFormatted.getSafe()
                }

                else -> {
                    this.actualPriceToShowOnScreenFormatted.getSafe()
                }
            },
            discountPercentage = if (this.discountRate.getSafe() > 0) {
                "%${this.discountRate.toSafeInt()}"
            } else {
                null
            },
            strikeThroughPrice = this.strikeThroughPriceToShowOnScreen.getSafe().let { price ->
                if (price > 0 && this.discountRate.getSafe() > 0) {
                    this.strikeThroughPriceToShowOnScreenFormatted.getSafe()
                } else {
                    null
                }
            },
            showCampaignLabel = this.campaignPrice != null && this.campaignPrice.getSafe() > 0,
            isCompact = true
        ),
        isFavorite = false,
        buttonType = WidgetButtonType(
            showButton = true,
            addToCartText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
        ),
        merchantId = this.merchantID?.getSafe().toString(),
        merchantName = this.merchantName,
        barcode = this.barcode,
        isLastOrdered = true
    )

    private fun TrendingProductModel.mapToWidgetItem(): WidgetLandScapeItem =
        WidgetLandScapeItem(
            id = itemId.getSafe(),
            imageUrl = imageUrl.getSafe(),
            brand = brand.getSafe(),
            title = name.getSafe().replace(brand.getSafe(), ""),
            variant = when {
                // A variant is built only when a color is present. Trending items carry no size,
                // so the size is empty.
                color.isNotNullOrEmpty() -> WidgetVariant(size = "", color = color)
                else -> null
            },
            priceCard = PriceCardModel(
                discountedPrice = when {
                    // The campaign price is used only when it is positive and the try price
                    // differs from the original. A campaign price equal to the original falls back
                    // to the plain price.
                    productAttributes?.campPrice.isGreaterThanZero() && price?.tryPrice != originalPrice?.tryPrice -> {
                        productAttributes?.campPriceFormatted.addCurrencySuffixAndRemoveDecimalZero()
                    }
                    else -> {
                        price?.tryPrice?.formatPriceWithCurrency()
                            .addCurrencySuffixAndRemoveDecimalZero().getSafe()
                    }
                },
                strikeThroughPrice = when {
                    // This is the same condition as the discounted price, so a strike-through
                    // appears only alongside a campaign price. Otherwise it is an empty string,
                    // not null.
                    productAttributes?.campPrice.isGreaterThanZero() && price?.tryPrice != originalPrice?.tryPrice -> {
                        originalPrice?.tryPrice?.formatPriceWithCurrency()
                            .addCurrencySuffixAndRemoveDecimalZero().getSafe()
                    }
                    else -> ""
                },
                showCampaignLabel = productAttributes?.campPrice.isGreaterThanZero() || discount?.tryPrice.getSafe()
                    .toInt() > 0,
                discountPercentage = when {
                    // The discount is truncated to a whole number before comparing, so only a
                    // value of at least 1 shows a percentage, rendered with a leading "%".
                    discount?.tryPrice.getSafe().toInt() > 0 -> {
                        "%" + discount?.tryPrice?.toSafeInt().toString().getSafe()
                    }

                    else -> null
                },
                isCompact = true
            ),
            isFavorite = false,
            buttonType = WidgetButtonType(
                showButton = true,
                addToCartText = resourceProvider.getString(com.evmerel.basket.presentation.R.string.basket_add_to_cart_button)
            ),
            merchantId = this.merchantId,
            merchantName = this.merchantName
        )
    private fun getHopiOffer(hopiCode: String?) {
        // The loader started here is stopped by the HopiOfferUIModel branch of handleFail when the
        // request fails.
        navigationAndEffectService.loading()
        sendRequest {
            getHopiOfferUseCase(hopiCode)
        }
    }
    private fun setHopiState(
        isAvailable: Boolean,
        message: String?,
        bin: String?,
        shouldShowBarcodeInput: Boolean,
    ) {
        setState {
            it.copy(
                hopiLayout = HopiLayoutState(
                    bin = bin.getSafe(),
                    hopiMessage = message.getSafe(),
                    shouldShowBarcodeInput = shouldShowBarcodeInput,
                    hopiState = when {
                        // Availability is checked first, so an unavailable layout is DISABLED even
                        // when a message exists. Otherwise any non-empty message marks it USED.
                        !isAvailable -> HopiState.DISABLED
                        !message.isNullOrEmpty() -> HopiState.USED
                        else -> HopiState.IDLE
                    }
                )
            )
        }
    }
}
