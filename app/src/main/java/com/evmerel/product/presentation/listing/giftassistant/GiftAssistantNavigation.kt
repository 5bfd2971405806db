/*
 * Registers the gift assistant destination, reachable by route or by two deep links, and binds it
 * to a Hilt view model. Collected state drives GiftAssistantScreen, and its actions return through
 * onTriggerAction.
 */
package com.evmerel.product.presentation.listing.giftassistant

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

internal const val GIFT_ASSISTANT_ROUTE = "gift_assistant"

internal fun NavGraphBuilder.giftAssistantScreen(
    navController: NavController,
) {
    // The optional query parameter lets a plain gift_assistant navigation open the screen with
    // source left null.
    composable(
        route = "$GIFT_ASSISTANT_ROUTE?source={source}",
        arguments = listOf(
            navArgument("source") {
                nullable = true
                defaultValue = null
            },
        ),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "evmerel://giftAssistant?source={source}"
            },
            navDeepLink {
                // Without this pattern, a link with no source query would not match the screen.
                uriPattern = "evmerel://giftAssistant"
            }
        )
    ) {
        // hiltViewModel() scopes the view model to this back stack entry, so it survives
        // recomposition.
        val viewModel: GiftAssistantViewModel = hiltViewModel()
        val viewState by viewModel.viewState.collectAsState()

        GiftAssistantScreen(
            giftAssistantViewState = viewState,
            onGiftAssistantAction = viewModel::onTriggerAction,
            popBackStack = {
                navController.popBackStack()
            }
        )
    }
}
