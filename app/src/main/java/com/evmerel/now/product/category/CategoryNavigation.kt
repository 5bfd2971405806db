/*
 * Wires the category screen into the navigation graph. Navigating fills the route's id
 * placeholder. The registered destination gets a Hilt view model, collects its state, and forwards
 * screen actions and navigation callbacks to CategoryScreen.
 */
package com.evmerel.now.product.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

private const val CATEGORY_ID = "CATEGORY_ID"
const val CATEGORY_ROUTE = "category/{$CATEGORY_ID}"

fun NavController.navigateToCategoryWithId(categoryId: Int) {
    // Substitutes the placeholder as plain text, so id 12 gives "category/12"; the literal must
    // match CATEGORY_ID, which is also the key CategoryArgs reads.
    this.navigate(CATEGORY_ROUTE.replace("{CATEGORY_ID}", categoryId.toString()))
}

fun NavGraphBuilder.categoryScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToListing: (categoryId: Int, position: Int) -> Unit,
    navigateToSearchScreen: () -> Unit,
    onBackPressed: () -> Unit
) {
    composable(CATEGORY_ROUTE) {
        val categoryViewModel: CategoryViewModel = hiltViewModel()
        val viewState by categoryViewModel.viewState.collectAsState()
        // Keyed on the view model, so recompositions reuse one lambda rather than handing
        // CategoryScreen a new instance each time.
        val onTriggerAction = remember(categoryViewModel) {
            fun(action: CategoryScreenAction) {
                categoryViewModel.onTriggerAction(action)
            }
        }
        CategoryScreen(
            viewState = viewState,
            onTriggerAction = onTriggerAction,
            customToolBar = topBar,
            navigateToListing = navigateToListing,
            navigateToSearchScreen = navigateToSearchScreen,
            onBackPressed = onBackPressed,
        )
    }
}
