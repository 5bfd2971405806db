/*
 * Registers the home destination inside a nested graph on the host's NavGraphBuilder and offers a
 * NavController extension that opens it. The composable gets its HomeViewModel from Hilt, collects
 * the view state, and on first composition sends a fixed batch of startup actions. Several screen
 * callbacks are wrapped so that their values pass through getSafe before reaching the host's
 * navigation lambdas, while the deep-link and login values go to the screen unchanged.
 */
package com.evmerel.now.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.home.homepage.HomeScreen
import com.evmerel.now.home.homepage.HomeScreenAction
import com.evmerel.now.home.homepage.HomeViewModel

/** The route of the Now home graph: the host's start destination and the bottom bar's home item. */
const val HOME_GRAPH_ROUTE = "HOME_GRAPH_ROUTE"
/**
 * Only this file uses the inner route; others enter through HOME_GRAPH_ROUTE, which opens this
 * route as the graph's start destination.
 */
private const val HOME_ROUTE = "home"

/**
 * Navigates by the graph route, so the start destination opens. No NavOptions are given, so no
 * popUpTo or single-top behaviour applies.
 */
fun NavController.navigateToHomeGraph() {
    navigate(HOME_GRAPH_ROUTE)
}

/**
 * The home screen in its own nested graph. The deep-link values of the activity (gift link,
 * category and product id, login flag) are handed to the screen.
 */
fun homeGraph(
    route: NavGraphBuilder,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToProductGraph: () -> Unit,
    navigateToCategoriesWithId: (Int) -> Unit,
    navigateFromCategoryToProductListing: (String, String) -> Unit,
    navigateFromCampaignToProductListing: (String, String) -> Unit,
    navigateToProductListing: (String, String) -> Unit,
    navigateToOrderTracking: (Long) -> Unit,
    navigateToEvmerelApp: () -> Unit,
    navigateToProfile: (String) -> Unit,
    navigateFromSliderLinkToProductDetail: (String, String) -> Unit,
    navigateToLogin: (String) -> Unit,
    hasGiftDeeplink: Boolean,
    categoryId: Int?,
    productId: Int?,
    isPasswordResetSuccess: Boolean,
) {
    route.navigation(startDestination = HOME_ROUTE, route = HOME_GRAPH_ROUTE) {
        composable(HOME_ROUTE) {
            val viewModel = hiltViewModel<HomeViewModel>()
            val viewState = viewModel.viewState.collectAsState()
            // Keyed on the view model, the effect runs once per instance rather than on each
            // recomposition, and the actions are sent in the listed order, with the login state
            // loaded first.
            LaunchedEffect(viewModel) {
                viewModel.onTriggerAction(HomeScreenAction.OnLoadUserLogin)
                viewModel.onTriggerAction(HomeScreenAction.OnShowHomeScreen)
                viewModel.onTriggerAction(HomeScreenAction.OnLoadCustomerOrders)
                // The startup requests (guest token, banners, grid categories), the stored first-open
                // flags, the remote setting and the cart count: nothing else sends these actions.
                viewModel.onTriggerAction(HomeScreenAction.GetFirstInit)
                viewModel.onTriggerAction(HomeScreenAction.GetFirstInitForPermission)
                viewModel.onTriggerAction(HomeScreenAction.GetFirebaseData)
                // The customer-order and cart-count actions send their requests only when a user
                // is stored, so guests get neither.
                viewModel.onTriggerAction(HomeScreenAction.OnLoadBasketCount)
            }
            // Slider clicks pass both ids through getSafe, category and listing clicks only the
            // location id. Search and category navigation use the host lambdas unchanged, and
            // loginStatus is filled from isPasswordResetSuccess.
            HomeScreen(
                uiState = viewState.value,
                onAction = viewModel::onTriggerAction,
                topBar = topBar,
                navigateToSearch = navigateToProductGraph,
                navigateToCategory = navigateToCategoriesWithId,
                onSliderItemClick = { id, locationId ->
                    navigateFromCampaignToProductListing(id.getSafe(), locationId.getSafe())
                },
                navigateToOrderTracking = navigateToOrderTracking,
                navigateToEvmerelApp = navigateToEvmerelApp,
                navigateToListingFromCategory = { id, locationId ->
                    navigateFromCategoryToProductListing(id, locationId.getSafe())
                },
                navigateToListing = { id, locationId -> navigateToProductListing(id, locationId.getSafe()) },
                navigateToRegister = { navigateToProfile(it.getSafe()) },
                navigateToLogin = { navigateToLogin(it.getSafe()) },
                navigateToProductDetail = { id, locationId ->
                    navigateFromSliderLinkToProductDetail(id, locationId.getSafe())
                },
                hasGiftDeepLink = hasGiftDeeplink,
                deepLinkCategoryID = categoryId,
                deepLinkProductId = productId,
                loginStatus = isPasswordResetSuccess,
            )
        }
    }
}
