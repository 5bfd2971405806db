/*
 * Connects the bottom bar to app navigation. Each tapped item sends analytics click events and
 * then opens its navigation graph through a remembered NavigationBarState. Favorites and account
 * open their graphs only for a logged-in session; otherwise they go to the auth or guest screens.
 * Tapping Home while already inside its graph calls onAlreadyOnRoute instead of navigating. The
 * bar's own item-selection function is handed outward through changeActiveTab, so a caller can
 * switch the selected tab from code.
 */
package com.evmerel.main.layouts.navigationbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.evmerel.analytics.shared.ClickEvent
import com.evmerel.authentication.presentation.auth.navigateRouteToAuth
import com.evmerel.authentication.presentation.guest.account.navigateToGuestAccount
import com.evmerel.basket.presentation.cart.event.CategoryPageClickEvent
import com.evmerel.components.items.bottombar.BottomBarItem
import com.evmerel.components.items.bottombar.EvmerelBottomBar
import com.evmerel.components.items.bottombar.EvmerelBottomBarItem
import com.evmerel.session.prefs.usecase.UserSession

/**
 * changeActiveTab receives a function that takes a BottomBarItem; the caller can keep it and
 * invoke it later to move the bar's selection without a tap.
 */
@Composable
fun NavigationBar(
    navController: NavController,
    selectedIndex: Int,
    changeActiveTab: (((BottomBarItem) -> Unit) -> Unit),
    session: UserSession?,

    onAlreadyOnRoute: () -> Unit = {},

) {

    // The state is keyed on navController, so it survives recompositions and is rebuilt only when
    // a different controller is passed.
    val navigationBarState = rememberNavigationBarState(navController)

    EvmerelBottomBar.EvmerelBottomBar(
        count = selectedIndex,
        onItemClick = {
            if (it == EvmerelBottomBarItem.HOME) {
                // Home is the only item that can skip navigation. If the current destination's
                // parent graph is HOME_GRAPH_ROUTE and the screen is not BAG_ROUTE,
                // onAlreadyOnRoute runs, which is a no-op by default.
                navigationBarState.openRouteWithScrollToTop(
                    "HOME_GRAPH_ROUTE",
                    onAlreadyOnRoute,
                )
                ClickEvent(
                    eventParams = ClickEvent.Params(
                        clickedArea = "Anasayfa", eventName = ClickEvent.FirebaseCDEventNames.Navigation
                    )
                ).send()
            } else if (it == EvmerelBottomBarItem.CATEGORY) {
                // Category sends two events, the category-page event and then the generic
                // navigation click, before it navigates.
                CategoryPageClickEvent(
                    eventParams = CategoryPageClickEvent.Params("evmerel")
                ).send()
                ClickEvent(
                    eventParams = ClickEvent.Params(
                        clickedArea = "Kategoriler", eventName = ClickEvent.FirebaseCDEventNames.Navigation
                    )
                ).send()
                navigationBarState.openRoute("PRODUCT_GRAPH_ROUTE")
            } else if (it == EvmerelBottomBarItem.BASKET) {
                ClickEvent(
                    eventParams = ClickEvent.Params(
                        clickedArea = "Sepetim", eventName = ClickEvent.FirebaseCDEventNames.Navigation
                    )
                ).send()
                navigationBarState.openRoute("BASKET_GRAPH_ROUTE")
            } else if (it == EvmerelBottomBarItem.FAVORITES) {
                ClickEvent(
                    eventParams = ClickEvent.Params(
                        clickedArea = "Favorilerim", eventName = ClickEvent.FirebaseCDEventNames.Navigation
                    )
                ).send()
                // A null session counts the same as a logged-out one.
                if (session != null && session.isLogin()) {
                    navigationBarState.openRoute("FAVORITES_GRAPH_ROUTE")
                } else {
                    // The favorites route is passed to the auth navigation along with "login"; the
                    // favorites graph itself is not opened here.
                    navController.navigateRouteToAuth("FAVORITES_GRAPH_ROUTE", "login")
                }
            } else if (it == EvmerelBottomBarItem.ACCOUNT) {
                ClickEvent(
                    eventParams = ClickEvent.Params(
                        clickedArea = "Hesabım", eventName = ClickEvent.FirebaseCDEventNames.Navigation
                    )
                ).send()
                if (session != null && session.isLogin()) {
                    navigationBarState.openRoute("PROFILE_GRAPH_ROUTE")
                } else {
                    // Logged-out users get the guest account screen rather than the auth flow that
                    // favorites uses.
                    navController.navigateToGuestAccount()
                }
            } else {
                // Every EvmerelBottomBarItem needs its own branch here; an item without one makes
                // a tap throw.
                throw IllegalArgumentException("Invalid bottom bar item")
            }
        },
        changeActiveTab = { onBottomBarItemSelect ->
            changeActiveTab.invoke { onBottomBarItemSelect(it) }
        },
    )

}


@Preview(showBackground = true, device = Devices.NEXUS_7)
@Composable
private fun NavigationBarPreview() {
    MaterialTheme {
        val navController = rememberNavController()
        // With a null session, favorites and account taps in the preview take the logged-out
        // paths.
        NavigationBar(navController = navController, 0, { }, null)
    }
}
