/*
 * Opens and hosts the payment information sheet. navigateToPaymentInfo writes a PaymentInfo into
 * the route as URI-encoded Gson JSON. The destination that paymentInfo registers under the same
 * route gets that string as the PAYMENT_INFO argument, and PaymentInfoViewModel parses it. The
 * screen draws the view model's collected state and passes back and link clicks straight to the
 * caller.
 */
package com.evmerel.product.presentation.detail.productdetail.paymentInfo

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.shared.domain.product.detail.ProductPaymentDetailInformation
import com.google.gson.Gson

private const val PAYMENT_INFO_ROUTE = "product-payment-info/{$PAYMENT_INFO}"

fun navigateToPaymentInfo(navController: NavController, paymentInfo: PaymentInfo?) {
    // Uri.encode escapes the JSON's slashes, braces and quotes, so the whole object stays one path
    // segment and matches the {PAYMENT_INFO} placeholder.
    navController.navigate(PAYMENT_INFO_ROUTE.replace("{$PAYMENT_INFO}", Uri.encode(Gson().toJson(paymentInfo))))
}

fun NavGraphBuilder.paymentInfo(
    goBack: () -> Unit,
    creditCardWork: (ProductPaymentDetailInformation) -> Unit,
) {
    composable(
        route = PAYMENT_INFO_ROUTE,
        arguments = listOf(navArgument(PAYMENT_INFO) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel: PaymentInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        PaymentInfoScreen(
            onBackPressed = goBack,
            uiState = uiState,
            onLinkClicked = creditCardWork,
        )
    }
}
