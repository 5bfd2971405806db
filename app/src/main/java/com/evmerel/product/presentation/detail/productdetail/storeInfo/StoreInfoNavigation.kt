/*
 * Defines the three store screens that follow a product: the colour and size choice, the stores
 * holding the chosen variant, and one store on a map. Each route carries its object as JSON in the
 * single STORE_INFO argument, written with putObjectToArgs and read with getObjectFromArgs. The
 * size and map destinations parse that argument themselves. The store list draws from
 * StoreInfoViewModel's state instead.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.core.ext.getObjectFromArgs
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.domain.product.detail.StoreItem

/** The key StoreInfoArgs reads: a StoreItem (the chosen variant) or a StoreInfo, as JSON. */
private const val STORE_INFO = "STORE_INFO"
/**
 * All three routes share the STORE_INFO placeholder and storeArguments, but the size and map
 * routes carry a StoreInfo while the list route carries a StoreItem.
 */
private const val STORE_SIZE_ROUTE = "product-store-size/{$STORE_INFO}"
private const val STORE_INFO_ROUTE = "product-store-info/{$STORE_INFO}"
private const val STORE_MAP_ROUTE = "product-store-map/{$STORE_INFO}"

/**
 * Unlike the sheet routes, this argument is not nullable, so every navigation to these routes must
 * fill the placeholder.
 */
private val storeArguments = listOf(navArgument(STORE_INFO) { type = NavType.StringType })

/** Opens the colour and size choice that comes before the store list. */
fun navigateToStoreSize(navController: NavController, storeInfo: StoreInfo?) {
    navController.navigate(STORE_SIZE_ROUTE.replace("{$STORE_INFO}", storeInfo.putObjectToArgs()))
}

/** Opens the stores that hold the chosen variant. */
fun NavController.navigateToStoreInfo(storeItem: StoreItem) {
    // The StoreItem chosen on the size screen becomes this route's argument.
    navigate(STORE_INFO_ROUTE.replace("{$STORE_INFO}", storeItem.putObjectToArgs()))
}

/** Opens one store on the map. */
fun NavController.navigateToStoreMap(storeInfo: StoreInfo) {
    navigate(STORE_MAP_ROUTE.replace("{$STORE_INFO}", storeInfo.putObjectToArgs()))
}

fun NavGraphBuilder.storeSize(
    goBack: () -> Unit,
    navigateToStoreInfo: (StoreItem) -> Unit,
) {
    // The chosen StoreItem goes to navigateToStoreInfo, and the caller links that to the store
    // list route.
    composable(route = STORE_SIZE_ROUTE, arguments = storeArguments) { entry ->
        val info = entry.arguments?.getString(STORE_INFO)?.let { getObjectFromArgs<StoreInfo?>(it) }
        StoreSizeScreen(onBackPressed = goBack, info = info, onNextPage = navigateToStoreInfo)
    }
}

fun NavGraphBuilder.storeInfo(
    goBack: () -> Unit,
    navigateToStoreMap: (StoreInfo) -> Unit,
) {
    composable(route = STORE_INFO_ROUTE, arguments = storeArguments) {
        val viewModel: StoreInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        // The view model itself is passed to the screen, so the screen can send it actions such as
        // GetStoreList directly.
        StoreInfoScreen(
            onBackPressed = goBack,
            variantId = uiState.variantId,
            info = uiState.storeInfo,
            onNextPage = navigateToStoreMap,
            isLoading = uiState.isLoading,
            model = uiState.storeInfoUiModel,
            item = uiState.storeItem,
            viewModel = viewModel,
        )
    }
}

fun NavGraphBuilder.storeMap(goBack: () -> Unit) {
    // The map reads the StoreInfo handed over from the store list straight from the argument, with
    // no view model involved.
    composable(route = STORE_MAP_ROUTE, arguments = storeArguments) { entry ->
        val store = entry.arguments?.getString(STORE_INFO)?.let { getObjectFromArgs<StoreInfo?>(it) }
        StoreMapScreen(onBackPressed = goBack, store = store)
    }
}
