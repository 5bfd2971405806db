/*
 * Navigates between top-level graphs for the bottom bar. Each navigation pops back to the graph's
 * start destination without saving state and uses launchSingleTop, so repeated taps never stack
 * copies of a tab. The scroll-to-top variant first checks whether the current screen already sits
 * in the requested graph.
 */
package com.evmerel.main.layouts.navigationbar

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

class NavigationBarState(
    private val navController: NavController,
) {

    fun openRoute(
        route: String,
        onAlreadyOnRoute: (() -> Unit)? = null,
    ) {
        navController.navigate(route) {
            popUpTo(
                navController.graph.findStartDestination().id
            ) {
                // With saveState false, the popped tab's back stack is discarded, so reopening a
                // tab starts at its first screen.
                saveState = false
            }
            launchSingleTop = true
        }
    }

    fun openRouteWithScrollToTop(
        route: String,
        onScrollToTop: () -> Unit,
    ) {
        // The parent graph's route is compared, not the screen's, so any screen nested in the
        // graph counts as already on the route.
        val parentRoot = navController.currentBackStackEntry?.destination?.parent?.route
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        val isBagRoute = currentRoute == "BAG_ROUTE"
        // Already inside the requested graph: scroll to top instead of navigating, except from the bag screen
        if (parentRoot == route && !isBagRoute) {
            onScrollToTop()
        } else {
            navController.navigate(route) {
                popUpTo(
                    navController.graph.findStartDestination().id
                ) {
                    saveState = false
                }
                launchSingleTop = true
            }
        }
    }

}
