/*
 * Registers the product opinions destination in a navigation graph. When shown, it obtains a
 * Hilt-provided ProductOpinionsViewModel, collects its viewState as Compose state, and fires a
 * login-load action once. It then renders ProductOpinionsScreen with the view model's action
 * handler and the caller's navigation callbacks.
 */
package com.evmerel.now.product.productdetail.opinions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage

const val OPINIONS_ARG = "OPINIONS_ARG"
/**
 * Route template with one path argument placeholder named by OPINIONS_ARG, so a navigating caller
 * must fill that segment.
 */
const val PRODUCT_OPINIONS_ROUTE = "PRODUCT_OPINIONS_ROUTE/{$OPINIONS_ARG}"


fun NavGraphBuilder.productOpinionsScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToOpinionPhotoListPopup: (opinion: List<OpinionAndImage>, currentIndex: Int) -> Unit,
    onBackPressed: () -> Unit,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit
) {
    composable(route = PRODUCT_OPINIONS_ROUTE) {
        val viewModel = hiltViewModel<ProductOpinionsViewModel>()
        val viewState by viewModel.viewState.collectAsState()

        // Keyed on the view model, so the login-load action runs once per view model instance
        // rather than on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(ProductOpinionsScreenAction.OnLoadUserLogin)
        }

        ProductOpinionsScreen(
            uiState = viewState,
            onAction = viewModel::onTriggerAction,
            topBar = topBar,
            navigateToOpinionPhotoList = navigateToOpinionPhotoListPopup,
            navigateToRegister = navigateToRegister,
            navigateToLogin = navigateToLogin,
            onBackPressed = onBackPressed
        )
    }
}
