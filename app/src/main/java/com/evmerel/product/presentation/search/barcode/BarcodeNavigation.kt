package com.evmerel.product.presentation.search.barcode

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.domain.product.detail.BarcodeInfo

private const val BARCODE_ROUTE = "product-barcode?$BARCODE_INFO_ARGS={$BARCODE_INFO_ARGS}"

/** Opens the barcode screen without a barcode: the user scans or types one. */
fun NavController.navigateToBarcode() {
    navigate(BARCODE_ROUTE.replace("{$BARCODE_INFO_ARGS}", ""))
}

/** Opens the barcode screen with the barcode it starts with, as URL-encoded JSON. */
fun navigateToBarcodeInfo(navController: NavController, barcodeInfo: BarcodeInfo) {
    navController.navigate(BARCODE_ROUTE.replace("{$BARCODE_INFO_ARGS}", barcodeInfo.putObjectToArgs()))
}

fun NavGraphBuilder.barcodeScreen(goBack: () -> Unit) {
    composable(
        route = BARCODE_ROUTE,
        arguments = listOf(navArgument(BARCODE_INFO_ARGS) { type = NavType.StringType; nullable = true; defaultValue = null }),
    ) {
        val viewModel: BarcodeViewModel = hiltViewModel()
        BarcodeScreen(onBackPressed = goBack, viewModel = viewModel)
    }
}
