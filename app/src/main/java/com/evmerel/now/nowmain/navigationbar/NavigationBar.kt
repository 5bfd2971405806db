/*
 * Connects the shared bottom bar to app navigation by mapping each bar item to a graph route and
 * opening it through NavigationBarState, which applies the back-stack rules. The account item
 * branches on the session's login flag, so only a logged-in session reaches the profile graph.
 * Tab-change registration is passed through, so the parent receives a function it can call to
 * change the bar's tab.
 */
package com.evmerel.now.nowmain.navigationbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.evmerel.components.items.bottombar.BottomBarItem
import com.evmerel.components.items.bottombar.EvmerelBottomBar
import com.evmerel.components.items.bottombar.EvmerelNowBottomBarItem
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.session.prefs.usecase.UserSession

@Composable
fun NavigationBar(
    navController: NavController,
    tab: Int,
    session: UserSession?,
    changeActiveTab: (((BottomBarItem) -> Unit)) -> Unit
) {
    val navigationState = rememberNavigationBarState(navController)
    // Rebuilt when the session changes, so the login check reads the current session. A null
    // session passes null to getSafeFalse, and any result other than true opens auth-graph.
    val onItemClick = remember(navigationState, session) {
        { item: EvmerelNowBottomBarItem ->
            when (item) {
                EvmerelNowBottomBarItem.HOME -> navigationState.openRoute("HOME_GRAPH_ROUTE")
                EvmerelNowBottomBarItem.SEARCH -> navigationState.openRoute("PRODUCT_GRAPH_ROUTE")
                EvmerelNowBottomBarItem.BASKET -> navigationState.openRoute("cart-graph")
                EvmerelNowBottomBarItem.ACCOUNT -> if (getSafeFalse(session?.isLogin) == true)
                    navigationState.openRoute("PROFILE_GRAPH_ROUTE")
                else navigationState.openRoute("auth-graph")
            }
        }
    }

    val onTabChange = remember(changeActiveTab) {
        { change: (BottomBarItem) -> Unit -> changeActiveTab { barItem -> change(barItem) } }
    }
    EvmerelBottomBar.EvmerelNowBottomBar(
        tab,
        onItemClick,
        onTabChange
    )
}

@Preview
@Composable
private fun NavigationBarPreview() {
    MaterialTheme {
        NavigationBar(
            navController = rememberNavController(),
            tab = 0,
            session = null,
            changeActiveTab = {},
        )
    }
}
