/*
 * Opens top-level routes after clearing the back stack down to the graph's start destination, so
 * switching tabs does not pile up history.
 */
package com.evmerel.now.nowmain.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

class NavigationBarState(
    private val navController: NavController
) {
    private val navigationBarRoutes: List<String> = listOf(
        "HOME_GRAPH_ROUTE",
        "cart-graph",
        "PROFILE_GRAPH_ROUTE",
    )

    fun openRoute(route: String) {
        navController.navigate(route) {
            // With saveState false, the popped entries' state is discarded. launchSingleTop stops
            // a second copy from opening when the route is already on top.
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = false
            }
            launchSingleTop = true
        }
    }
}

@Composable
fun rememberNavigationBarState(
    navController: NavController
) = remember(navController) {
    NavigationBarState(navController = navController)
}
