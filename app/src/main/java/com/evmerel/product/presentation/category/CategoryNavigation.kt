package com.evmerel.product.presentation.category

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.product.presentation.category.screens.SubCategoryScreen

/** The product graph opens on this destination, so the value must match its start route. */
const val CATEGORY_ROUTE = "CATEGORY_ROUTE"

/**
 * The category tab: the main categories with the stores, order tracking, easy return and help
 * buttons; a category with sub categories opens them in place, and back returns to the main list.
 */
fun NavGraphBuilder.categoryScreen(
    navigateToSearchScreen: () -> Unit,
    navigateToBag: () -> Unit,
    onOrderClick: (String) -> Unit,
    onStoreClick: (String) -> Unit,
    navigateToReturnExchange: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToGiftAssistant: () -> Unit,
) {
    composable(CATEGORY_ROUTE) {
        val viewModel: CategoryViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        var screenType by rememberSaveable { mutableStateOf(CategoryScreenScreenType.CATEGORY) }
        when (screenType) {
            CategoryScreenScreenType.CATEGORY -> CategoryScreen(
                uiState = uiState,
                onAction = viewModel::onTriggerAction,
                navigateToSubCategory = { screenType = CategoryScreenScreenType.SUB_CATEGORY },
                navigateToSearchScreen = navigateToSearchScreen,
                navigateToBag = navigateToBag,
                // The order and store buttons open their pages without a particular order or store.
                onOrderClick = { onOrderClick("") },
                onStoreClick = { onStoreClick("") },
                returnScreenClicked = navigateToReturnExchange,
                navigateToBarcode = navigateToBarcode,
            )

            CategoryScreenScreenType.SUB_CATEGORY -> {
                BackHandler { screenType = CategoryScreenScreenType.CATEGORY }
                SubCategoryScreen(
                    uiState = uiState,
                    onAction = viewModel::onTriggerAction,
                    navigateToSearchScreen = navigateToSearchScreen,
                    onBackPressed = { screenType = CategoryScreenScreenType.CATEGORY },
                    navigateToGiftAssistant = navigateToGiftAssistant,
                )
            }
        }
    }
}
