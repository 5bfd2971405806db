/*
 * Wires two screens into the navigation graph: the store search list and a map of one store.
 * Choosing a store's map action packs its fields into a StoreMapData, serialises it with Gson and
 * passes the encoded JSON as the single path argument of the map route. The map destination then
 * reads it back through ShowMapViewModel.getStoreMapData.
 */
package com.evmerel.profile.presentation.findstore

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.core.ext.encode
import com.evmerel.profile.presentation.findstore.map.ShowMapViewModel
import com.evmerel.profile.presentation.findstore.map.ShowStoreMapScreen
import com.evmerel.profile.presentation.findstore.map.StoreMapData
import com.google.gson.Gson

const val FIND_STORE_ROUTE = "FIND_STORE_ROUTE"
/**
 * The map route appends the encoded store JSON as one path segment after this name.
 */
const val STORE_MAP_ROUTE = "STORE_MAP_ROUTE"

fun NavController.navigateToFindStore() {
    navigate(FIND_STORE_ROUTE)
}

/**
 * storeData is the store's JSON, encoded once; the route encodes it again because navigation
 * decodes path arguments once before ShowMapViewModel decodes it.
 */
fun NavController.navigateToStoreMap(storeData: String) {
    navigate("$STORE_MAP_ROUTE/${storeData.encode()}")
}

/**
 * The store list, and the map of one store that its SeeMap action opens.
 */
fun NavGraphBuilder.findStoreScreen(
    navigateToStoreMap: (storeData: String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // hiltViewModel here is scoped to this destination's back stack entry, so the list's ViewModel
    // lives as long as this entry stays on the back stack.
    composable(route = FIND_STORE_ROUTE) {
        val viewModel = hiltViewModel<FindStoreViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        // Every action, SeeMap included, still reaches the ViewModel after any navigation it
        // starts.
        FindStoreScreen(
            uiState = uiState,
            onAction = { action ->
                if (action is FindStoreScreenAction.SeeMap) {
                    // Fields are renamed on the way: shopName becomes title, shopAddress becomes
                    // address, and shopDescription is carried as workingTime, which the map shows
                    // as working hours.
                    val data = StoreMapData(
                        lat = action.latitude,
                        long = action.longitude,
                        title = action.shopName,
                        distance = action.distance,
                        address = action.shopAddress,
                        workingTime = action.shopDescription,
                    )
                    navigateToStoreMap(Gson().toJson(data).encode())
                }
                viewModel.onTriggerAction(action)
            },
            onBackPressed = onBackPressed,
        )
    }
    composable(
        route = "$STORE_MAP_ROUTE/{STORE_DATA}",
        arguments = listOf(navArgument("STORE_DATA") { type = NavType.StringType }),
    ) {
        val viewModel = hiltViewModel<ShowMapViewModel>()
        // Keyed on the ViewModel, so the argument is parsed once per entry and not again on each
        // recomposition.
        val store = remember(viewModel) { viewModel.getStoreMapData() }
        // Coordinates travel as text; a value that does not parse, such as "abc", becomes 0.0, and
        // a null distance is shown as empty text.
        ShowStoreMapScreen(
            latitude = store.lat.toDoubleOrNull() ?: 0.0,
            longitude = store.long.toDoubleOrNull() ?: 0.0,
            title = store.title,
            distance = store.distance.orEmpty(),
            address = store.address,
            workingHours = store.workingTime,
            onBackPressed = onBackPressed,
        )
    }
}
