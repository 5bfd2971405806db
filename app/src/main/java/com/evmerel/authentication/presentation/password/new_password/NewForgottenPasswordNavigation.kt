/*
 * Registers the new-password destination, reachable through navigateNewPassword or through a deep
 * link whose token query value fills the same KEY argument. The composable gets a Hilt view model,
 * collects its state and passes only the success flag to NewPasswordScreen. Actions are routed
 * here: login and back go to the NavController, and anything else goes to the view model.
 */
package com.evmerel.authentication.presentation.password.new_password

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.evmerel.authentication.presentation.auth.navigateRouteToAuth

const val NEW_PASSWORD_SCREEN_ROUTE =
     "newPasswordScreen/{$KEY}"

/**
 * Substitutes the key into the template as plain text; for example, key "abc" gives the route
 * "newPasswordScreen/abc".
 */
fun NavController.navigateNewPassword(
    key: String,
) = navigate(NEW_PASSWORD_SCREEN_ROUTE.replace("{$KEY}", key))

fun NavGraphBuilder.newPasswordScreen(
    navController: NavController,
) = composable(route = NEW_PASSWORD_SCREEN_ROUTE, arguments = listOf(
        navArgument(KEY) {
            type = NavType.StringType
        },
    ), deepLinks = listOf(
        navDeepLink { uriPattern = "evmerel://newpassword?token={$KEY}" }
    )) {
        val viewModel: NewPasswordViewModel = hiltViewModel()
    val uiState by viewModel.viewState.collectAsState()

    val onAction: (NewPasswordScreenAction) -> Unit = { action ->
        when (action) {
            is NewPasswordScreenAction.NavigateLoginScreen -> navController.navigateRouteToAuth(
                "PROFILE_ROUTE",
                "login"
            )

            is NewPasswordScreenAction.OnBack -> navController.popBackStack()
            else -> viewModel.onTriggerAction(action)
        }
        Unit
    }

        NewPasswordScreen(success = uiState.success, onAction = onAction)
}
