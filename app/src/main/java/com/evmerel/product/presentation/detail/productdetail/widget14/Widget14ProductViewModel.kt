/*
 * Loads one product's details for a widget, lets the user pick a size in a drawer, adds the chosen
 * variant to the cart and keeps the barcodes the user asked to be reminded about. Actions come in
 * through onTriggerAction, which either changes state directly or starts requests through
 * sendRequest. Their results come back into handleSuccess, sorted by model type, and failures come
 * back into handleFailure. The product, the selected size and the position held in state are
 * shared by fetching, adding to the cart and the analytics event, so AddToCart does nothing until
 * a product has loaded.
 */
package com.evmerel.product.presentation.detail.productdetail.widget14

import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.toPriceDouble
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.shared.feature.product.detail.event.AddToCartEvent
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class Widget14ProductViewModel @Inject constructor(
    val productDetailUseCase: ProductDetailUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val letMeKnowUseCase: LetMeKnowUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val userSession: UserSession,
    private val resourceProvider: ResourceProvider,
) : StateViewModel<Widget14ProductState, Widget14ProductAction>(
    Widget14ProductState(), navigationAndEffectService
) {
    override fun onTriggerAction(action: Widget14ProductAction) {
        when (action) {
            is Widget14ProductAction.Fetch -> fetchProduct(action.productId, action.position)
            is Widget14ProductAction.SizeSelected -> setState { copy(selectedSize = action.size) }
            Widget14ProductAction.AddToCart -> addToCart()
            Widget14ProductAction.DismissDrawer -> setState { copy(showDrawer = false) }
            Widget14ProductAction.SuccessShown -> setState { copy(showSuccessDrawer = false) }
            is Widget14ProductAction.MarkRemindMeSuccess -> {
                val barcode = action.barcode.getSafe()
                if (barcode.isNotEmpty()) {
                    // Empty barcodes are skipped, and distinct keeps each barcode once, so marking
                    // "A" when the list is already ["A"] leaves ["A"].
                    setState { copy(barcodes = (barcodes + barcode).distinct()) }
                }
            }
        }
    }

    private fun fetchProduct(productId: String, position: String?) {
        // Hiding the drawer stops a drawer from an earlier product from staying open while the new
        // one loads. The position is kept only so it can go into the add-to-cart event later.
        setState { copy(isLoading = true, showDrawer = false, position = position.getSafe()) }
        sendRequest { productDetailUseCase(ProductDetailUseCase.Params(productId.toLong(), null, null)) }
        // The reminder lookup runs only for logged-in users. Its result and the product result
        // reach handleSuccess separately, in whatever order they finish.
        if (userSession.isLogin()) {
            sendRequest { letMeKnowUseCase(LetMeKnowUseCase.Params(productId)) }
        }
    }

    private fun addToCart() {
        val productId = viewState.value.product?.productId?.toString().getSafe()
        // Returns without a request when no size is chosen or no product is loaded, so the
        // quantity sent is always a fixed 1 of the selected variant.
        val variantId = viewState.value.selectedSize?.variantID ?: return
        if (productId.isEmpty()) return
        sendRequest {
            addToCartUseCase(
                AddToCartUseCase.Params(
                    variantId = variantId,
                    quantity = 1,
                    merchantID = viewState.value.product?.merchantId.getSafe(),
                    productId = productId
                )
            )
        }
    }

    override fun <T> handleSuccess(data: T) {
        // The loading flag is cleared on every success, including reminder and cart results, not
        // only on the product load.
        setState { copy(isLoading = false) }
        when (data) {
            is ProductDetailUiModel -> {
                setState {
                    copy(
                        product = data,
                        selectedSize = if (data.isSingleChoice) data.sizes?.firstOrNull() else null,
                        showDrawer = !data.isSingleChoice
                    )
                }
                // Products with a single size are added to the cart right away
                if (data.isSingleChoice) addToCart()
            }

            is LetMeKnowUiModel -> setState { copy(barcodes = data.barcodes.orEmpty()) }
            is AddToCartUiModel -> {
                // The event is sent only when a product is in state. Its price uses price only
                // when hasCampaign is exactly false, so a null hasCampaign falls through to
                // strikePrice.
                viewState.value.product?.let { product ->
                    AddToCartEvent(
                        eventParams = AddToCartEvent.Params(
                            screenName = "EVMEREL_PRODUCT_DETAIL_SCREEN",
                            screenType = ScreenType.EVMEREL_PRODUCT_DETAIL.type,
                            addToCartPlace = ScreenType.EVMEREL_PRODUCT_DETAIL.type,
                            merchantName = product.merchantName,
                            merchantId = product.merchantId.getSafe(),
                            productId = product.productId.toString(),
                            productSeason = product.season,
                            firstImageURL = product.sliderImageList.firstOrNull()?.url.getSafe(),
                            productName = product.displayName,
                            productBrand = product.title,
                            productCategories = product.breadCrumb,
                            productPrice = (if (product.price?.hasCampaign == false) product.price?.price else product.price?.strikePrice).toPriceDouble(),
                            productVariant = viewState.value.selectedSize?.variantID,
                            productSize = viewState.value.selectedSize?.value.getSafe(),
                            screenClass = javaClass.name,
                            loginStatus = userSession.isLogin(),
                            userEmail = userSession.hashEmailSha256,
                            userPhone = userSession.hashPhoneSha256,
                            itemListName = "bunsar_kombinini_tamamla",
                            userId = if (userSession.isLogin()) userSession.userToken else null,
                            strikeThroughPriceToShowOnScreen = product.price?.strikePrice.getDoublePrice(),
                            eventId = resourceProvider.getDeviceId(),
                            appId = resourceProvider.getApplicationId(),
                            advId = userSession.advertisingId,
                            position = viewState.value.position
                        )
                    ).send()
                }
                // Runs even when no product was in state. It swaps the size drawer for the success
                // drawer, which stays visible until a SuccessShown action clears it.
                setState { copy(showDrawer = false, showSuccessDrawer = true) }
            }
        }
    }

    override fun <F> handleFailure(state: F) {
        super.handleFailure(state)
        // Runs after the base failure handling, so a failed fetch, reminder lookup or cart request
        // always clears the loading flag.
        setState { copy(isLoading = false) }
    }
}
