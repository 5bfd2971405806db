/*
 * Registers the search screen as a navigation destination and gives other screens a way to open
 * it. navigateToSearchScreen pushes SEARCH_ROUTE, and evmerelSearchScreen maps that route to a
 * composable. The composable takes a Hilt-provided SearchViewModel, collects its view state and
 * passes it to SearchScreen. It also passes the view model's action handler and the caller's
 * navigation callbacks. The view model receives an OnResume action whenever the destination
 * resumes.
 */
package com.evmerel.product.presentation.search

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.product.domain.search.autocomplete.SearchResultListItem

const val SEARCH_ROUTE = "SEARCH_ROUTE"

fun NavController.navigateToSearchScreen() {
    navigate(route = SEARCH_ROUTE) {
        // If search is already on top of the back stack, no second copy is pushed, so repeated
        // taps do not stack duplicate search screens.
        launchSingleTop = true
    }
}

fun NavGraphBuilder.evmerelSearchScreen(
    navigateToListing: (SearchResultListItem) -> Unit,
    navigateToSearchListing: (String) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    onBackPressed: () -> Unit,
    navigateToBag: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToVoice: () -> Unit
) {
    // Forward navigation slides the content left and back navigation slides it right, each over
    // 500 ms.
    composable(
        route = SEARCH_ROUTE,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(500)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(500)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(500)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(500)) },
    ) {
        val viewModel = hiltViewModel<SearchViewModel>()
        val state = viewModel.viewState.collectAsState()

        // This runs on every resume, including the first display and each return from a screen
        // pushed on top, so the view model hears of each return to search.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            viewModel.onTriggerAction(SearchScreenAction.OnResume)
        }

        SearchScreen(
            uiState = state.value,
            onAction = viewModel::onTriggerAction,
            onBackPressed = onBackPressed,
            navigateToListing = navigateToListing,
            navigateToSearchListing = navigateToSearchListing,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBarcode = navigateToBarcode,
            navigateToVoice = navigateToVoice,
            navigateToBag = navigateToBag
        )
    }
}
