/*
 * Runs the product detail screen and keeps one ProductDetailScreenState for it. The init block
 * loads the product from the navigation arguments, and the Init action loads the user, the
 * address, the opinion statistics and the recently viewed list. Every request goes through
 * sendRequest, and its result comes back in handleSuccess or handleError, which branch on the
 * result's runtime type. The address data forms a chain: user, then the guest or default address,
 * then the store for its home town. The store result sets the pickup location, the delivery info
 * and the view analytics event. currentAction holds the last UI action so that an add-to-cart
 * result knows whether to offer other sizes or go to the basket.
 */
package com.evmerel.now.product.productdetail

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.DeliveryType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.R
import com.evmerel.now.product.SizeContentType
import com.evmerel.now.product.domain.productdetail.ProductDetailUiModel
import com.evmerel.now.product.domain.productdetail.ProductDetailUseCase
import com.evmerel.now.product.domain.productdetail.ProductEventInfo
import com.evmerel.now.product.domain.productdetail.Size
import com.evmerel.now.product.domain.productdetail.StockType
import com.evmerel.now.product.domain.productdetail.addtocart.AddToCartUiModel
import com.evmerel.now.product.domain.productdetail.addtocart.AddToCartUseCase
import com.evmerel.now.product.domain.productdetail.addtrialtocart.AddTrialToCartUiModel
import com.evmerel.now.product.domain.productdetail.addtrialtocart.AddTrialToCartUseCase
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUseCase
import com.evmerel.now.product.productdetail.events.AddToCartEvent
import com.evmerel.now.product.productdetail.events.ProductDetailViewEvent
import com.evmerel.now.product.productdetail.events.TryAnotherSizeClickedEvent
import com.evmerel.now.product.shared.AdressHolder
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.DuringWorkingHoursUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetDeliveryInfoSlotsUseCase
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.GetCartCountUseCase
import com.evmerel.session.model.RecentlyViewedProducts
import com.evmerel.session.prefs.GetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetRecentlyViewedProductsUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetRecentlyViewedProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects every dependency. The SavedStateHandle is not kept; it is only read once into args.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val productDetailUseCase: ProductDetailUseCase,
    val productOpinionStatisticsUseCase: ProductOpinionStatisticsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val addTrialToCartUseCase: AddTrialToCartUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val duringWorkingHoursUseCase: DuringWorkingHoursUseCase,
    val getDeliveryInfoSlotsUseCase: GetDeliveryInfoSlotsUseCase,
    private val setRecentlyViewedProductUseCase: SetRecentlyViewedProductUseCase,
    private val getRecentlyViewedProductUseCase: GetRecentlyViewedProductsUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ProductDetailScreenState, ProductDetailScreenAction>(ProductDetailScreenState(), navigationAndEffectService) {

    /**
     * Holds the last action passed to onTriggerAction. handleSuccess reads it to interpret an
     * AddToCartUiModel result. Every action overwrites it, so any action that arrives before the
     * cart response changes how that response is handled.
     */
    private var currentAction: ProductDetailScreenAction? = null
    /**
     * Gives productId, locationId, isNowScope, from and searchKey as strings taken from the saved
     * navigation state.
     */
    private val args: ProductDetailArgs = ProductDetailArgs(savedStateHandle)

    init {
        // Loads the product only when both arguments are non-empty. They must then be numeric,
        // because toLong and toInt throw otherwise. The first load uses locationId from the
        // arguments; ThumbnailClicked later uses the pickupLocationId held in state.
        if (args.productId.isNotEmpty() && args.locationId.isNotEmpty()) getProductDetail(args.productId.toLong(), args.locationId.toInt())
    }

    /**
     * A null user means a guest. The login flag, the User fields and the gift journey flag are all
     * written in one state update.
     */
    private fun getUserInfo(){
        val user = getUserUseCase.invoke()
        setState {
            copy(
                isLoginUser = user != null,
                user = User(
                    isLogin = user != null,
                    userId = user?.id,
                    userName = user?.firstName.getSafe(),
                    userEmail = user?.email.getSafe(),
                    userPhone = user?.cellPhone.getSafe(),
                    guid = user?.guid
                ),
                isOnGiftJourney = getOnGiftJourneyUseCase()
            )
        }
        // Called after the state update above, because getUserAddress chooses its branch from
        // isLoginUser.
        getUserAddress()
    }

    private fun getUserAddress() {
        // A null login flag counts as a guest, because only true passes the == true test.
        if (viewState.value.isLoginUser == true){
            sendRequest {
                getAddressListUseCase()
            }
        } else {
            // A guest's address comes from the stored guest address. If none is stored, the holder
            // gets three nulls and no store lookup follows.
            val nowAddress = getNowGuestAddress()
            setState {
                copy(
                    address = AdressHolder(
                        nowAddress?.districtName,
                        nowAddress?.homeTownName,
                        nowAddress?.isEvmerelNowScope
                    )
                )
            }
            // The store lookup needs a home town ID, which is converted with toInt. Without one,
            // pickupLocationId keeps its initial state value.
            nowAddress?.homeTownID?.let { getAvailableStore(it.toInt()) }
        }
    }

    /**
     * Asks for the store that serves a home town. handleSuccess receives the result as
     * EvmerelNowAvailable.
     */
    private fun getAvailableStore(homeTownId: Int){
        // homeTownId is named; the two nulls fill the remaining Params arguments by position.
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(EvmerelNowAvailableStoreUseCase.Params(
                homeTownId = homeTownId, null, null
            ))
        }
    }

    /**
     * Called with each UI action. Network results for the requests started here arrive later in
     * handleSuccess.
     */
    override fun onTriggerAction(action: ProductDetailScreenAction) {
        // Recorded before the branch runs, so the response to a request sent below can see which
        // action caused it.
        currentAction = action
        when(action){
            is ProductDetailScreenAction.AddToCart -> {
                // A cart add needs a selected variant ID above 0. Otherwise only
                // noSelectedSizeWarning is raised and no request is sent.
                if (viewState.value.selectedSize?.variantID.getSafe() > 0){
                    sendRequest {
                        addToCartUseCase.invoke(AddToCartUseCase.Params(
                            pickupLocationId = viewState.value.pickupLocationId,
                            variantId = viewState.value.selectedSize?.variantID.getSafe(),
                            quantity = 1
                        ))
                    }
                }else{
                   setState {
                       copy(noSelectedSizeWarning = true)
                   }
                }
            }
            is ProductDetailScreenAction.AddToCartAndNavigateBasket -> {
                // Sends the same request as AddToCart. The two actions differ only in
                // handleSuccess, where this one sets NAVIGATE_TO_CART.
                if (viewState.value.selectedSize?.variantID.getSafe() > 0){
                    sendRequest {
                        addToCartUseCase.invoke(AddToCartUseCase.Params(
                            pickupLocationId = viewState.value.pickupLocationId,
                            variantId = viewState.value.selectedSize?.variantID.getSafe(),
                            quantity = 1
                        ))
                    }
                }else{
                    setState {
                        copy(noSelectedSizeWarning = true)
                    }
                }
            }
            is ProductDetailScreenAction.Init -> {
                // getUserInfo starts the user, address and store chain. The product itself is
                // already requested in the init block, so Init does not load it again.
                getUserInfo()
                setProductId(args.productId)
                addRecentlyViewedProducts(args.productId)
                getProductOpinionStatistics(args.productId)
            }
            is ProductDetailScreenAction.ThumbnailClicked -> {
                // Loads the tapped product at the pickup location currently held in state. Its
                // opinion statistics are loaded too, and all size selection is reset below.
                getProductDetail(action.productId.toLong(), viewState.value.pickupLocationId)
                setProductId(action.productId.toString())
                getProductOpinionStatistics(action.productId.toString())
                // Replaces the selected size with a new Size value, empties the second size list,
                // clears the warning and goes back to the first size list.
                setState {
                    copy(
                        sizeContentType = SizeContentType.FIRST_SIZE_LIST,
                        selectedSize = Size(-1, "", StockType.STOCK, false, false, -1, null, null),
                        secondSizeList = emptyList(),
                        noSelectedSizeWarning = false
                    )
                }
            }
            is ProductDetailScreenAction.SizeSelected -> {
                // Also marks the ui model as having a selected size and clears the warning.
                // selectedSecondSize is left unchanged.
                setState {
                    copy(
                        uiModel = viewState.value.uiModel.copy(
                            isSizeSelected = true
                        ),
                        selectedSize = action.size,
                        noSelectedSizeWarning = false
                    )
                }
            }
            is ProductDetailScreenAction.SecondSizeSelected -> {
                // The second size is the one AddTrialToCart sends as variantId.
                setState {
                    copy(
                        selectedSecondSize = action.size,
                        noSelectedSizeWarning = false
                    )
                }
            }
            is ProductDetailScreenAction.ChangeSizeListToFirst -> {
                // Changes only which size list is shown; no selection is cleared.
                setState {
                    copy(
                        sizeContentType = SizeContentType.FIRST_SIZE_LIST
                    )
                }
            }
            is ProductDetailScreenAction.AddTrialToCart -> {
                // The second size is sent as the variant and the first size as the main variant. A
                // successful AddTrialToCartUiModel result moves the screen to NAVIGATE_TO_CART.
                sendRequest {
                    addTrialToCartUseCase.invoke(AddTrialToCartUseCase.Params(
                        pickupLocationId = viewState.value.pickupLocationId,
                        variantId =  viewState.value.selectedSecondSize?.variantID.getSafe(),
                        mainVariantId = viewState.value.selectedSize?.variantID.getSafe(),
                        quantity = 1
                    ))
                }
                // The analytics event is sent as soon as the request is issued, not when it
                // succeeds. It uses the second size's variant ID together with the first size's
                // value.
                sendAddToCartEvent(
                    product = viewState.value.uiModel.productEventInfo,
                    selectedSizeVariant = viewState.value.selectedSecondSize?.variantID.getSafe().toString(),
                    productSize = viewState.value.selectedSize?.value.getSafe(),
                    userInfo = viewState.value.user,
                    addressState = viewState.value.addressState
                )
            }
        }
    }

    private fun setProductId(productId: String) {
        setState {
            copy(
                productId = productId
            )
        }
    }

    /**
     * productId must parse as a Long. The result is stored in commentRateUiModel.
     */
    private fun getProductOpinionStatistics(productId: String) {
        sendRequest {
            productOpinionStatisticsUseCase.invoke(ProductOpinionStatisticsUseCase.Params(productId.toLong()))
        }
    }

    /**
     * Puts the product at the front of the stored list and keeps at most 10 entries. For example,
     * a stored list of 10 IDs [5, 7, …] and product 3 give [3, 5, 7, …] without the oldest ID. An
     * ID already in the list is not removed, so it can appear twice.
     */
    private fun addRecentlyViewedProducts(productId: String) {
        // If nothing is stored, the list is null and an empty list is saved without the current
        // product.
        val recentlyViewedProducts = getRecentlyViewedProductUseCase()?.recentlyViewedProducts
        // productId must parse as an Int.
        recentlyViewedProducts?.add(0, productId.toInt())
        setRecentlyViewedProductUseCase.invoke(
            SetRecentlyViewedProductUseCase.Params(
                RecentlyViewedProducts(
                    recentlyViewedProducts?.take(10)?.toMutableList() ?: mutableListOf()
                )
            )
        )
    }

    /**
     * Branches on the runtime type of each successful result. Types that are not listed are
     * ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ProductDetailUiModel -> {
                // Replaces the whole ui model, including isSizeSelected set earlier by
                // SizeSelected.
                setState {
                    copy(uiModel = data)
                }
                // For a single-choice product, selects the first size whose isNoStock is false.
                // Null entries and a null isNoStock never match, and if no size matches,
                // selectedSize becomes null.
                if (data.isSingleChoice){
                    setState {
                        copy(selectedSize = (data.sizes?.firstOrNull { it?.isNoStock == false }))
                    }
                }
            }
            is ProductOpinionStatisticsUiModel -> {
                setState {
                    copy(
                        commentRateUiModel = data
                    )
                }
            }
            is AddTrialToCartUiModel -> {
                // A trial add always ends by moving to the basket.
                setNavigateToBasket()
            }
            is EvmerelNowAvailable -> {
                // Only the first store in the response is used.
                val store = data.stores?.firstOrNull()?.pickupLocationInfo
                val location = data.stores?.firstOrNull()?.pickupLocation
                val pickupLocationId = store?.pickupLocationId
                // The pickup location, address details and delivery slots are updated only when
                // the first store has location info and an ID.
                if (store != null && pickupLocationId != null) {
                    setState {
                        copy(
                            pickupLocationId = pickupLocationId,
                        )
                    }
                    // The copy applies only when addressState is already set; a null addressState
                    // stays null. The pickup location ID is stored here as text.
                    setState {
                        copy(
                            addressState = viewState.value.addressState?.copy(
                                minBasketPrice = store.minBasketPrice.getSafe(),
                                cargoToggleText = store.cargoToggleText.getSafe(),
                                isFreeCargo = store.isFreeCargo.getSafeFalse(),
                                pickupLocationId = store.pickupLocationId.getSafe().toString(),
                                cityName = location?.cityName,
                                districtName = location?.districtName,
                                homeTownName = location?.townName,
                                storeName = location?.name
                            )
                        )
                    }
                    // Requests the delivery slots for standard delivery at this pickup location.
                    // handleSuccess stores the result as scheduledDeliveryInfo.
                    sendRequest {
                        getDeliveryInfoSlotsUseCase(
                            GetDeliveryInfoSlotsUseCase.Params(
                                pickUpLocationId = pickupLocationId,
                                deliveryType = DeliveryType.TYPE_DELIVERY.type
                            )
                        )
                    }
                }
                // Runs for any non-empty store list, even without location info. In that case
                // getSafe supplies the opening, closing and delivery time values.
                if (data.stores?.isNotEmpty() == true) {
                    val duringWorkingHours = duringWorkingHoursUseCase.invoke(
                        DuringWorkingHoursUseCase.Params(
                            openingTime = data.stores?.get(0)?.pickupLocationInfo?.openingTime.getSafe(),
                            closingTime = data.stores?.get(0)?.pickupLocationInfo?.closingTime.getSafe(),
                            deliveryTimeAsMinutes = data.stores?.get(0)?.pickupLocationInfo?.deliveryTimeAsMinutes.getSafe()
                        )
                    )
                    // Inside working hours the screen shows the fast-delivery text and marks the
                    // delivery as instant. Otherwise it shows the scheduled-delivery text.
                    setState {
                        copy(
                            deliveryText = if (duringWorkingHours?.isDuringWorkingHours.getSafeFalse()) R.string.text_nineteen_minute_delivery else R.string.text_scheduled_delivery,
                            isInstantDelivery = duringWorkingHours?.isDuringWorkingHours.getSafeFalse()
                        )
                    }
                }
                // The product view event is sent each time a store result arrives, not when the
                // product loads. It uses the size selected at that moment and is skipped while
                // productEventInfo is null.
                sendProductDetailViewEvent(
                    product = viewState.value.uiModel.productEventInfo,
                    selectedSizeVariant = viewState.value.selectedSize?.variantID.getSafe().toString(),
                    productSize = viewState.value.selectedSize?.value.getSafe(),
                    userInfo = viewState.value.user,
                    addressState = viewState.value.addressState,
                    from = args.from,
                    searchKey = args.searchKey
                )
            }
            is GetScheduledDeliveryInfoUIModel -> {
                setState {
                    copy(
                        scheduledDeliveryInfo = data
                    )
                }
            }
            is AddToCartUiModel -> {
                // The same result type serves both cart actions, so the remembered action decides
                // what follows.
                when(currentAction) {
                    is ProductDetailScreenAction.AddToCart -> {
                        // Lists the in-stock sizes other than the one just added. For example, S
                        // (STOCK, 1), M (STOCK, 2) and L (non-STOCK, 3) with variant 1 added leave
                        // [M], which gives SECOND_SIZE_LIST. Adding M instead leaves [S]. When
                        // nothing remains, the result is NAVIGATE_TO_CART.
                        setState {
                            copy(
                                sizeContentType = viewState.value.uiModel.sizes?.filter { it?.stockType == StockType.STOCK }
                                    ?.filter { it?.variantID != selectedSize?.variantID }?.isNotEmpty()
                                    .getSafeFalse().let { hasSizes ->
                                          when {
                                            hasSizes -> SizeContentType.SECOND_SIZE_LIST
                                            !hasSizes -> SizeContentType.NAVIGATE_TO_CART
                                            else -> SizeContentType.FIRST_SIZE_LIST
                                        }
                                },
                                secondSizeList = viewState.value.uiModel.sizes?.filter { it?.stockType == StockType.STOCK }
                                    ?.filter { it?.variantID != selectedSize?.variantID }
                            )
                        }
                        // Refreshes the cart count. The result comes back as
                        // BasketCartCountUIModel and is passed on as a CartCount view effect.
                        sendRequest {
                            getCartCountUseCase.invoke()
                        }
                        // Sends an extra event only when the add came from the try-another-size
                        // banner. A null guid becomes the text "null" through toString.
                        if ((currentAction as ProductDetailScreenAction.AddToCart).isTryAnotherBanner) EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                            event = TryAnotherSizeClickedEvent(
                                eventParams = viewState.value.let {
                                    TryAnotherSizeClickedEvent.Params(
                                        cityName = it.addressState?.cityName.getSafe(),
                                        homeTownName = it.addressState?.homeTownName.getSafe(),
                                        storeName = it.addressState?.storeName.getSafe(),
                                        district = it.addressState?.districtName.getSafe(),
                                        deviceId = it.user?.guid.toString()
                                    )
                                }
                            )
                        )
                    }
                    ProductDetailScreenAction.AddToCartAndNavigateBasket -> {
                        setNavigateToBasket()
                    }
                    else -> Unit
                }
                // Runs after every successful AddToCartUiModel, whatever the current action. It
                // reports the first selected size's variant and value.
                sendAddToCartEvent(
                    product = viewState.value.uiModel.productEventInfo,
                    selectedSizeVariant = viewState.value.selectedSize?.variantID.getSafe().toString(),
                    productSize = viewState.value.selectedSize?.value.getSafe(),
                    userInfo = viewState.value.user,
                    addressState = viewState.value.addressState
                )
            }
            is AddressUIModel -> {
                // Only the default delivery address triggers a store lookup. With no default
                // address, or a default without a home town ID, no store is requested.
                data.addressList?.firstOrNull{ it?.isDefaultDeliveryAddress == true }?.let{ address ->
                    address.homeTownID?.let { getAvailableStore(it.toInt()) }
                }
                // Each field looks up the default address again. With no default address, all
                // three fields are null.
                setState {
                    copy(
                        address = AdressHolder(
                            districtName = data.addressList?.firstOrNull{ it?.isDefaultDeliveryAddress == true }?.districtName,
                            homeTownName = data.addressList?.firstOrNull{ it?.isDefaultDeliveryAddress == true }?.homeTownName,
                            isEvmerelNowScope = data.addressList?.firstOrNull{ it?.isDefaultDeliveryAddress == true }?.isEvmerelNowScope
                        )
                    )
                }
            }
            is BasketCartCountUIModel -> navigationAndEffectService.onViewEffect(ViewEffect.CartCount(data.count.getSafe()))
            else -> Unit
        }
    }

    private fun setNavigateToBasket(){
        setState {
            copy(
                sizeContentType = SizeContentType.NAVIGATE_TO_CART
            )
        }
    }

    /**
     * Only the size content type goes back to the first list; the selected sizes and the second
     * size list are kept.
     */
    internal fun reset() {
        setState {
            copy(
                sizeContentType = SizeContentType.FIRST_SIZE_LIST
            )
        }
    }

    /**
     * Only failed cart adds raise an alert; every other error type is ignored.
     */
    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is AddToCartUiModel -> sendErrorAlert(errorData.message.getSafe())
        }
    }

    /**
     * Shows the error message as an error alert at the top of the screen.
     */
    private fun sendErrorAlert(message: String?) {
        return navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                alertType = AlertType.ERROR,
                message = message.getSafe(),
                position = AlertPosition.TOP
            )
        )
    }

    /**
     * Loading states are ignored, so the screen gets no loading signal from this view model.
     */
    override fun handleLoadingState(state: UIResponse.State) = Unit

    /**
     * String.toBoolean gives true only for the text "true", in any letter case, so any other
     * isNowScope value sends false.
     */
    private fun getProductDetail(productId: Long, pickupLocationId: Int) {
        sendRequest {
            productDetailUseCase.invoke(
                ProductDetailUseCase.Params(
                    pickupLocationId = pickupLocationId,
                    productId = productId,
                    isEvmerelNowScope = args.isNowScope.toBoolean()
                )
            )
        }
    }

    /**
     * Nothing is sent when product is null. storeId is filled with the store name, and screenClass
     * is the runtime class name of this view model.
     */
    private fun sendAddToCartEvent(
        product: ProductEventInfo?,
        selectedSizeVariant: String,
        productSize: String,
        userInfo: User?,
        addressState: AddressState?
    ) {
        product?.let { product ->
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = AddToCartEvent(
                    eventParams = AddToCartEvent.Params(
                        productId = product.productId,
                        firstImageURL = product.firstImageURL,
                        productName = product.productName,
                        productBrand = product.productBrand,
                        productCategories = product.productCategories,
                        productPrice = product.productPrice,
                        productVariant = selectedSizeVariant,
                        productSize = productSize,
                        screenClass = this::class.java.name,
                        loginStatus = userInfo?.isLogin.getSafeFalse(),
                        userEmail = userInfo?.userEmail.getSafe(),
                        userPhone = userInfo?.userPhone.getSafe(),
                        city = addressState?.cityName.getSafe(),
                        district = addressState?.districtName.getSafe(),
                        homeTown = addressState?.homeTownName.getSafe(),
                        storeId = addressState?.storeName.getSafe(),
                        itemListName = "Evmerel Now Product Detail Screen - ${product.productName}",
                        strikeThroughPriceToShowOnScreen = product.strikeThroughPrice,
                        userId = userInfo?.guid
                    )
                )
            )
        }
    }

    /**
     * Sends the product view event. productVariant is parsed back to an Int from the text built
     * from the variant ID.
     */
    private fun sendProductDetailViewEvent(
        product: ProductEventInfo?,
        selectedSizeVariant: String,
        productSize: String,
        userInfo: User?,
        addressState: AddressState?,
        from: String?,
        searchKey: String?
    ) {
        // Without productEventInfo from the loaded product, no view event is sent.
        product?.let { product ->
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = ProductDetailViewEvent(
                    eventParams = ProductDetailViewEvent.Params(
                        productId = product.productId,
                        firstImageURL = product.firstImageURL,
                        productName = product.productName,
                        productBrand = product.productBrand,
                        productBrandId = product.brandID,
                        productCategories = product.productCategories,
                        productPrice = product.productPrice,
                        productVariant = selectedSizeVariant.toInt(),
                        productSize = productSize,
                        totalStock = product.totalStock,
                        isOutOfStock = product.isOutOfStock,
                        screenClass = this::class.java.name,
                        loginStatus = userInfo?.isLogin.getSafeFalse(),
                        userEmail = userInfo?.userEmail.getSafe(),
                        userPhone = userInfo?.userPhone.getSafe(),
                        city = addressState?.cityName.getSafe(),
                        district = addressState?.districtName.getSafe(),
                        homeTown = addressState?.homeTownName.getSafe(),
                        storeId = addressState?.storeName.getSafe(),
                        itemListName = "Evmerel Now Product Detail Screen - ${product.productName}",
                        strikeThroughPriceToShowOnScreen = product.strikeThroughPrice,
                        seoFriendlyUri = product.seoFriendlyUri,
                        userId = userInfo?.guid,
                        from = from.getSafe(),
                        searchKey  = searchKey.getSafe()
                    )
                )
            )
        }
    }
}
