/*
 * Opens and hosts the return and exchange sheet. navigateToReturnExchangeInfo writes a
 * ReturnExchangeInfo into the route as URI-encoded Gson JSON under RETURN_EXCHANGE_INFO, and
 * ReturnExchangeViewModel reads it back. The destination hands the parsed info and three caller
 * callbacks (close, help and starting a return) to the screen.
 */
package com.evmerel.product.presentation.detail.productdetail.returnexchange

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.google.gson.Gson

/**
 * This one name is both the route placeholder and the saved-state key that ReturnExchangeViewModel
 * reads, so renaming it changes both.
 */
internal const val RETURN_EXCHANGE_INFO = "RETURN_EXCHANGE_INFO"
private const val RETURN_EXCHANGE_ROUTE = "product-return-exchange/{$RETURN_EXCHANGE_INFO}"

fun navigateToReturnExchangeInfo(navController: NavController, returnExchangeInfo: ReturnExchangeInfo?) {
    // Encoding keeps the JSON in a single path segment, so it matches the placeholder.
    navController.navigate(
        RETURN_EXCHANGE_ROUTE.replace("{$RETURN_EXCHANGE_INFO}", Uri.encode(Gson().toJson(returnExchangeInfo)))
    )
}

fun NavGraphBuilder.returnExchangeInfo(
    goBack: () -> Unit,
    showHelpDetail: () -> Unit,
    navigateToReturnExchange: () -> Unit,
) {
    composable(
        route = RETURN_EXCHANGE_ROUTE,
        arguments = listOf(navArgument(RETURN_EXCHANGE_INFO) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel: ReturnExchangeViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        ReturnExchangeScreen(
            onClose = goBack,
            info = uiState.returnExchangeInfo,
            helpScreenClicked = showHelpDetail,
            returnScreenClicked = navigateToReturnExchange,
        )
    }
}
