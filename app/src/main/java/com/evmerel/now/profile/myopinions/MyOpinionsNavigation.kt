/*
 * Registers the opinions destination and a helper that navigates to it; on entry the destination
 * gets its view model, collects its state and requests the address list.
 */
package com.evmerel.now.profile.myopinions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val MY_OPINIONS_ROUTE = "MY_OPINIONS_ROUTE"

fun NavController.navigateToMyOpinions() {
    navigate(MY_OPINIONS_ROUTE)
}

fun NavGraphBuilder.myOpinionsScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(
        route = MY_OPINIONS_ROUTE,
    ) {
        // Scoped to this back stack entry, so the same instance survives recomposition until the
        // entry is popped.
        val viewModel = hiltViewModel<MyOpinionsViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        // Keyed on the view model, so the fetch runs when the destination enters composition and
        // not on each recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(MyOpinionsScreenAction.GetAddressList)
        }
        MyOpinionsScreen(
            topBar = topBar,
            uiState = viewState,
            onAction = remember(viewModel) {
                { viewModel.onTriggerAction(it) }
            },
            navigateToHome = navigateToHome,
            onBackPressed = onBackPressed
        )
    }
}
