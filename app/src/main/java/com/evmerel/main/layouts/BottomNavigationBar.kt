/*
 * Connects NavigationBar to the NavHostController. When the bar invokes changeActiveTab, it
 * registers a destination listener that maps each new destination's parent graph route to a
 * bottom-bar item and passes that item to the bar's callback. Taps on the route already shown are
 * forwarded to onClick.
 */
package com.evmerel.main.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.evmerel.components.items.bottombar.EvmerelBottomBarItem
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.main.layouts.navigationbar.NavigationBar
import com.evmerel.session.prefs.usecase.UserSession

@Composable
internal fun BottomNavigationBar(
    navController: NavHostController,
    userSession: UserSession,
    tabIndex: Int,
    onClick: () -> Unit = {}
) {
    NavigationBar(
        navController = navController,
        selectedIndex = tabIndex,
        changeActiveTab = remember(navController) {
            {
                // Each call of changeActiveTab adds another listener. The lambda is remembered per
                // navController, so a recomposition alone does not build a new one.
                navController.addOnDestinationChangedListener { _, dest, _ ->
                    sendLog(
                        TimberLogs.Navigation,
                        "addOnDestinationChangedListener",
                        "dest = $dest",
                    )
                    // Only the parent graph route is matched, so any screen nested in
                    // PRODUCT_GRAPH_ROUTE selects CATEGORY. An unknown or null parent route gives
                    // null, and then the callback is skipped.
                    when (dest.parent?.route) {
                        "HOME_GRAPH_ROUTE" -> EvmerelBottomBarItem.HOME
                        "PRODUCT_GRAPH_ROUTE" -> EvmerelBottomBarItem.CATEGORY
                        "PROFILE_GRAPH_ROUTE" -> EvmerelBottomBarItem.ACCOUNT
                        "BASKET_GRAPH_ROUTE" -> EvmerelBottomBarItem.BASKET
                        "FAVORITES_GRAPH_ROUTE" -> EvmerelBottomBarItem.FAVORITES
                        else -> null
                    }?.let(it)
                }
            }
        },
        session = userSession,
        onAlreadyOnRoute = onClick,
    )
}
