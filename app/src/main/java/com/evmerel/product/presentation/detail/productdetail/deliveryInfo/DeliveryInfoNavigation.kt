/*
 * Passes a DeliveryInfo to the delivery info screen inside the route as URL-encoded Gson JSON. It
 * registers that route so DeliveryInfoViewModel reads the value back. The help link goes to
 * showHelpDetail.
 */
package com.evmerel.product.presentation.detail.productdetail.deliveryInfo

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.google.gson.Gson

internal const val DELIVERY_INFO = "DELIVERY_INFO"
private const val DELIVERY_INFO_ROUTE = "product-delivery-info/{$DELIVERY_INFO}"

fun navigateToDeliveryInfo(navController: NavController, deliveryInfo: DeliveryInfo?) {
    // Uri.encode escapes the JSON's quotes, braces and slashes so it stays one path segment. Gson
    // writes a null deliveryInfo as the text null.
    navController.navigate(DELIVERY_INFO_ROUTE.replace("{$DELIVERY_INFO}", Uri.encode(Gson().toJson(deliveryInfo))))
}

fun NavGraphBuilder.deliveryInfo(
    goBack: () -> Unit,
    showHelpDetail: () -> Unit,
) {
    // nullable = true lets the destination open even when the argument is absent.
    composable(
        route = DELIVERY_INFO_ROUTE,
        arguments = listOf(navArgument(DELIVERY_INFO) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel: DeliveryInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        DeliveryInfoScreen(
            onBackPressed = goBack,
            info = uiState.deliveryInfo,
            onLinkClicked = showHelpDetail,
        )
    }
}
