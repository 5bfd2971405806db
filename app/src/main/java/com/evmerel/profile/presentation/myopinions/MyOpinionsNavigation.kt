/*
 * Registers the opinions screen as a navigation destination and adds a NavController extension
 * that opens it by the shared route string. Inside the destination, a Hilt view model feeds state
 * to the screen. One action handler sends merchant clicks to the caller's callback and passes
 * every other action to the view model.
 */
package com.evmerel.profile.presentation.myopinions

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val MY_OPINIONS_ROUTE = "MY_OPINIONS_ROUTE"

fun NavController.navigateToMyOpinions() {
    this.navigate(MY_OPINIONS_ROUTE)
}

fun NavGraphBuilder.myOpinionsScreen(
    navigateToHome: () -> Unit,
    navigateToMerchantPage: (merchantId: String) -> Unit,
    onBackPressed: () -> Unit,
    navigateToProductDetail: (productId: String, variantID: String, productTitle: String) -> Unit
) {
    composable(
        route = MY_OPINIONS_ROUTE
    ) {
        val viewModel: MyOpinionsViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()

        // Remembered against the merchant callback and the view model, so a new handler is built
        // only when one of them changes.
        val onAction: (MyOpinionsScreenAction) -> Unit = remember(navigateToMerchantPage, viewModel) {
            { event ->

                when (event) {
                    is MyOpinionsScreenAction.OnClickMerchant -> {
                        navigateToMerchantPage.invoke(event.merchantId)
                    }
                    else -> viewModel.onTriggerAction(event)
                }

            }
        }

        MyOpinionsScreen(
            state,
            onAction,
            navigateToProductDetail,
            navigateToHome,
            onBackPressed
        )
    }
}
