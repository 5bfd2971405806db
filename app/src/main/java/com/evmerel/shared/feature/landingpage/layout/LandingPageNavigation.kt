/*
 * Registers the landing page destination and a helper that navigates to it, with the URI carried
 * as the route's one string argument. The destination can also be reached through an evmerel deep
 * link. It gets a LandingPageViewModel and a WidgetLayoutViewModel, passes the URI to the widget
 * model once, then draws LandingPageLayout from the widget state and forwards the navigation
 * callbacks.
 */
package com.evmerel.shared.feature.landingpage.layout

import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.evmerel.shared.feature.widgetlist.WidgetLayoutAction
import com.evmerel.shared.feature.widgetlist.WidgetLayoutViewModel

const val LANDING_PAGE_ROUTE = "landingpage/{URI}"
private const val URI = "URI"

fun NavController.navigateToLandingPage(uri: String?) {
    if (uri != null) {
        // Uri.encode escapes slashes and other reserved characters, so a path such as a/b becomes
        // a%2Fb and stays one route segment. A null uri navigates nowhere.
        this.navigate(LANDING_PAGE_ROUTE.replace("{URI}", Uri.encode(uri)))
    }
}

fun NavGraphBuilder.landingPageScreen(
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToBrandListing: (String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    navigateToInspirationDetail: (googleAnalyticsCode: String, googleAnalyticsEvent: String, id: String) -> Unit
) {
    composable(
        route = LANDING_PAGE_ROUTE,
        arguments =
            listOf(navArgument(URI) { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink { uriPattern = "evmerel://landingpage?path={${URI}}" }),
        enterTransition = { slideInHorizontally(animationSpec = tween(300), initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(animationSpec = tween(300), targetOffsetX = { it }) }
    ) {
        val viewModel: LandingPageViewModel = hiltViewModel()
        val mainUIState by viewModel.viewState.collectAsState()

        val widgetLayoutViewModel: WidgetLayoutViewModel = hiltViewModel()
        val widgetLayoutUiState by widgetLayoutViewModel.viewState.collectAsState()
        // The null key runs this once while the destination stays in composition. It sends the URI
        // as read at that moment, and later changes to mainUIState are not sent again.
        LaunchedEffect(key1 = null, block = {
            widgetLayoutViewModel.onTriggerAction(
                WidgetLayoutAction.SetPath(mainUIState.landingPageUri)
            )
        })

        LandingPageLayout(
            widgetLayoutUiState,
            widgetLayoutViewModel::onTriggerAction,
            navigateToNowApp = navigateToNowApp,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrandList = navigateToBrandList,
            navigateToBrandListing = navigateToBrandListing,
            navigateToGiftAssistantProductListing = navigateToGiftAssistantProductListing,
            navigateToInspirationDetail = navigateToInspirationDetail,
        )
    }
}
