/*
 * Opens and hosts the product information sheet. navigateToProductInfo writes a ProductInfo into
 * the route as URI-encoded Gson JSON, and ProductInfoViewModel reads it back under the
 * PRODUCT_INFO key. The screen's see-more clicks go to the view model as OnSeeMoreClicked actions,
 * while closing calls goBack directly.
 */
package com.evmerel.product.presentation.detail.productdetail.productinfo

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.google.gson.Gson

private const val PRODUCT_INFO_ROUTE = "product-info/{$PRODUCT_INFO}"

fun navigateToProductInfo(navController: NavController, productInfo: ProductInfo?) {
    // Encoding stops JSON characters such as "/" from splitting the route into extra path
    // segments.
    navController.navigate(PRODUCT_INFO_ROUTE.replace("{$PRODUCT_INFO}", Uri.encode(Gson().toJson(productInfo))))
}

fun NavGraphBuilder.productInfo(
    goBack: () -> Unit,
) {
    composable(
        route = PRODUCT_INFO_ROUTE,
        arguments = listOf(navArgument(PRODUCT_INFO) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel: ProductInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        // Only see-more clicks pass through the view model; closing never touches it.
        ProductInfoScreen(
            onClose = goBack,
            uiState = uiState,
            onSeeMoreClicked = { viewModel.onTriggerAction(ProductInfoScreenAction.OnSeeMoreClicked(it)) },
        )
    }
}
