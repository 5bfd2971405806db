/*
 * Drives a product detail screen: it checks the product id from the navigation arguments, loads
 * the product and its opinion statistics, size table, favourites, stock notification barcodes and
 * several recommendation lists, and stores each response in ProductDetailScreenState. Requests
 * start through sendRequest or sendBasicRequest from the StateViewModel base. The overridden
 * handlers below receive the results and branch on the model type. UI actions enter through
 * onTriggerAction, which changes state, starts more requests or sends analytics events. Favourite
 * membership lives both in the state's favList and in FavoriteProductsSession, and
 * applyFavoriteFlags copies it onto the main product and every recommendation list.
 */
package com.evmerel.product.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.components.utils.safeGet
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.toPriceDouble
import com.evmerel.core.ext.toSafeLong
import com.evmerel.product.domain.detail.bunsar.BunsarCombineUiModel
import com.evmerel.product.domain.detail.bunsar.BunsarCombineUseCase
import com.evmerel.product.domain.detail.bunsar.BunsarSimilarUiModel
import com.evmerel.product.domain.detail.bunsar.BunsarSimilarUseCase
import com.evmerel.product.domain.detail.bunsar.howtowear.BunsarHowToWearUiModel
import com.evmerel.product.domain.detail.bunsar.howtowear.BunsarHowToWearUseCase
import com.evmerel.product.domain.detail.combine.InsiderCombineUiModel
import com.evmerel.product.domain.detail.combine.InsiderCombineUseCase
import com.evmerel.product.domain.detail.morebrand.MoreBrandUiModel
import com.evmerel.product.domain.detail.morebrand.MoreBrandUseCase
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUseCase
import com.evmerel.product.domain.detail.similarproducts.InsiderSimilarProductsUiModel
import com.evmerel.product.domain.detail.similarproducts.InsiderSimilarUseCase
import com.evmerel.product.domain.favorite.add.AddFavoriteUIModel
import com.evmerel.product.domain.favorite.add.AddFavoriteUseCase
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUIModel
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUseCase
import com.evmerel.product.domain.listing.FilterParamUseCase
import com.evmerel.product.domain.listing.ProductListingUseCase
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.event.AddToFavoriteEvent
import com.evmerel.product.presentation.detail.event.FindMySizeEvent
import com.evmerel.product.presentation.detail.event.GoToCartEvent
import com.evmerel.product.presentation.detail.event.HopiHHLEvent
import com.evmerel.product.presentation.detail.event.ProductDetailToSellerPageEvent
import com.evmerel.product.presentation.detail.event.RefundConditionExpandEvent
import com.evmerel.product.presentation.detail.event.RemoveFromFavoritesEvent
import com.evmerel.product.presentation.detail.event.ScreenViewEvent
import com.evmerel.product.presentation.detail.event.ViewProductEvent
import com.evmerel.product.presentation.detail.productevaluation.events.ClickEvaluationEvent
import com.evmerel.product.presentation.listing.paging.ListingPagingSource
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.evmerel.recentlyViewed.SetEvmerelRecentlyViewedProductSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.GetSizeTableUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import com.evmerel.shared.domain.product.detail.SizeTableUiModel
import com.evmerel.shared.domain.product.letmeknow.AddLetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.shared.feature.product.detail.event.AddToCartEvent
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Constructor parameters marked internal can also be reached from code in the same module.
 * savedStateHandle is not kept as a field; it is read once into args.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val productDetailUseCase: ProductDetailUseCase,
    private val getSizeTableUseCase: GetSizeTableUseCase,
    internal val bunsarCombineUseCase: BunsarCombineUseCase,
    internal val bunsarSimilarUseCase: BunsarSimilarUseCase,
    private val insiderSimilarUseCase: InsiderSimilarUseCase,
    internal val bunsarHowToWearUseCase: BunsarHowToWearUseCase,
    private val insiderCombineUseCase: InsiderCombineUseCase,
    internal val productOpinionStatisticsUseCase: ProductOpinionStatisticsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val favoriteProductsSession: FavoriteProductsSession,
    internal val favoritesUseCase: FavoritesUseCase,
    internal val addFavoriteUseCase: AddFavoriteUseCase,
    internal val letMeKnowUseCase: LetMeKnowUseCase,
    private val setRecentlyViewedProductUseCase: SetEvmerelRecentlyViewedProductSession,
    internal val userSession: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService,
    internal val productListingUseCase: ProductListingUseCase,
    private val filterParamUseCase: FilterParamUseCase,
    private val resourceProvider: ResourceProvider,
    internal val moreBrandUseCase: MoreBrandUseCase,
) : StateViewModel<ProductDetailScreenState, ProductDetailScreenAction>(
    initialState = ProductDetailScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    // Assigned before the when dispatch in onTriggerAction, only for AddToCart, and never cleared,
    // so it keeps the latest cart action for the rest of the screen's life.
    private var currentAction: ProductDetailScreenAction? = null
    // productsSearchResults builds a new Pager each time filterParamUseCase emits search
    // parameters. productList is the public form of it, with repeated emissions dropped and paging
    // data cached.
    private val productsSearchResults: Flow<PagingData<ProductItemHolder>>
    val productList: Flow<PagingData<ProductItemHolder>>

    // Navigation arguments are read once. productId is a String, and init checks it before any
    // toLong call on it.
    private val args = ProductDetailArgs(savedStateHandle)
    // currentAction holds the last AddToCart action: its itemListName is read when the cart response arrives.
    private lateinit var merchantId: String

    // Makes the product detail API error show one alert and one back navigation, even when several
    // detail requests fail (initial load, thumbnail, size or refresh).
    private var hasProductDetailFailNavigatedBack = false

    // Keeps the latest session read so refreshFavoritesFromSession can cancel an older one that is
    // still running.
    private var refreshFavoritesJob: Job? = null

    init {
        // The crash reporting keys are set before any request starts, so they are present for
        // anything reported later while this screen is alive.
        EvmerelCrashlytics.setCustomKey("product_detail_id", args.productId)
        args.merchant?.let {
            EvmerelCrashlytics.setCustomKey("product_merchant_id", it)
        }
        args.barcode?.let {
            EvmerelCrashlytics.setCustomKey("product_barcode", it)
        }

        setState {
            // The remote config flag is read once, when the ViewModel is created, and is not
            // watched for later changes.
            copy(isFomoActive = RemoteConfigProvider.evmerelConfig.isDetailFomoActive)
        }
        // Only an id made entirely of ASCII digits passes. For example, "482" passes; "",
        // "undefined", "12a" and "-5" all fail.
        if (
            args.productId.isBlank() ||
            args.productId == "undefined" ||
            args.productId == "null" ||
            !args.productId.matches(Regex("^\\d+$"))
        ) {
            // A bad id pops the screen without loading anything. Execution still continues past
            // the if/else, so the paging flows below are built in both cases.
            navigationAndEffectService.navController.popBackStack()
        } else {
            setState {
                copy(
                    isLoading = true,
                )
            }

            // All the requests below are started one after another, and none takes another's
            // result as input. The detail response arrives separately, in handleSuccess.
            addRecentlyViewedProducts(args.productId)
            getProductDetail(args.productId.toLong(), args.merchant, args.barcode)

            if (userSession.isLogin) {
                sendRequest { favoritesUseCase(FavoritesUseCase.Params(1)) }
            }

            sendRequest {
                bunsarCombineUseCase(BunsarCombineUseCase.Params(productId = args.productId.toLong()))
            }

            sendRequest {
                bunsarSimilarUseCase(BunsarSimilarUseCase.Params(productId = args.productId.toLong()))
            }

            sendRequest {
                bunsarHowToWearUseCase(BunsarHowToWearUseCase.Params(productId = args.productId.toLong()))
            }

            // The state's isLogin is set to true here only for a logged-in user. checkLoginStatus
            // later copies the session value in either direction.
            if (userSession.isLogin) {
                sendRequest { letMeKnowUseCase(LetMeKnowUseCase.Params(args.productId)) }
                setState {
                    copy(
                        isLogin = true,
                    )
                }
            }
        }

        // Each new searchParams value creates a fresh Pager. Pages hold 24 items, the first load
        // is also 24, and there are no placeholders for unloaded items.
        productsSearchResults = filterParamUseCase.observeParams { searchParams ->
            Pager(PagingConfig(pageSize = 24, enablePlaceholders = false, initialLoadSize = 24)) {
                ListingPagingSource({ productsSearchResults(it) }, searchParams)
            }.flow
        }
        // cachedIn keeps the loaded pages in viewModelScope, so several collectors or a
        // re-collecting UI share them instead of loading again.
        productList = productsSearchResults.distinctUntilChanged().cachedIn(viewModelScope)
    }

    // Reads the session each time, not the isLogin copy held in state.
    fun checkLogin() = userSession.isLogin
    override fun onTriggerAction(action: ProductDetailScreenAction) {
        // The cart response only reaches handleSuccess later, so the action must be stored now for
        // its itemListName to be read there.
        if (action is ProductDetailScreenAction.AddToCart) currentAction = action
        when (action) {
            is ProductDetailScreenAction.CurrentDetailType -> setState {
                copy(
                    currentDetailType = action.detailType
                )
            }

            is ProductDetailScreenAction.ThumbnailClicked -> {
                // A thumbnail swaps the product shown. Everything reloads with the new id, but
                // merchant and barcode still come from the navigation arguments. The size is
                // cleared so a size from the previous product is not kept.
                getProductDetail(action.productId.toLong(), args.merchant, args.barcode)
                setState {
                    copy(selectedSize = null)
                }
                if (userSession.isLogin) {
                    sendRequest { favoritesUseCase(FavoritesUseCase.Params(1)) }
                }
                sendRequest {
                    bunsarCombineUseCase(
                        BunsarCombineUseCase.Params(action.productId.toLong())
                    )
                }
                sendRequest {
                    bunsarSimilarUseCase(
                        BunsarSimilarUseCase.Params(action.productId.toLong())
                    )
                }

                sendRequest {
                    bunsarHowToWearUseCase(BunsarHowToWearUseCase.Params(action.productId.toLong()))
                }
                if (userSession.isLogin) {
                    sendRequest { letMeKnowUseCase(LetMeKnowUseCase.Params(action.productId.toString())) }

                    setState {
                        copy(
                            isLogin = true,
                        )
                    }
                }
            }

            is ProductDetailScreenAction.GoToMerchant -> {
                // Keeps the navigation product id, not the state's current productId, and only
                // swaps the merchant. The recommendation lists are not reloaded.
                getProductDetail(args.productId.toLong(), action.merchantId, args.barcode)
            }

            is ProductDetailScreenAction.AddToCart -> sendRequest {
                // variantId falls back through getSafe when no size is selected. productId is
                // always the navigation id, even after a thumbnail or size changed the product
                // shown.
                addToCartUseCase(
                    AddToCartUseCase.Params(
                        variantId = viewState.value.selectedSize?.variantID.getSafe(),
                        quantity = 1,
                        merchantID = merchantId,
                        productId = args.productId,
                    )
                )
            }

            is ProductDetailScreenAction.SizeSingleChoiceSelected -> {
                // Single choice selection only updates state. SizeSelected below also reloads the
                // detail for the chosen size.
                setState {
                    copy(
                        selectedSize = action.size
                    )
                }
            }

            is ProductDetailScreenAction.SizeSelected -> {
                setState {
                    copy(
                        selectedSize = action.size
                    )
                }
                // A size can point to another product, merchant and barcode, so the whole detail
                // and its opinion statistics reload for it. A null size gives a product id from
                // getSafe's fallback.
                getProductDetail(
                    action.size?.productId?.toLong().getSafe(),
                    action.size?.merchantId,
                    action.size?.barcode
                )
            }

            is ProductDetailScreenAction.GetLetMeKnow -> {
                if (userSession.isLogin) {
                    // Uses the state's productId, which getProductDetail keeps in step with the
                    // product shown, not the navigation id.
                    getLetMeKnow(
                        productId = viewState.value.productId
                    )
                }
            }

            is ProductDetailScreenAction.AddLetMeKnow -> {
                addLetMeKnow(
                    bodyMap = action.map,
                )
            }

            is ProductDetailScreenAction.FavoriteClicked -> {
                val isLogin = userSession.isLogin
                // The lambda goes to showAuthPopUp along with the login status read at click time.
                // If the user was logged out then, the lambda re-sends the same action, so the
                // login check runs again with the current session.
                navigationAndEffectService.showAuthPopUp(isLogin) {
                    if (!isLogin) {
                        viewModelScope.launch {
                            onTriggerAction(ProductDetailScreenAction.FavoriteClicked(action.itemHolder, action.productId, action.isFav))
                        }
                    } else {
                        // Membership is checked against the state's favList. A product already in
                        // it is removed and sends no add event; otherwise the add event is sent
                        // before the add request starts.
                        if (viewState.value.favList?.products?.contains(action.productId.toSafeLong()) == true) {
                            deleteToFavorite(action.productId)
                        } else {
                            val uiModel = viewState.value.uiModel

                            // All event fields come from the uiModel as it is now. Missing values
                            // fall back through getSafe, and the prices are turned into doubles
                            // and then into strings.
                            val addFavoriteEvent = AddToFavoriteEvent(
                                eventParams = AddToFavoriteEvent.Params(
                                    screenClass = uiModel.javaClass.name,
                                    screenName = "Product Detail Screen",
                                    bnrSection = BnrSection.EVMEREL,
                                    designVersion = DesignVersion.NEW_DESIGN,
                                    user = userSession,
                                    brand = uiModel.productEventInfo?.productBrand.getSafe(),
                                    color = uiModel.otherProductColors.selectedColor.getSafe(),
                                    categories = uiModel.productEventInfo?.productCategories.getSafe(),
                                    productId = uiModel.productEventInfo?.productId.getSafe(),
                                    productName = uiModel.productEventInfo?.productName.getSafe(),
                                    productPrice = uiModel.productEventInfo?.productPrice.getSafe(),
                                    unitPrice = uiModel.price?.price?.getDoublePrice()
                                        .getSafe().toString(),
                                    unitSalePrice = uiModel.price?.strikePrice?.getDoublePrice()
                                        .getSafe().toString(),
                                    shareURL = uiModel.shareUrl,
                                    merchantName = uiModel.merchantName.getSafe(),
                                    merchantId = uiModel.merchantId.getSafe(),
                                    season = uiModel.season.getSafe()
                                )
                            )
                            addFavoriteEvent.send()
                            addToFavorite(action.productId)
                        }
                    }
                }
            }

            is ProductDetailScreenAction.FindMySize -> {
                // FindMySize, GoToCart, HopiHHLClick, GoToSellerPage and RefundConditionExpand
                // only send analytics events and leave the state unchanged.
                FindMySizeEvent(
                    eventParams = FindMySizeEvent.Params(
                        productId = viewState.value.productId,
                        userSession = userSession,
                        userId = userSession.userId,
                        screenClass = this.javaClass.name,
                    )
                ).send()
            }

            is ProductDetailScreenAction.GoToCart -> {
                GoToCartEvent(
                    eventParams = GoToCartEvent.Params(
                        fromSource = action.fromSource,
                        cartProductCount = action.cartProductCount,
                        userSession = userSession,
                        userId = userSession.userId,
                        screenClass = this.javaClass.name
                    )
                ).send()
            }

            is ProductDetailScreenAction.HopiHHLClick -> {
                HopiHHLEvent(
                    eventParams = HopiHHLEvent.Params(
                        buttonLocation = action.buttonLocation,
                        userSession = userSession,
                        userId = userSession.userId,
                        screenClass = javaClass.name
                    )
                ).send()
            }

            is ProductDetailScreenAction.GoToSellerPage -> {
                ProductDetailToSellerPageEvent(
                    eventParams = ProductDetailToSellerPageEvent.Params(
                        productId = viewState.value.productId,
                        merchantName = viewState.value.uiModel.merchantName.getSafe(),
                        sellerId = viewState.value.uiModel.merchantId?.toString().getSafe(),
                        userSession = userSession,
                        userToken = userSession.userId,
                        currentPage = this.javaClass.name
                    )
                ).send()
            }

            is ProductDetailScreenAction.RefundConditionExpand -> {
                RefundConditionExpandEvent(
                    eventParams = RefundConditionExpandEvent.Params(
                        productId = viewState.value.productId,
                        userSession = userSession,
                        userId = userSession.userId,
                        screenClass = this.javaClass.name
                    )
                ).send()
            }

            is ProductDetailScreenAction.SearchInStore -> {

            }

            is ProductDetailScreenAction.ClickEvaluation -> {
                // userId is null for a logged-out user here, whereas the view product and screen
                // view events use an empty string.
                ClickEvaluationEvent(
                    eventParams = ClickEvaluationEvent.Params(
                        userId = if (userSession.isLogin) userSession.userToken else null,
                        itemId = viewState.value.productId,
                        merchantName = viewState.value.uiModel.merchantName.getSafe(),
                        merchantId = viewState.value.uiModel.merchantId.getSafe(),
                        itemCategory = viewState.value.uiModel.breadCrumb.getSafe()
                    )
                ).send()
            }

            is ProductDetailScreenAction.OnResume -> {
                // On resume, favourites are read again from the session, so changes made on other
                // screens appear without a network call.
                if (userSession.isLogin) {
                    refreshFavoritesFromSession()
                }
            }

            is ProductDetailScreenAction.ResetBottomDrawerType -> resetDrawerType()

            is ProductDetailScreenAction.RefreshProductDetail -> refreshProductDetail()
        }
    }

    // Resets the bottom drawer after it was opened, for example the SUCCESS_TO_CART drawer set by
    // a successful cart response.
    internal fun resetDrawerType() {
        setState {
            copy(showBottomDrawerType = BottomDrawerType.NONE)
        }
    }

    private fun getLetMeKnow(productId: String) {
        // Checks login again, so direct callers such as the AddLetMeKnow response handler also
        // skip the request for a logged-out user.
        if (userSession.isLogin) {
            sendRequest { letMeKnowUseCase(LetMeKnowUseCase.Params(productId = productId)) }
        }
    }

    private fun addLetMeKnow(
        bodyMap: HashMap<String, Any>
    ) {
        sendRequest {
            // Kotlin's HashMap is invariant, so a HashMap<String, Any> cannot be passed where
            // HashMap<String, Any?> is expected. Copying the entries into a new map makes the
            // types fit.
            letMeKnowUseCase.addLetMeKnow(LetMeKnowUseCase.AddParams(HashMap<String, Any?>(bodyMap)))
        }
    }

    private fun setProductId(productId: String) {
        setState {
            copy(productId = productId)
        }
    }

    // toLong throws for a non-numeric id, so callers pass ids that are already numeric: from a
    // Long, or from the id checked in init.
    private fun getProductOpinionStatistics(productId: String) {
        sendRequest {
            productOpinionStatisticsUseCase(ProductOpinionStatisticsUseCase.Params(productId.toLong()))
        }
    }

    private fun addRecentlyViewedProducts(productId: String) {
        // The recently viewed list takes an Int, so a numeric id beyond the Int range is logged
        // and skipped. For example, "3000000000" passes the digit check in init but gives null
        // here.
        productId.toIntOrNull()?.let { productIdInt ->
            setRecentlyViewedProductUseCase(SetEvmerelRecentlyViewedProductSession.Params(productIdInt))
        } ?: run {
            LogInstrumentation.w(
                "ProductDetailViewModel",
                "Invalid productId: $productId — cannot parse to Int"
            )
        }
    }

    private fun getProductDetail(productId: Long, merchantId: String?, barcode: String?) {
        // The state's productId is updated before the detail request, so events and the
        // let-me-know reload use the new product even while its detail is still loading. Opinion
        // statistics are requested alongside the detail.
        setProductId(productId.toString())
        getProductOpinionStatistics(productId.toString())
        sendRequest {
            productDetailUseCase(ProductDetailUseCase.Params(productId, merchantId, barcode))
        }
    }

    fun refreshProductDetail() {
        // runCatching drops any exception thrown while the requests are being started, such as
        // NumberFormatException from toLong on a non-numeric navigation id. An empty id starts
        // nothing.
        runCatching {
            if (args.productId.isNotEmpty()) {
                getProductDetail(args.productId.toLong(), args.merchant, args.barcode)
            }
        }
    }

    // The response is handled in handleSuccess as AddFavoriteUIModel, which shows the alert and
    // refreshes the favourite flags.
    internal fun addToFavorite(productId: String) {
        sendRequest {
            addFavoriteUseCase(AddFavoriteUseCase.Params(productId))
        }
    }

    // The response comes back as DeleteFavoriteUIModel, which sends the removal event and
    // refreshes the favourite flags.
    internal fun deleteToFavorite(productId: String) {
        sendRequest {
            deleteFavoriteUseCase(DeleteFavoriteUseCase.Params(productId))
        }
    }

    // Results routed here get isFromInsider = true, the same value handleSuccess sets for these
    // Insider model types.
    override fun <T> handleBasic(data: T) {
        if (data is InsiderSimilarProductsUiModel) {
            setState {
                copy(
                    similarProducts = data.products.map { it.copy(isFromInsider = true) }.getSafe()
                )
            }
        } else if (data is InsiderCombineUiModel) {
            setState {
                copy(
                    completeLookList = data.products?.map { it.copy(isFromInsider = true) }.getSafe()
                )
            }
        } else if (data is MoreBrandUiModel) {
            // MoreBrandUiModel is handled only here; handleSuccess has no branch for it.
            setState {
                copy(moreBrandList = data.products.getSafe())
            }
        } else {
            super.handleBasic(data)
        }
    }

    override fun <T> handleSuccess(data: T) {
        // A product detail response is the main load. It clears loading, stores the model, then
        // starts the size table request and, when remote config enables it, the more-brand
        // request.
        if (data is ProductDetailUiModel) {
            setState {
                copy(
                    isLoading = false
                )
            }
            setState {
                copy(uiModel = data)
            }

            sendRequest {
                getSizeTableUseCase(GetSizeTableUseCase.Params(data.categoryId))
            }

            if (RemoteConfigProvider.evmerelConfig.isInsiderMoreBrandEnabled) {
                sendBasicRequest {
                    moreBrandUseCase(
                        MoreBrandUseCase.Params(
                            id = data.productId.toString(),
                            name = data.displayName.getSafe(),
                            category = data.categoryList?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                            imgUrl = data.productEventInfo?.firstImageURL.getSafe(),
                            price = data.price?.price.toPriceDouble(),
                            brand = data.merchantName.getSafe()
                        )
                    )
                }
            }

            // A single choice product has no size picker, so its first size is selected right away
            // and AddToCart gets a variantId.
            if (data.isSingleChoice) {
                setState {
                    copy(selectedSize = data.sizes?.firstOrNull())
                }
            }

            // Unlike addRecentlyViewedProducts, this recent list takes the id as a String, so it
            // has no Int limit.
            userSession.addRecentProduct(data.productId.toString())

            // A missing merchant id becomes getSafe's fallback, so the lateinit field is always
            // assigned once a detail arrives.
            merchantId = data.merchantId.getSafe()

            ViewProductEvent(
                eventParams = ViewProductEvent.Params(
                    productDetailUIModel = data,
                    userId = if (userSession.isLogin) userSession.userToken else "",
                    shaMail = userSession.hashEmailSha256,
                    shaPhone = userSession.hashPhoneSha256,
                    itemListName = args.itemListName,
                    bnrSection = BnrSection.EVMEREL,
                    isLogin = userSession.isLogin,
                    phone = userSession.userPhone,
                    eventId = resourceProvider.getDeviceId(),
                    advId = userSession.advertisingId
                )
            ).send()

            ScreenViewEvent(
                eventParams = ScreenViewEvent.Params(
                    screenClass = this.javaClass.name,
                    userId = if (userSession.isLogin) userSession.userToken else ""
                )
            ).send()

            setState {
                copy(
                    currentDetailType = -1
                )
            }
        } else if (data is AddFavoriteUIModel) {
            // With no message, no alert is shown. requestIsSuccess must be exactly true for the
            // success alert; false or null shows an error.
            data.message?.let {
                if (data.requestIsSuccess == true) {
                    showSuccessAlert(it)
                } else {
                    showErrorAlert(it)
                }
            }
            checkLoginStatus()
            // The flags are applied first from the state's current favList, and then again from
            // the session copy once refreshFavoritesFromSession finishes.
            applyFavoriteFlags(viewState.value.favList)
            refreshFavoritesFromSession()
        } else if (data is FavoritesUIModel) {
            // Null entries and entries without a productId are dropped. The result replaces the
            // whole session list and the state's favList.
            val favList = data.favList?.mapNotNull {
                it?.productId
            } ?: emptyList()
            favoriteProductsSession.setAll(favList)
            setState {
                copy(
                    favList = FavoriteListRevised(products = favList.toMutableList())
                )
            }
            checkLoginStatus()
        } else if (data is DeleteFavoriteUIModel) {
            // A message is always shown as a success alert here, whatever the delete result.
            data.message?.let {
                showSuccessAlert(it)
            }
            checkLoginStatus()
            applyFavoriteFlags(viewState.value.favList)
            RemoveFromFavoritesEvent(
                eventParams = RemoveFromFavoritesEvent.Params(
                    productId = data.productId ?: viewState.value.productId,
                    productName = viewState.value.uiModel.displayName,
                    productPrice = viewState.value.uiModel.price?.price?.toString(),
                    productCategory = viewState.value.uiModel.breadCrumb,
                    merchantName = viewState.value.uiModel.merchantName,
                    merchantId = viewState.value.uiModel.merchantId?.toString(),
                    userSession = userSession,
                    userId = userSession.userId,
                    screenName = "Product Detail",
                    screenClass = this.javaClass.name
                )
            ).send()

            refreshFavoritesFromSession()
        } else if (data is ProductOpinionStatisticsUiModel) {
            setState {
                copy(commentRateUiModel = data)
            }
        } else if (data is AddToCartUiModel) {
            // Only requestIsSuccess exactly true counts as a success. On success the cart badge
            // updates, the success drawer opens and the analytics event is sent.
            if (data.requestIsSuccess == true) {
                navigationAndEffectService.updateCartCount()
                setState {
                    copy(showBottomDrawerType = BottomDrawerType.SUCCESS_TO_CART)
                }
                val product = viewState.value.uiModel
                AddToCartEvent(
                    eventParams = AddToCartEvent.Params(
                        screenName = "EVMEREL_PRODUCT_DETAIL_SCREEN",
                        screenType = ScreenType.EVMEREL_PRODUCT_DETAIL.type,
                        addToCartPlace = ScreenType.EVMEREL_PRODUCT_DETAIL.type,
                        merchantName = product.merchantName,
                        merchantId = product.merchantId.safeGet(),
                        productId = product.productId.toString(),
                        productSeason = product.season,
                        firstImageURL = product.sliderImageList.firstOrNull()?.url.getSafe(),
                        productName = product.displayName,
                        productBrand = product.title,
                        productCategories = product.breadCrumb,
                        productPrice = product.productEventInfo?.productPrice,
                        productVariant = viewState.value.selectedSize?.variantID,
                        productSize = viewState.value.selectedSize?.value.safeGet(),
                        screenClass = this.javaClass.name,
                        loginStatus = userSession.isLogin,
                        userEmail = userSession.hashEmailSha256,
                        userPhone = userSession.hashPhoneSha256,
                        userId = if (userSession.isLogin) userSession.userToken else null,
                        itemListName = (currentAction as ProductDetailScreenAction.AddToCart).itemListName,
                        strikeThroughPriceToShowOnScreen = product.price?.strikePrice.getDoublePrice(),
                        eventId = resourceProvider.getDeviceId(),
                        appId = resourceProvider.getApplicationId(),
                        advId = userSession.advertisingId
                    )
                ).send()
            } else {
                // A failed cart response with a null message shows nothing.
                when (val message = data.message) {
                    null -> {}
                    else -> {
                        showErrorAlert(message)
                    }
                }
            }
        } else if (data is BunsarCombineUiModel) {
            // Null or empty results, for example [] or a missing list, start the replacement
            // request; a non-empty list is stored, minus null entries.
            if (data.products.isNullOrEmpty()) {
                // Fall back to Insider recommendations when Bunsar returns nothing
                sendBasicRequest {
                    delay(1000L)

                    // The uiModel is read inside the block, after the delay, so the request uses
                    // the detail as it is at that point. A null displayName or image URL becomes
                    // the text "null" through toString.
                    insiderCombineUseCase(
                        InsiderCombineUseCase.Params(
                            id = viewState.value.uiModel.productId.toString(),
                            name = viewState.value.uiModel.displayName.toString(),
                            category = viewState.value.uiModel.categoryList?.filterNotNull()
                                ?.toTypedArray() ?: emptyArray(),
                            imgUrl = viewState.value.uiModel.productEventInfo?.firstImageURL.toString(),
                            price = viewState.value.uiModel.price?.price.toPriceDouble(),
                            brand = viewState.value.uiModel?.title.getSafe()
                        )
                    )
                }
            } else {
                setState {
                    copy(
                        completeLookList = data.products?.filterNotNull()
                            ?.map { it.copy(isFromInsider = false) }.getSafe()
                    )
                }
            }
        } else if (data is BunsarSimilarUiModel) {
            // Same fallback rule as the combine branch above, but for the similar products list.
            if (data.products.isNullOrEmpty()) {
                // Fall back to Insider recommendations when Bunsar returns nothing
                sendBasicRequest {
                    delay(1000L)

                    insiderSimilarUseCase(
                        InsiderSimilarUseCase.Params(
                            id = viewState.value.uiModel.productId.toString(),
                            name = viewState.value.uiModel.displayName.toString(),
                            category = viewState.value.uiModel.categoryList?.filterNotNull()
                                ?.toTypedArray() ?: emptyArray(),
                            imgUrl = viewState.value.uiModel.productEventInfo?.firstImageURL.toString(),
                            price = viewState.value.uiModel.price?.price.toPriceDouble(),
                            brand = viewState.value.uiModel?.title.getSafe()
                        )
                    )
                }
            } else {
                // Items are marked isFromInsider = false because they come from the bunsar use
                // case, unlike the fallback results.
                setState {
                    copy(
                        similarProducts = data.products?.filterNotNull()
                            ?.map { it.copy(isFromInsider = false) }.getSafe()
                    )
                }
            }
        } else if (data is LetMeKnowUiModel) {
            // A null barcode list from the server clears the state's list instead of keeping the
            // old one.
            setState {
                copy(
                    barcodes = data.barcodes ?: emptyList()
                )
            }
        } else if (data is AddLetMeKnowUiModel) {
            // A null or empty barcode is skipped, and distinct() keeps the list free of
            // duplicates. The reload below uses the state's productId, the product now shown.
            viewState.value.selectedSize?.barcode?.takeIf { !it.isNullOrEmpty() }?.let { newItem ->
                setState {
                    this.copy(
                        barcodes = (barcodes + newItem).distinct()
                    )
                }
            }
            // The list is reloaded from the server even after the local append, so the state ends
            // up with the server's list.
            getLetMeKnow(viewState.value.productId)
        } else if (data is InsiderCombineUiModel) {
            setState {
                copy(
                    completeLookList = data.products?.map { it.copy(isFromInsider = true) }.getSafe()
                )
            }
        } else if (data is InsiderSimilarProductsUiModel) {
            setState {
                copy(
                    similarProducts = data.products.map { it.copy(isFromInsider = true) }.getSafe()
                )
            }
        } else if (data is BunsarHowToWearUiModel) {
            setState {
                // howToWearList has no fallback request, so an empty result leaves the list empty.
                copy(howToWearList = data.products.map { it.copy(isFromInsider = false) }.getSafe())
            }
        } else if (data is SizeTableUiModel) {
            setState {
                copy(
                    findMySizeVisibility = data.sizeImageUrl != null
                )
            }
        }
    }

    // These are the favourites models from com.evmerel.shared.domain.favorites, not the
    // com.evmerel.product.domain.favorite ones imported above. Their failures are ignored, and
    // every other failure goes to the base handler.
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel,
            is com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel -> Unit
            else -> {
                super.handleFail(errorData)
            }
        }
    }

    override fun onApiError(error: UIResponse.ApiError<*>) {
        // Only a failed product detail call closes the screen. Every other API error goes to the
        // base handler.
        if (error.modelClass == ProductDetailUiModel::class) {
            if (!hasProductDetailFailNavigatedBack) {
                hasProductDetailFailNavigatedBack = true
                navigationAndEffectService.showAlert("Bu ürün bulunmamaktadır.", AlertType.ERROR)
                viewModelScope.launch {
                    // The alert is shown first, and the screen pops two seconds later so the
                    // message can be seen. The flag stays set, so later detail errors do nothing.
                    delay(2000)
                    navigationAndEffectService.navController.popBackStack()
                }
            }

        } else {
            super.onApiError(error)
        }
    }

    // Copies the session's login status into state, so a logout or login seen in a response
    // updates the UI either way.
    private fun checkLoginStatus() {
        setState {
            copy(isLogin = userSession.isLogin)
        }
    }

    private fun showSuccessAlert(message: String) {
        navigationAndEffectService.showAlert(message, AlertType.SUCCESS)
    }

    private fun showErrorAlert(message: String) {
        navigationAndEffectService.showAlert(message, AlertType.ERROR)
    }

    // Every list item whose productId can be read as a Long is marked by membership in favList. An
    // id that is not numeric is always marked not favourite. An item whose flag already matches is
    // kept as the same instance.
    private fun applyFavoriteFlags(favList: FavoriteListRevised?) {
        val favSet: Set<Long> = favList?.products?.toSet() ?: emptySet()

        val updatedCompleteLook = viewState.value.completeLookList
            .map { item ->
                val isFav = item.productId.toLongOrNull()?.let { favSet.contains(it) } ?: false
                if (item.isFav == isFav) {
                    item
                } else {
                    item.copy(isFav = isFav)
                }
            }

        val updatedSimilar = viewState.value.similarProducts
            .map { item ->
                val isFav = item.productId.toLongOrNull()?.let { favSet.contains(it) } ?: false
                if (item.isFav == isFav) {
                    item
                } else {
                    item.copy(isFav = isFav)
                }
            }

        val updatedLastVisit = viewState.value.lastVisitProducts
            .map { item ->
                val isFav = item.productId.toLongOrNull()?.let { favSet.contains(it) } ?: false
                if (item.isFav == isFav) {
                    item
                } else {
                    item.copy(isFav = isFav)
                }
            }

        // The main product's count is adjusted only when its flag flips. For example, with
        // isFavorite false, the product now in the list and a count of 10, the result is 11. With
        // isFavorite true, the product absent and a count of 0, it stays 0 because of maxOf.
        val productId = (viewState.value.uiModel.productId)?.toLong()
        val isMainFav = productId?.let { favSet.contains(it) } == true
        val currentFavoriteCount = viewState.value.uiModel.isFavorite
        val newFavoriteCount = viewState.value.uiModel.favoriteCount

        val finalFavoriteCount = when {
            !currentFavoriteCount && isMainFav -> newFavoriteCount + 1
            currentFavoriteCount && !isMainFav -> maxOf(0, newFavoriteCount - 1)
            else -> newFavoriteCount
        }

        // One setState writes the main product and all three lists together, so no list shows
        // flags from a different favList than the others.
        setState {
            copy(
                uiModel = uiModel.copy(
                    isFavorite = isMainFav,
                    favoriteCount = finalFavoriteCount
                ),
                completeLookList = updatedCompleteLook,
                similarProducts = updatedSimilar,
                lastVisitProducts = updatedLastVisit,
            )
        }
    }

    internal fun refreshFavoritesFromSession() {
        // A logged-out user keeps the current flags; nothing is read or cleared.
        if (!userSession.isLogin) return

        // Cancelling the previous job means only the newest read writes favList and the flags.
        // Calls come close together, for example on resume and after an add or delete.
        refreshFavoritesJob?.cancel()
        refreshFavoritesJob = viewModelScope.launch {
            val favList = getFavoriteListFromSession()
            setState {
                copy(favList = favList)
            }
            applyFavoriteFlags(favList)
        }
    }

    internal fun getFavoriteListFromSession(): FavoriteListRevised? {
        // Returns null both for a logged-out user and when the session holds no favourites.
        // applyFavoriteFlags treats null as an empty set and clears every flag.
        if (!userSession.isLogin) return null

        return favoriteProductsSession.getFavoriteProducts()?.let { sessionData ->
            val productIds = sessionData.favoriteProducts.mapNotNull { it.toLongOrNull() }
            FavoriteListRevised(products = productIds.toMutableList())
        }
    }
}
