/*
 * Registers the user info destination in a navigation graph, reachable by route or by either of
 * two deep-link patterns with an optional integer tab. The destination gets its view model from
 * Hilt, collects its view state, asks it once to load the user login, and passes state, actions
 * and the starting tab to the screen.
 */
package com.evmerel.profile.presentation.userinfo

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

private const val USERINFO_DEEPLINK = "evmerel://userinfo"
private const val USERINFO_WITH_TAB_DEEPLINK = "evmerel://userinfo?tab={tab}"
const val USER_INFO = "USER_INFO"
/**
 * The query placeholder makes tab optional, so navigating to plain USER_INFO still matches this
 * route.
 */
const val USER_INFO_WITH_TAB = "$USER_INFO?tab={tab}"
fun NavGraphBuilder.userInfoScreen(
    navigateToCloseAccount: () -> Unit,
    onBackPressed: () -> Unit
) {
    composable(
        route = USER_INFO_WITH_TAB,
        arguments = listOf(
            navArgument("tab") {
                type = NavType.IntType
                // Used when the route or the plain deep link carries no tab, so the first tab
                // opens.
                defaultValue = 0
            },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = USERINFO_DEEPLINK },
            navDeepLink { uriPattern = USERINFO_WITH_TAB_DEEPLINK }
        )
    ) { backStackEntry ->
            val viewModel = hiltViewModel<UserInfoViewModel>()
            val state by viewModel.viewState.collectAsState()
            // The 0 fallback matters only when arguments is null; otherwise the declared default
            // already supplies a value.
            val tab = backStackEntry.arguments?.getInt("tab") ?: 0
        // Keyed on the view model, so the load runs once per view model instance, not on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(UserInfoScreenAction.OnLoadUserLogin)
        }
            UserInfoScreen(
                navigateToCloseAccount = navigateToCloseAccount,
                uiState = state,
                onBackPressed = onBackPressed,
                onAction = viewModel::onTriggerAction,
                initialTab = tab
            )
    }

}
