/*
 * Builds routes into the product detail screen and registers that screen in a navigation graph.
 * Three NavController extensions fill the five placeholders of PRODUCT_DETAIL_ROUTE with a product
 * id, a location id, an origin type, a search key and a scope flag, then navigate.
 * productDetailScreen obtains two Hilt view models, starts their first actions in LaunchedEffects,
 * and shows a HorizontalPager inside SizeSwipeScreen. That pager holds a detail page and an
 * opinions page, and each page's callbacks scroll it to the other. The pager state, a coroutine
 * scope and topBar are shared by both pages.
 */
package com.evmerel.now.product.productdetail

import android.net.Uri
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.core.ui.ext.screenSlideIn
import com.evmerel.now.core.ui.ext.screenSlideOut
import com.evmerel.now.product.SizeContentType
import com.evmerel.now.product.domain.productdetail.CampaignListModel
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage
import com.evmerel.now.product.productdetail.events.ProductDetailViewEvent
import com.evmerel.now.product.productdetail.opinions.ProductOpinionsScreen
import com.evmerel.now.product.productdetail.opinions.ProductOpinionsScreenAction
import com.evmerel.now.product.productdetail.opinions.ProductOpinionsViewModel
import kotlinx.coroutines.launch

/**
 * Placeholder names: the builders replace them in braced form, so each must match a segment of
 * PRODUCT_DETAIL_ROUTE exactly.
 */
private const val PRODUCT_ID = "PRODUCT_ID"
private const val LOCATION_ID = "LOCATION_ID"
private const val FROM = "FROM"
private const val SEARCH_KEY = "SEARCH_KEY"
private const val IS_NOW_SCOPE = "IS_NOW_SCOPE"

const val PRODUCT_DETAIL_ROUTE =
    "PRODUCT_DETAIL/{PRODUCT_ID}/{LOCATION_ID}/{FROM}/{SEARCH_KEY}/{IS_NOW_SCOPE}"

/**
 * Opens the detail screen with the LISTING origin, no search key and the scope flag fixed to
 * "true".
 */
fun NavController.navigateToProductDetail(productId: String, locationId: String) {
    val url: String = PRODUCT_DETAIL_ROUTE
        .replace("{$PRODUCT_ID}", productId)
        .replace("{$LOCATION_ID}", locationId)
        .replace("{$FROM}", ProductDetailViewEvent.DetailType.LISTING.type)
        .replace("{$SEARCH_KEY}", "")
        .replace("{$IS_NOW_SCOPE}", "true")

    navigate(url)
}
fun NavController.navigateToCampaignListScreen(campaigns: CampaignListModel) {
    navigate("CampaignListScreen")
}
/**
 * Opens the detail screen with the SEARCH origin. The search key is URI-encoded so characters such
 * as "/" stay within one path segment, for example "a/b" becomes "a%2Fb".
 */
fun NavController.navigateToProductDetailFromSearch(
    productId: String,
    locationId: String,
    searchKey: String
) {
    val url: String = PRODUCT_DETAIL_ROUTE
        .replace("{$PRODUCT_ID}", productId)
        .replace("{$LOCATION_ID}", locationId)
        .replace("{$FROM}", ProductDetailViewEvent.DetailType.SEARCH.type)
        .replace("{$SEARCH_KEY}", Uri.encode(searchKey))
        .replace("{$IS_NOW_SCOPE}", "true")

    navigate(url)
}

/**
 * Uses the SEARCH origin type with an empty search key, and passes isNowScope as the text "true"
 * or "false".
 */
fun NavController.navigateToProductDetailFromOrderDetail(
    productId: String,
    locationId: String,
    isNowScope: Boolean,
) {
    val url: String = PRODUCT_DETAIL_ROUTE
        .replace("{$PRODUCT_ID}", productId)
        .replace("{$LOCATION_ID}", locationId)
        .replace("{$FROM}", ProductDetailViewEvent.DetailType.SEARCH.type)
        .replace("{$SEARCH_KEY}", "")
        .replace("{$IS_NOW_SCOPE}", isNowScope.toString())

    navigate(url)
}

/**
 * Only registers the destination. Navigation to other screens is left to the callbacks the caller
 * passes in, and topBar is handed to both pages.
 */
fun NavGraphBuilder.productDetailScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToFindSize: (Int) -> Unit,
    navigateToSliderGallery: (Int, SliderGalleryItem) -> Unit,
    navigateToDiscover: () -> Unit,
    navigateToDeliveryInfo: () -> Unit,
    navigateToRebateChangeInfo: () -> Unit,
    navigateToBasketScreen: () -> Unit,
    navigateToOpinionPhotoListPopup: (List<OpinionAndImage>, position: Int) -> Unit,
    onBackPressed: () -> Unit,
    navigateToRegister: (authToast: String) -> Unit,
    navigateToLogin: (authToast: String) -> Unit,
    navigateToListForCategory: (category: String, gender: String) -> Unit,
    navigateToCampainList: (CampaignListModel) -> Unit
) {
    composable(
        route = PRODUCT_DETAIL_ROUTE,
        enterTransition = { screenSlideIn() },
        exitTransition = { screenSlideOut() }
    ) {
        // With no arguments, hiltViewModel resolves against the current back stack entry, so both
        // view models live as long as this destination entry.
        val productDetailViewModel: ProductDetailViewModel = hiltViewModel()
        val uiState = productDetailViewModel.viewState.collectAsState()

        val productOpinionsViewModel: ProductOpinionsViewModel = hiltViewModel()
        val opinionsState = productOpinionsViewModel.viewState.collectAsState()

        // Keyed on the view model instance, so the login-state load for opinions runs once per
        // instance and not on every recomposition.
        LaunchedEffect(key1 = productDetailViewModel) {
            productOpinionsViewModel.onTriggerAction(
                action = ProductOpinionsScreenAction.OnLoadUserLogin
            )
        }

        // Keyed on sizeContentType, so the check runs only when that value changes. The view model
        // is reset first, and then the basket callback fires.
        LaunchedEffect(uiState.value.sizeContentType) {
            if (uiState.value.sizeContentType == SizeContentType.NAVIGATE_TO_CART) {
                productDetailViewModel.reset()
                navigateToBasketScreen()
            }
        }

        // Sends Init once per view model instance. It is launched after the opinions login effect
        // because it comes later in composition order.
        LaunchedEffect(key1 = productDetailViewModel) {
            productDetailViewModel.onTriggerAction(
                action = ProductDetailScreenAction.Init
            )
        }

        val scope = rememberCoroutineScope()
        // The page count is read through a lambda, so it follows the number of
        // ProductDetailScreenType entries.
        val pagerState =
            rememberPagerState(pageCount = { ProductDetailScreenType.entries.size })

        SizeSwipeScreen(
            state = uiState.value,
            onAction = {
                productDetailViewModel.onTriggerAction(it)
            },
            navigateToBasket = {
                navigateToBasketScreen()
            },
            navigateToFindSize = navigateToFindSize
        ) {

            // Each page index is compared with the type value of an enum entry. A page that
            // matches neither entry renders nothing.
            HorizontalPager(
                state = pagerState
            ) { page ->
                if (page == ProductDetailScreenType.PRODUCT_DETAIL.type) {
                    ProductScreen(
                        uiState = uiState.value,
                        onAction = { productDetailViewModel.onTriggerAction(it) },
                        topBar = topBar,
                        navigateToSliderGallery = navigateToSliderGallery,
                        navigateToDiscover = navigateToDiscover,
                        navigateToDeliveryInfo = navigateToDeliveryInfo,
                        navigateToRebateChangeInfo = navigateToRebateChangeInfo,
                        navigateToOpinions = {
                            scope.launch {
                                // scrollToPage is a suspend function, so it runs in the remembered
                                // scope. It jumps to the page without animation.
                                pagerState.scrollToPage(
                                    ProductDetailScreenType.PRODUCT_OPINIONS.type
                                )
                            }
                        },
                        navigateToFindSize = navigateToFindSize,
                        onBackPressed = onBackPressed,
                        navigateToBasketScreen = navigateToBasketScreen,
                        navigateToListForCategory = navigateToListForCategory,
                        navigateToCampainList = navigateToCampainList,
                    )
                } else if (page == ProductDetailScreenType.PRODUCT_OPINIONS.type) {
                    // Keyed on productId, so the opinions view model gets the id again whenever it
                    // changes. The length check skips an id that has not been set yet, and toLong
                    // expects a numeric id.
                    LaunchedEffect(key1 = uiState.value.productId) {
                        if (uiState.value.productId.length > 0) {
                            productOpinionsViewModel.setProductId(uiState.value.productId.toLong())
                        }
                    }
                    ProductOpinionsScreen(
                        uiState = opinionsState.value,
                        onAction = { productOpinionsViewModel.onTriggerAction(it) },
                        topBar = topBar,
                        navigateToOpinionPhotoList = navigateToOpinionPhotoListPopup,
                        onBackPressed = {
                            scope.launch {
                                // Back on the opinions page scrolls to the detail page instead of
                                // calling onBackPressed.
                                pagerState.scrollToPage(
                                    ProductDetailScreenType.PRODUCT_DETAIL.type
                                )
                            }
                        },
                        navigateToRegister = navigateToRegister,
                        navigateToLogin = navigateToLogin
                    )
                }
            }
        }
    }
}
