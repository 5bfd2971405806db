/*
 * Registers the home destination in the navigation graph, reachable by HOME_ROUTE or a deep link.
 * Inside it, a HomeViewModel handles analytics and a WidgetLayoutViewModel supplies the widget
 * state that HomeScreen renders. On entry, it logs a screen view and sets the widget path to
 * "homepage". The navigation callbacks are passed through, so the caller decides where each one
 * leads.
 */
package com.evmerel.presentation.homepage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.evmerel.shared.feature.widgetlist.WidgetLayoutAction
import com.evmerel.shared.feature.widgetlist.WidgetLayoutViewModel

const val HOME_ROUTE = "HOME_ROUTE"

/**
 * scrollToTopTrigger defaults to 0 and is handed unchanged to HomeScreen.
 */
fun NavGraphBuilder.homeScreen(
    navigateToEvmerelNowApp: () -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToProductDetail: (
        productId: String,
        productImage: String,
        productName: String
    ) -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToBrandListing: (brandNameAndCode: String) -> Unit,
    navigateToInspirationDetail: (inspirationCarouselImage: String, id: String, title: String) -> Unit,
    navigateToGiftAssistantProductListing : (menuId : String) -> Unit,
    navigateToBarcode: () -> Unit,
    scrollToTopTrigger: Int = 0
) {
    composable(route = HOME_ROUTE, deepLinks = listOf(
        navDeepLink {
            uriPattern = "evmerel://home"
        }
    )) {
        // hiltViewModel scopes both view models to this back-stack entry, so they survive
        // recomposition and are cleared when the destination is popped.
        val viewModel = hiltViewModel<HomeViewModel>()
        val widgetLayoutViewModel = hiltViewModel<WidgetLayoutViewModel>()
        // collectAsState recomposes HomeScreen whenever the widget layout state emits a new value.
        val viewState by widgetLayoutViewModel.viewState.collectAsState()

        // The constant key runs this effect once when the destination enters composition, not on
        // each recomposition. Coming back after it leaves composition logs another view.
        LaunchedEffect(key1 = Unit) {
            viewModel.onTriggerAction(HomeScreenAction.ScreenViewEvent)
        }

        // This uses the same constant-key rule, so the path is sent once per entry. Widget actions
        // from the screen reach the same view model through widgetListOnAction.
        LaunchedEffect(null) {
            widgetLayoutViewModel.onTriggerAction(WidgetLayoutAction.SetPath("homepage"))
        }

        HomeScreen(
            widgetListUiState = viewState,
            widgetListOnAction = { widgetLayoutViewModel.onTriggerAction(it) },
            navigateToNowApp = navigateToEvmerelNowApp,
            navigateToSearchScreen = navigateToSearchScreen,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrandList = navigateToBrandList,
            navigateToBrandListing = navigateToBrandListing,
            navigateToInspirationDetail = { widget, index, url ->
                navigateToInspirationDetail(widget, index, url)
            },
            navigateToGiftAssistantProductListing = {
                navigateToGiftAssistantProductListing(it)
            },
            showWidgetType = widgetLayoutViewModel.showWidgetType,
            navigateToBarcode = {
                navigateToBarcode()
            },
            scrollToTopTrigger = scrollToTopTrigger,
        )
    }
}
