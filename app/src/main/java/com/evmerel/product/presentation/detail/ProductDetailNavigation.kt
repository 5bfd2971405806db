/*
 * Registers the product detail destination in a navigation graph and builds its whole screen
 * inside it. It reads the route or deep-link arguments, gets the product detail, widget14 and
 * coupon view models from Hilt, and gets the evaluations view model only on the opinions page. One
 * int state switches between the detail, how-to-wear and opinions pages. The bottom drawers are
 * composed after the page content and hand their "open" lambdas back through callbacks into local
 * variables, which page taps and LaunchedEffects invoke later. View-model state drives one-shot
 * effects such as the add-to-cart sheet, the widget14 size drawer, the coupon popups and
 * refreshes, and several of these are followed by a reset action so the same value can fire again.
 * A second overload maps the product graph's callback names onto the first.
 */
package com.evmerel.product.presentation.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.paging.compose.collectAsLazyPagingItems
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.decode
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.presentation.detail.coupon.CouponScreenAction
import com.evmerel.product.presentation.detail.coupon.CouponViewModel
import com.evmerel.product.presentation.detail.coupon.DrawerType
import com.evmerel.product.presentation.detail.coupon.drawers.ProductCouponDetailsDrawer
import com.evmerel.product.presentation.detail.coupon.drawers.ProductCouponLimitPopup
import com.evmerel.product.presentation.detail.coupon.drawers.ProductCouponListDrawer
import com.evmerel.product.presentation.detail.coupon.drawers.ProductCouponSuccessPopup
import com.evmerel.product.presentation.detail.coupon.drawers.ProductFollowEarnCouponLimitPopup
import com.evmerel.product.presentation.detail.coupon.drawers.ProductFollowEarnCouponSuccessPopup
import com.evmerel.product.presentation.detail.coupon.drawers.ProductMerchantListDrawer
import com.evmerel.product.presentation.detail.event.bunsar.SizeSelectEvent
import com.evmerel.product.presentation.detail.productdetail.ProductScreen
import com.evmerel.product.presentation.detail.productdetail.howtowear.HowToWearDetailScreen
import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductAction
import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductViewModel
import com.evmerel.product.presentation.detail.productevaluation.ProductEvaluationsViewModel
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenAction
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.shared.domain.product.detail.Merchant
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.SliderItem
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.feature.product.detail.layouts.LetMeKnowBottomDrawer
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.items.WebViewType
import com.google.gson.Gson

/**
 * Page callbacks are passed through as they are or wrapped; the delivery, payment and campaign
 * info callbacks are wrapped so that a null payload from the page is dropped instead of forwarded.
 */
fun NavGraphBuilder.productDetailScreen(
    navigateToSliderGallery: (position: Int, sliderImages: List<SliderItem>) -> Unit,
    navigateToDeliveryInfo: (deliveryInfo: DeliveryInfo) -> Unit,
    navigateToBasketScreen: () -> Unit,
    navigateToBrandListing: (brandId: Int) -> Unit,
    navigateToMerchant: (adsData: String?) -> Unit,
    navigateToDetail: (complateLookItem: CompleteLookItem) -> Unit,
    navigateToOpinionPhotoListPopup: (list: List<OpinionAndImage>?, currentImage: Int) -> Unit,
    navigateToProductScreen: (productInfo: ProductInfo) -> Unit,
    navigateToPaymentScreen: (paymentInfo: PaymentInfo) -> Unit,
    navigateToCampaignInfo: (campainInfo: CampaignInfo) -> Unit,
    navigateToCampaignId: (campaignId: String) -> Unit,
    navigateToReturnExchangeInfo: (returnExchange: ReturnExchangeInfo) -> Unit,
    navigateToStoreSize: (storeInfo: StoreInfo) -> Unit,
    onBackPressed: () -> Unit,
    onClickedGroupLink: () -> Unit,
    onClickedPersonalLink: () -> Unit,
    navigateToNowLink: () -> Unit,
    navigateToCouponListing: (merchantId: String) -> Unit,
    navigateToMyCoupons: () -> Unit,
) {
    // The detail, how-to-wear and opinions pages all live inside this one destination, so
    // switching between them pushes no back stack entry; this is why the BackHandler below manages
    // page-level back itself.
    composable(
        // MERCHANT and BARCODE are optional: the navigate functions add them only when given.
        route = "$PRODUCT_DETAIL_ROUTE&$MERCHANT={$MERCHANT}&$BARCODE={$BARCODE}",
        arguments = listOf(
            navArgument(PRODUCT_ID) {
                // Has no default and is not nullable, so the route or one of the deep links must
                // supply it.
                type = NavType.StringType
            },
            navArgument(INITIAL_PAGE) {
                type = NavType.StringType
                // This default must be an enum constant name, because it is parsed with valueOf
                // further down.
                defaultValue = ProductDetailScreenType.PRODUCT_DETAIL.name
            },
            navArgument(HOW_TO_WEAR_PRODUCTS) {
                type = NavType.StringType
                // An empty default is filtered out by the isNotBlank check below, which leaves
                // howToWearList null.
                defaultValue = ""
            },
            navArgument(ITEM_LIST_NAME) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(MERCHANT) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument(BARCODE) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }

        ),
        deepLinks = listOf(navDeepLink {
            // Both deep-link patterns carry only the product id, so the other arguments take their
            // defaults: the detail page, an empty how-to-wear payload, and null merchant and
            // barcode.
            uriPattern = "evmerel://product?id={$PRODUCT_ID}"
        }, navDeepLink {
            uriPattern = "evmerel://product/id={$PRODUCT_ID}"
        }),
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400)) },
    ) {

        // Used for the login pop-up around coupon assignment and for the size-table web-view
        // drawer.
        val navEffectService = LocalNavEffectService.current
        // Falls back to the detail page when the argument bundle or the value is missing.
        val initialPageName =
            it.arguments?.getString(INITIAL_PAGE) ?: ProductDetailScreenType.PRODUCT_DETAIL.name
        val initialPage =
            try {
                // valueOf throws IllegalArgumentException for a name that matches no constant, for
                // example "FOO", and the catch then opens the detail page instead of crashing.
                ProductDetailScreenType.valueOf(initialPageName)
            } catch (e: IllegalArgumentException) {
                ProductDetailScreenType.PRODUCT_DETAIL
            }
        val howToWearProducts = it.arguments?.getString(HOW_TO_WEAR_PRODUCTS)
        // A blank or missing payload gives null. Otherwise the payload is escaped, decoded and
        // parsed, and any exception thrown along the way is turned into null by runCatching.
        val howToWearList = howToWearProducts?.takeIf { products -> products.isNotBlank() }?.let { products ->
            kotlin.runCatching {
                // Escape stray '%' characters so decoding does not fail
                val safeJson = Regex("%(?![0-9a-fA-F]{2})").replace(products, "%25")
                // For example, "50%off" has '%' followed by "of", which are not two hex digits, so
                // it becomes "50%25off"; a valid escape such as "%2C" is left unchanged.
                val decodedProducts = safeJson.decode()
                // Gson reads a JSON array into HowToWearProduct[]; malformed JSON throws here and
                // the how-to-wear page receives null.
                val productArray = Gson().fromJson(
                    decodedProducts, Array<HowToWearProduct>::class.java
                )
                productArray.toList()
            }.getOrNull()
        }
        // hiltViewModel uses the current back stack entry as owner, so these view models keep
        // their state while the user switches pages inside the destination.
        val productDetailViewModel = hiltViewModel<ProductDetailViewModel>()
        val widget14VM = hiltViewModel<Widget14ProductViewModel>()
        // collectAsState recomposes this destination on every new widget14 state, which keeps the
        // second size drawer and its effects current.
        val widget14State = widget14VM.viewState.collectAsState()
        val viewState = productDetailViewModel.viewState.collectAsState()
        // Paged items for the product list are collected here and handed to ProductScreen.
        val productList =
            productDetailViewModel.productList.collectAsLazyPagingItems()
        // Fires on every resume, including when the user returns from the basket or another
        // destination, not only on first display.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            productDetailViewModel.onTriggerAction(ProductDetailScreenAction.OnResume)
        }
        val couponView = hiltViewModel<CouponViewModel>()
        val couponState = couponView.viewState.collectAsState()
        // Keyed on merchantId, so it runs again when the loaded product's merchant differs from
        // the one in the previous state. Coupons are requested only for non-official merchants.
        LaunchedEffect(key1 = viewState.value.uiModel.merchantId) {
            if (!viewState.value.uiModel.isOfficialMerchant) {
                loadCouponsForMerchant(viewState, couponView)
            }
        }
        // Holds the opener lambda that ProductMerchantListDrawer hands back. Until that drawer has
        // composed it is null, so the ?.invoke() calls do nothing.
        var showMerchantListDrawer by remember { mutableStateOf<(() -> Unit)?>(null) }
        var showCouponListDrawer by remember { mutableStateOf<(() -> Unit)?>(null) }
        // Set by the detail page just before the merchant drawer is opened, so the drawer shows
        // the merchants of the latest tap.
        var merchantListing by remember { mutableStateOf<List<Merchant>?>(null) }
        // Keyed on the coupon list, so the mapping runs again only when that list changes.
        // deeplinkUrl falls back to the coupon's prefix when it is null.
        val couponListing = remember(couponState.value.coupons) {
            couponState.value.coupons.map { item ->
                CouponsItem(
                    id = item.id,
                    discount = item.discount,
                    limit = item.limit,
                    expireDate = item.expireDate,
                    earned = item.earned,
                    warningDate = item.warningDate,
                    deeplinkUrl = item.deeplinkUrl ?: item.prefix,
                    isFollowEarn = item.isFollowEarn
                )
            }
        }

        // Stores the page as its int type, starting from the parsed initial page.
        val selectedType = remember { mutableIntStateOf(initialPage.type) }
        // True when the opinions page was opened from the how-to-wear page
        val showOpinions = remember { mutableStateOf(false) }
        // Opening opinions from how-to-wear sets showOpinions, so back returns to how-to-wear.
        // Moving to detail or how-to-wear clears it, and any other page leaves it as it is. For
        // example, how-to-wear → opinions sets it to true, and back → how-to-wear sets it to
        // false.
        val onPageChange: (ProductDetailScreenType) -> Unit = { page ->
            if (selectedType.intValue == ProductDetailScreenType.HOW_TO_WEAR_DETAIL.type &&
                page == ProductDetailScreenType.PRODUCT_OPINIONS
            ) {
                showOpinions.value = true
            } else if (page == ProductDetailScreenType.PRODUCT_DETAIL ||
                page == ProductDetailScreenType.HOW_TO_WEAR_DETAIL
            ) {
                showOpinions.value = false
            }
            selectedType.intValue = page.type
        }
        // These plain locals start as no-ops on every composition and are reassigned by the
        // drawers' callbacks further down. Lambdas capture the variable itself, not its value, so
        // a later tap calls whichever opener was assigned last.
        var showSizeGuide: () -> Unit = {}
        var showSuccessToCart: () -> Unit = {}
        // Kept across compositions: the let-me-know drawer hands its opener over only once.
        var showLetMeKnowDrawer by remember { mutableStateOf<() -> Unit>({}) }
        var showCampaignInfoBottomDrawer: () -> Unit = {}
        var showOriginalProductInfo: () -> Unit = {}
        var showWidget14SizeDrawer: () -> Unit = {}
        // The size whose zero-stock entry opened the let-me-know drawer. Both size drawers write
        // it, and the let-me-know drawer reads it.
        var merchantBarcode by remember { mutableStateOf<Size?>(null) }
        // Whether the let-me-know drawer shows its success state. It is cleared each time either
        // size drawer opens it and set after a reminder is requested.
        val showLetMeKnow = remember { mutableStateOf(false) }
        // Records which size drawer opened let-me-know, so that only reminders coming from the
        // widget14 drawer are also reported to widget14VM.
        val letMeKnowFromWidget14 = remember { mutableStateOf(false) }
        // Effects run after the composition pass, so showSuccessToCart already holds the opener
        // that SuccessToCartBottomSheet assigned below. The reset lets a later add-to-cart that
        // sets the same type change the key again.
        LaunchedEffect(key1 = viewState.value.showBottomDrawerType) {
            if (viewState.value.showBottomDrawerType.isSuccessToCartSheet()) {
                showSuccessToCart.invoke()
                productDetailViewModel.onTriggerAction(ProductDetailScreenAction.ResetBottomDrawerType)
            }
        }
        // There is no reset here. showDrawer has to turn false again, for example through the
        // DismissDrawer sent from the second drawer's onDismiss, before the drawer can be opened a
        // second time.
        LaunchedEffect(key1 = widget14State.value.showDrawer) {
            if (widget14State.value.showDrawer) {
                showWidget14SizeDrawer.invoke()
            }
        }
        // Opens the shared add-to-cart sheet for widget14 purchases, then sends DismissDrawer so
        // this key can change again.
        LaunchedEffect(widget14State.value.showSuccessDrawer) {
            if (widget14State.value.showSuccessDrawer) {
                showSuccessToCart.invoke()
                widget14VM.onTriggerAction(Widget14ProductAction.DismissDrawer)
            }
        }

        // From detail or how-to-wear, back leaves the destination. From opinions, back returns to
        // how-to-wear when showOpinions is set and to detail otherwise. Any other type falls back
        // to detail.
        BackHandler {
            when (selectedType.intValue) {
                ProductDetailScreenType.PRODUCT_DETAIL.type -> onBackPressed()
                ProductDetailScreenType.HOW_TO_WEAR_DETAIL.type -> onBackPressed()
                ProductDetailScreenType.PRODUCT_OPINIONS.type -> {
                    if (showOpinions.value) {
                        onPageChange(ProductDetailScreenType.HOW_TO_WEAR_DETAIL)
                    } else {
                        onPageChange(ProductDetailScreenType.PRODUCT_DETAIL)
                    }
                }

                else -> onPageChange(ProductDetailScreenType.PRODUCT_DETAIL)
            }
        }
        // The price card wraps all page content. Its buy lambda adds single-choice products
        // straight to the cart and opens the size drawer for all others.
        ProductPriceCard(
            viewState.value.uiModel.price,
            {
                if (viewState.value.uiModel.isSingleChoice) {
                    // If sizes is null or empty, firstOrNull sends a null selection. The selection
                    // is sent before AddToCart so that the add follows it.
                    productDetailViewModel.onTriggerAction(
                        ProductDetailScreenAction.SizeSingleChoiceSelected(
                            viewState.value.uiModel.sizes?.firstOrNull()
                        )
                    )
                    productDetailViewModel.onTriggerAction(ProductDetailScreenAction.AddToCart())
                } else {
                    showSizeGuide.invoke()
                }
            },
            sizes = viewState.value.uiModel.sizes,
            selectedSize = viewState.value.selectedSize,
            barcodes = viewState.value.barcodes,
        ) {
            // transitionSpec reads selectedType, which already holds the target. Returning to the
            // starting page from any page other than opinions fades. Entering opinions slides it
            // in from the right while the old page moves a third of the width left, and leaving
            // opinions mirrors this. For example, starting on detail and going to opinions slides;
            // going back from opinions to detail also slides, because initialState is opinions.
            AnimatedContent(
                targetState = selectedType.intValue,
                transitionSpec = {
                    if (initialPage.type == selectedType.intValue && initialState != ProductDetailScreenType.PRODUCT_OPINIONS.type) {
                        fadeIn(tween(300)) togetherWith fadeOut(tween(300))
                    } else if (targetState == ProductDetailScreenType.PRODUCT_OPINIONS.type) {
                        (slideInHorizontally(tween(300)) { width -> width } + fadeIn(tween(300))) togetherWith
                            (slideOutHorizontally(tween(300)) { width -> -width / 3 } + fadeOut(tween(300)))
                    } else if (initialState == ProductDetailScreenType.PRODUCT_OPINIONS.type) {
                        (slideInHorizontally(tween(300)) { width -> -width / 3 } + fadeIn(tween(300))) togetherWith
                            (slideOutHorizontally(tween(300)) { width -> width } + fadeOut(tween(300)))
                    } else {
                        fadeIn(tween(300)) togetherWith fadeOut(tween(300))
                    }
                }
            ) { targetType ->
                productDetailViewModel.onTriggerAction(ProductDetailScreenAction.CurrentDetailType(targetType))
                // Only the branch for the current type is composed, so each page's own state and
                // effects exist only while that page is shown.
                when (targetType) {
                    // The arguments are positional and must stay in ProductScreen's parameter
                    // order.
                    ProductDetailScreenType.PRODUCT_DETAIL.type -> ProductScreen(
                        viewState.value,
                        { action -> productDetailViewModel.onTriggerAction(action) },
                        { position, images -> navigateToSliderGallery(position, images.orEmpty()) },
                        { deliveryInfo -> deliveryInfo?.let(navigateToDeliveryInfo) },
                        navigateToReturnExchangeInfo,
                        { merchants ->
                            merchantListing = merchants
                            // If the merchant drawer has not yet handed back its opener, the tap
                            // only stores the merchant list.
                            showMerchantListDrawer?.invoke()
                        },
                        navigateToStoreSize,
                        { paymentInfo -> paymentInfo?.let(navigateToPaymentScreen) },
                        { campaignInfo -> campaignInfo?.let(navigateToCampaignInfo) },
                        { showCampaignInfoBottomDrawer.invoke() },
                        { onPageChange(ProductDetailScreenType.PRODUCT_OPINIONS) },
                        navigateToBrandListing,
                        navigateToProductScreen,
                        navigateToMerchant,
                        { showOriginalProductInfo.invoke() },
                        { showSizeGuide.invoke() },
                        navigateToNowLink,
                        onBackPressed,
                        couponState.value.coupons,
                        { id ->
                            val isLogin = productDetailViewModel.checkLogin()
                            // Login is read before the pop-up. The second Assign flag is true only
                            // when the user was logged out before and is logged in when the
                            // callback runs: false then true gives true, and true before gives
                            // false.
                            navEffectService.showAuthPopUp(isLogin) {
                                couponView.onTriggerAction(
                                    CouponScreenAction.Assign(id, !isLogin && productDetailViewModel.checkLogin())
                                )
                            }
                        },
                        { id -> couponView.onTriggerAction(CouponScreenAction.ShowDetails(id)) },
                        { prefix -> navigateToCouponListing(prefix) },
                        { showCouponListDrawer?.invoke() },
                        productList,
                        { productId, position ->
                            widget14VM.onTriggerAction(Widget14ProductAction.Fetch(productId, position))
                        },
                    )

                    // The parsed list may be null when the argument was blank or failed to parse.
                    ProductDetailScreenType.HOW_TO_WEAR_DETAIL.type -> HowToWearDetailScreen(
                        viewState.value,
                        howToWearList,
                        { action -> productDetailViewModel.onTriggerAction(action) },
                        navigateToSliderGallery,
                        { showCampaignInfoBottomDrawer.invoke() },
                        { onPageChange(ProductDetailScreenType.PRODUCT_OPINIONS) },
                        navigateToBrandListing,
                        navigateToMerchant,
                        { showSizeGuide.invoke() },
                        { showOriginalProductInfo.invoke() },
                        navigateToNowLink,
                        onBackPressed,
                    )

                    ProductDetailScreenType.PRODUCT_OPINIONS.type -> {
                        // Created only when the opinions page is first shown. It is scoped to the
                        // same back stack entry, so it is reused when the user re-enters opinions.
                        val productEvaluationsViewModel = hiltViewModel<ProductEvaluationsViewModel>()
                        val opinionsState = productEvaluationsViewModel.viewState.collectAsState()
                        // Runs each time this branch enters composition and again if the product
                        // id changes while the page is shown.
                        LaunchedEffect(key1 = viewState.value.productId) {
                            initOpinionsPage(productEvaluationsViewModel, viewState)
                        }
                        // The last callback is the page's own back action and follows the same
                        // rule as BackHandler for opinions.
                        ProductOpinionsScreen(
                            opinionsState.value,
                            { action -> productEvaluationsViewModel.onTriggerAction(action) },
                            navigateToOpinionPhotoListPopup,
                            { merchantId -> navigateToMerchant(merchantId.toString()) },
                            {
                                if (showOpinions.value) {
                                    onPageChange(ProductDetailScreenType.HOW_TO_WEAR_DETAIL)
                                } else {
                                    onPageChange(ProductDetailScreenType.PRODUCT_DETAIL)
                                }
                            },
                        )
                    }
                }
            }
        }
        // letMeKnow is assigned on the size object held in the view state, derived from whether
        // barcodes contains that size's barcode; this happens on every composition.
        val selectedProductSize = viewState.value.selectedSize?.let { productSize ->
            val foundBarcode = viewState.value.barcodes.find {
                // The barcode is compared as text, so a barcode of 123 matches the entry "123".
                it == productSize.barcode.toString()
            }
            productSize.letMeKnow = !(foundBarcode.isNullOrEmpty()).safeGetFalse()
            productSize
        }
        val findMySizeVisibility = viewState.value.findMySizeVisibility
        val productImage = viewState.value.uiModel.sliderImageList.getOrNull(0)?.url
        val title = viewState.value.uiModel.title
        val name = viewState.value.uiModel.displayName
        val sizes = viewState.value.uiModel.sizes
        val price = viewState.value.uiModel.price
        val basketItems = viewState.value.uiModel.activeCartsCount
        // At most one delivery text is non-null. Standard applies when the selected size is not
        // fast and fast applies when it is. With no selected size, isFastDelivery is null, both
        // comparisons fail, and both texts are null.
        val standardDeliveryDateInfo =
            if (viewState.value.selectedSize?.isFastDelivery == false) viewState.value.uiModel.standardDeliveryDateInfo else null
        val fastDeliveryDateInfoText =
            if (viewState.value.selectedSize?.isFastDelivery == true) viewState.value.uiModel.fastDeliveryDateInfoText.getSafe() else null
        val showBarcodes = viewState.value.barcodes
        // The main product's size drawer. Its add-to-cart sends a fixed item list name only while
        // the how-to-wear page is shown, and null otherwise.
        SizeBottomDrawer(
            selectedSize = selectedProductSize,
            productImage = productImage,
            brandName = title,
            productName = name,
            sizeList = sizes,
            price = price,
            selectedSizeVisibility = findMySizeVisibility,
            onAddCart = {
                val itemListName =
                    if (selectedType.intValue == ProductDetailScreenType.HOW_TO_WEAR_DETAIL.type) "bunsar_stil_onerileri" else null
                productDetailViewModel.onTriggerAction(ProductDetailScreenAction.AddToCart(itemListName = itemListName))
            },
            onCallSizeChartApi = {
                navEffectService.showWebViewDrawer(
                    WebViewType.Toolbar(
                        WebViewUrl.SizeTable(viewState.value.uiModel.categoryId.getSafe()).url,
                        "Beden Tablosu"
                    )
                )
            },
            onSelectedSize = { size ->
                if (size != null) {
                    // Tapping the already selected barcode sends no new selection. SizeSelectEvent
                    // is still sent on every tap, carrying the text "null" when size is null.
                    if (viewState.value.selectedSize?.barcode != size.barcode) {
                        productDetailViewModel.onTriggerAction(ProductDetailScreenAction.SizeSelected(size))
                    }
                }
                SizeSelectEvent(eventParams = SizeSelectEvent.Params(size?.value.toString())).send()
            },
            onShowZeroStock = { item ->
                merchantBarcode = item
                showLetMeKnow.value = false
                letMeKnowFromWidget14.value = false
                showLetMeKnowDrawer.invoke()
            },
            onShowSizeDrawer = { function ->
                showSizeGuide = function
            },
            standardDeliveryDateInfo = standardDeliveryDateInfo,
            fastDeliveryDateInfoText = fastDeliveryDateInfoText,
            barcodes = showBarcodes,
            activeCartsCount = basketItems
        )
        // Read on every composition, so the let-me-know drawer reflects the latest success flag,
        // login status and zero-stock size.
        val createLetMeKnow = showLetMeKnow.value
        // checkLogin is called on every recomposition, not cached.
        val userLogin = productDetailViewModel.checkLogin()
        val sizeBarcode = merchantBarcode

        // One let-me-know drawer serves both size drawers. It hands its opener back through
        // showDrawer into the remembered variable above.
        LetMeKnowBottomDrawer(
            isSuccess = createLetMeKnow,
            isLogin = userLogin,
            selectedSize = sizeBarcode,
            showDrawer = { function -> showLetMeKnowDrawer = function },
            onClickRemindMe = { letMeKnowData ->
                productDetailViewModel.onTriggerAction(ProductDetailScreenAction.AddLetMeKnow(letMeKnowData))
                if (letMeKnowFromWidget14.value) {
                    // Sent only for reminders opened from the widget14 drawer, using the barcode
                    // stored when that drawer reported zero stock.
                    widget14VM.onTriggerAction(
                        Widget14ProductAction.MarkRemindMeSuccess(merchantBarcode?.barcode)
                    )
                }
                showLetMeKnow.value = true
            },
            onClickedGroupLink = onClickedGroupLink,
            onClickedPersonalLink = onClickedPersonalLink
        )
        // Only the opener is wired; it becomes showOriginalProductInfo, which both pages call.
        OriginalProductDrawer(onBrandLegalToInfo = {  }, onShowOriginalProductsDrawer = { function -> showOriginalProductInfo = function })
        // Picks the first campaign marked as in use; null when there is no campaign list or none
        // is marked.
        val usingCampaign = viewState.value.uiModel.campaignInfoModel?.campaignList
            ?.firstOrNull { it.isUsingCampaign == true }
        CampaignBottomDrawer(
            onShowCampaignBottomDrawer = { function -> showCampaignInfoBottomDrawer = function },
            campaignInfo = usingCampaign,
            onTriggerAction = { navigateToCampaignId(it) }
        )

        // Only productId, image, brand and name are carried into each CompleteLookItem. In the
        // cart toast, a count that is not a number falls back to 0, so "3" sends 3 and "" sends 0.
        SuccessToCartBottomSheet(
            completeLookList = viewState.value.completeLookList.map { item ->
                CompleteLookItem(
                    productId = item.productId,
                    image = item.image,
                    brand = item.brand,
                    name = item.name,
                )
            },
            onNavigateToCartToast = {
                productDetailViewModel.onTriggerAction(
                    ProductDetailScreenAction.GoToCart(
                        "toast",
                        viewState.value.uiModel.activeCartsCount.getSafe().toIntOrNull() ?: 0
                    )
                )
                navigateToBasketScreen()
            },
            onNavigateToDetail = navigateToDetail,
            onShowSuccessToCartBottomSheet = { function -> showSuccessToCart = function }
        )
        // At most one coupon popup shows at a time, chosen by showDrawer. Each popup action ends
        // with ResetDrawer so the coupon view model can return to NONE.
        when (couponState.value.showDrawer) {
            DrawerType.COUPON_SUCCESS -> ProductCouponSuccessPopup(
                couponState.value.earnLimit,
                {
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                },
                {
                    // Navigates first, then resets the drawer state.
                    navigateToMyCoupons()
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                }
            )

            DrawerType.COUPON_FAIL -> ProductCouponLimitPopup {
                couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
            }

            DrawerType.FOLLOW_EARN_COUPON_SUCCESS -> ProductFollowEarnCouponSuccessPopup(
                couponState.value.earnLimit,
                {
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                },
                {
                    navigateToMyCoupons()
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                },
                {
                    // Uses the prefix of the first follow-earn coupon. If there is none, or its
                    // prefix is blank, the popup only closes.
                    val prefix = couponState.value.merchantCouponsUiModel?.merchantCoupons
                        ?.firstOrNull { coupon -> coupon?.isFollowEarn == true }
                        ?.prefix
                    if (!prefix.isNullOrBlank()) {
                        navigateToCouponListing(prefix)
                    }
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                }
            )

            DrawerType.FOLLOW_EARN_COUPON_FAIL -> ProductFollowEarnCouponLimitPopup {
                couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
            }

            // Receives the whole coupon state. Its listing action navigates by prefix, then resets
            // the drawer.
            DrawerType.COUPON_DETAILS -> ProductCouponDetailsDrawer(
                couponState.value,
                {
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                },
                { prefix ->
                    navigateToCouponListing(prefix)
                    couponView.onTriggerAction(CouponScreenAction.ResetDrawer)
                },
                { }
            )

            DrawerType.NONE ->
                Unit
        }
        // Hands its opener back into showCouponListDrawer and uses the same login-then-assign
        // logic as the detail page's coupon tap.
        ProductCouponListDrawer(
            couponListing,
            { show -> showCouponListDrawer = show },
            { id ->
                val isLogin = productDetailViewModel.checkLogin()
                navEffectService.showAuthPopUp(isLogin) {
                    couponView.onTriggerAction(
                        CouponScreenAction.Assign(id, !isLogin && productDetailViewModel.checkLogin())
                    )
                }
            },
            { item ->
                couponView.onTriggerAction(CouponScreenAction.ShowDetails(item.id))
            },
            { prefix ->
                navigateToCouponListing(prefix)
            }
        )

        // Shows the list stored in merchantListing. Its second callback hands back the opener used
        // by the detail page.
        ProductMerchantListDrawer(
            merchantListing,
            { merchantId ->
                navigateToMerchant(merchantId)
            },
            { show -> showMerchantListDrawer = show },
            { merchant ->
                val merchantId = merchant.friendlyUrl?.takeIf { url -> url.contains("magaza=") }?.split("magaza=")?.last() ?: merchant.merchantId
                // When friendlyUrl contains the "magaza=" marker, the id is the text after its
                // last occurrence; otherwise merchant.merchantId is used. For example,
                // "x?magaza=abc" gives "abc". A URL ending with the marker gives "", and no action
                // is sent.
                if (!merchantId.isNullOrEmpty()) {
                    productDetailViewModel.onTriggerAction(ProductDetailScreenAction.GoToMerchant(merchantId.toString()))
                }
            }
        )

        // `== true` also treats a null flag as no refresh. ResetRefreshFlag lets a later coupon
        // action set the flag again and retrigger this effect.
        LaunchedEffect(key1 = couponState.value.shouldRefreshProductDetail) {
            if (couponState.value.shouldRefreshProductDetail == true) {
                productDetailViewModel.onTriggerAction(ProductDetailScreenAction.RefreshProductDetail)
                couponView.onTriggerAction(CouponScreenAction.ResetRefreshFlag)
            }
        }

        // A second size drawer for the product fetched by widget14. It shares the main view
        // state's find-my-size visibility and the let-me-know wiring, and hands its opener back
        // through showWidget14SizeDrawer.
        SizeBottomDrawer(
            selectedSize = widget14State.value.selectedSize,
            productImage = widget14State.value.product?.sliderImageList?.firstOrNull()?.url,
            brandName = widget14State.value.product?.title,
            productName = widget14State.value.product?.displayName,
            sizeList = widget14State.value.product?.sizes,
            price = widget14State.value.product?.price,
            selectedSizeVisibility = viewState.value.findMySizeVisibility,
            onAddCart = {
                widget14VM.onTriggerAction(Widget14ProductAction.AddToCart)
            },
            onCallSizeChartApi = {
                navEffectService.showWebViewDrawer(
                    WebViewType.Toolbar(
                        WebViewUrl.SizeTable(widget14State.value.product?.categoryId.getSafe()).url,
                        "Beden Tablosu"
                    )
                )
            },
            onSelectedSize = { size ->
                widget14VM.onTriggerAction(Widget14ProductAction.SizeSelected(size))
            },
            onShowZeroStock = { item ->
                merchantBarcode = item
                showLetMeKnow.value = false
                letMeKnowFromWidget14.value = true
                showLetMeKnowDrawer.invoke()
            },
            onDismiss = {
                widget14VM.onTriggerAction(Widget14ProductAction.DismissDrawer)
            },
            onShowSizeDrawer = { function ->
                showWidget14SizeDrawer = function
            },
            barcodes = widget14State.value.barcodes
        )
    }
}

/**
 * The product detail destination in the form the product graph registers it: the same screen,
 * with the graph's callback names (photo taps give the slider's pictures, store info gives the
 * product's store data, and the three links are the group companies, the commercial communication
 * permission and how the Now delivery works).
 */
fun NavGraphBuilder.productDetailScreen(
    navigateToBasketScreen: () -> Unit,
    goToProductListing: (brandId: Int) -> Unit,
    navigateToMerchantListing: (merchantId: String) -> Unit,
    goToProductDetail: (CompleteLookItem) -> Unit,
    onPhotoCommentClicked: (position: Int, photoList: List<SliderItem>) -> Unit,
    onSeePhotoCommentsClicked: (photoList: List<OpinionAndImage>?, position: Int) -> Unit,
    onDeliveryInfoClick: (DeliveryInfo) -> Unit,
    onProductInfoClick: (ProductInfo) -> Unit,
    onPaymentInfoClick: (PaymentInfo) -> Unit,
    onCampaignInfoClick: (CampaignInfo) -> Unit,
    onListingClick: (campaignId: String) -> Unit,
    onReturnInfoClick: (ReturnExchangeInfo) -> Unit,
    onStoreInfoClick: (StoreInfo?) -> Unit,
    onBackClick: () -> Unit,
    onCreditInfoClick: () -> Unit,
    onIntegrationInfoClick: () -> Unit,
    onHowToWorkClick: () -> Unit,
    listingCoupons: (couponKey: String) -> Unit,
    navigateToMyCoupons: () -> Unit,
) = productDetailScreen(
    navigateToSliderGallery = onPhotoCommentClicked,
    navigateToDeliveryInfo = onDeliveryInfoClick,
    navigateToBasketScreen = navigateToBasketScreen,
    navigateToBrandListing = goToProductListing,
    navigateToMerchant = { merchantId -> navigateToMerchantListing(merchantId.getSafe()) },
    navigateToDetail = goToProductDetail,
    navigateToOpinionPhotoListPopup = onSeePhotoCommentsClicked,
    navigateToProductScreen = onProductInfoClick,
    navigateToPaymentScreen = onPaymentInfoClick,
    navigateToCampaignInfo = onCampaignInfoClick,
    navigateToCampaignId = onListingClick,
    navigateToReturnExchangeInfo = onReturnInfoClick,
    navigateToStoreSize = onStoreInfoClick,
    onBackPressed = onBackClick,
    onClickedGroupLink = onCreditInfoClick,
    onClickedPersonalLink = onIntegrationInfoClick,
    navigateToNowLink = onHowToWorkClick,
    navigateToCouponListing = listingCoupons,
    navigateToMyCoupons = navigateToMyCoupons,
)
