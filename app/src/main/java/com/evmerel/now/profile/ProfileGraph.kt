/*
 * Builds the profile section as a nested navigation graph and offers helpers that navigate to it
 * or to the auth graph by route string. profileGraph adds the profile, user-info, opinions and
 * orders destinations to the given builder, and all of them share one mutable top-bar slot. Moves
 * inside the section use the passed NavController, and moves out of it go through the supplied
 * callbacks.
 */
package com.evmerel.now.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.navigation

import com.evmerel.now.profile.myopinions.myOpinionsScreen
import com.evmerel.now.profile.myopinions.navigateToMyOpinions
import com.evmerel.now.profile.myorders.myOrdersScreen
import com.evmerel.now.profile.myorders.navigateToMyOrders
import com.evmerel.now.profile.myorders.navigateToUserInfo
import com.evmerel.now.profile.profile.profileScreen
import com.evmerel.now.profile.userinfo.userInfoScreen

/**
 * Serves both as the nested graph's route and as the target of navigateToProfileGraph.
 */
const val PROFILE_GRAPH_ROUTE = "PROFILE_GRAPH_ROUTE"
const val AUTH_ROUTE = "auth-graph"

fun NavController.navigateToProfileGraph() {
    navigate(PROFILE_GRAPH_ROUTE)
}

/**
 * Opening this URI starts the nested graph at its start destination.
 */
private const val PROFILE_DEEPLINK = "app://com.evmerel.androidnavigation/profile"

fun NavController.navigateToAuthGraph() {
    this.navigate(AUTH_ROUTE)
}

fun profileGraph(
    topBar: MutableState<@Composable () -> Unit>,
    route: NavGraphBuilder,
    navigateToHome: () -> Unit,
    navigateToOrderTracking: (Long) -> Unit,
    navigateToProductDetailGraph: (String, String, Boolean) -> Unit,
    navController: NavController
) {
    // startDestination must equal a route registered inside this block, or building the graph
    // fails.
    route.navigation(
        startDestination = "profile",
        route = PROFILE_GRAPH_ROUTE,
        deepLinks = listOf(navDeepLink { uriPattern = PROFILE_DEEPLINK })
    ) {
        profileScreen(
            navigateToMyOpinions = {
                navController.navigateToMyOpinions()
            },
            navigateToMyOrders = {
                navController.navigateToMyOrders()
            },
            navigateToUserInfos = {
                navController.navigateToUserInfo()
            },
            onBackPressed = {
                navController.popBackStack()
            },
            topBar = topBar
        )

        userInfoScreen(
            topBar = topBar,
            onBackPressed = navController::popBackStack
        )

        myOpinionsScreen(
            topBar = topBar,
            onBackPressed = navController::popBackStack,
            navigateToHome = navigateToHome
        )

        // Unlike the other screens, back here uses navigateUp rather than popBackStack.
        myOrdersScreen(
            topBar = topBar,
            navigationToHomeScreen = { navigateToHome() },
            onBackPressed = navController::navigateUp,
            navigateToOrderTracking = navigateToOrderTracking,
            navigateToProductDetail = navigateToProductDetailGraph,
        )
    }
}
