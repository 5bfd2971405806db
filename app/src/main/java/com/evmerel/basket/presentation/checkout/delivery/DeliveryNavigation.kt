/*
 * Registers two delivery destinations on a navigation graph: one that lists and selects saved
 * addresses, and one that collects a guest's new address. Both destinations look up their parent
 * graph's back stack entry and use it to scope a shared BasketViewModel. If that entry is missing
 * or not in a live lifecycle state, they fall back to a ViewModel scoped to the destination
 * itself. Values passed in through the previous entry's SavedStateHandle (selected address, home
 * address, tab index) are read once into saveable state and then removed. Screen state flows from
 * DeliveryViewModel.viewState into the composable screens, and user actions flow back through
 * onTriggerAction.
 */
package com.evmerel.basket.presentation.checkout.delivery

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.basket.presentation.cart.BasketViewModel
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.session.model.Address
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Adds both destinations to the receiver graph; navController is used both to resolve the parent
 * and previous entries and to pop the stack.
 */
fun NavGraphBuilder.deliveryScreen(
    navController: NavController,
    navigateToCheckout: (address: Address) -> Unit
) {
    composable(DELIVERY_ROUTE) { backStackEntry ->
        val deliveryViewModel: DeliveryViewModel = hiltViewModel()
        // collectAsState recomposes this destination on every viewState emission, so every value
        // read from deliveryState below reflects the latest state.
        val deliveryState = deliveryViewModel.viewState.collectAsState()

        // Robust parent entry retrieval with better error handling
        val parentRoute = backStackEntry.destination.parent?.route
        // getBackStackEntry throws when the route is not on the back stack; runCatching turns that
        // into a logged null, so a missing parent leads to the fallback scope instead of a crash.
        val parentBackStackEntry = parentRoute?.let { route ->
            runCatching { 
                navController.getBackStackEntry(route)
            }.onFailure { error ->
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$route': ${error.message}")
            }.getOrNull()
        }

        // The entry is kept only when its lifecycle is CREATED or later; any other state is logged
        // and yields null.
        val sharedParentBackStackEntry = parentBackStackEntry?.let { entry ->
            // Additional safety check for lifecycle state
            if (entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                entry
            } else {
                LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
                null
            }
        }

        // Scoping to the parent entry lets this destination share one BasketViewModel instance
        // with other destinations of the same graph. The fallback hiltViewModel() is scoped to
        // this destination alone and does not see that shared basket state.
        val basketSharedViewModel: BasketViewModel = sharedParentBackStackEntry?.let { entry ->
            hiltViewModel(entry)
        } ?: hiltViewModel()
        val basketState = basketSharedViewModel.viewState.collectAsState()

        // Keyed on addressList, so it restarts whenever the list changes. It only requests the
        // list and sends the screen view event while the list is still null, so a loaded list
        // triggers nothing further.
        LaunchedEffect(deliveryState.value.addressList) {
            if (deliveryState.value.addressList == null) {
                deliveryViewModel.onTriggerAction(DeliveryScreenAction.GetAddressList)
                deliveryViewModel.onTriggerAction(DeliveryScreenAction.SentScreenViewEvent)
            }
        }

        // rememberSaveable keeps the first value it reads across recompositions and configuration
        // changes, so it survives the key being removed from the handle later.
        val address = rememberSaveable { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Address>(
            "CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG"
        )) }.value

        val tabIndex = rememberSaveable { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Int?>(
            "CHECKOUT_DELIVERY_SELECTED_TAB_INDEX"
        )) }.value

        // Runs on every composition, not inside an effect. After the first removal the handle
        // yields null, but the remembered tabIndex above keeps its original value.
        navController.previousBackStackEntry?.savedStateHandle?.remove<Int>("CHECKOUT_DELIVERY_SELECTED_TAB_INDEX")

        // Keyed on the ViewModel instance, so it runs once per instance. It pushes the passed-in
        // address into the ViewModel and then deletes the key, so it is not applied again.
        LaunchedEffect(deliveryViewModel) {
            address?.let {
                deliveryViewModel.setSelectedAddress(it)
                navController.previousBackStackEntry?.savedStateHandle?.remove<Address>("CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG")
            }
        }

        // With a null or empty address list, back returns straight to BASKET_ROUTE (not inclusive,
        // without saving state), skipping any entries in between. Otherwise back pops a single
        // entry.
        BackHandler {
            if (deliveryState.value.addressList.isNullOrEmpty()) {
                navController.popBackStack("BASKET_ROUTE", false, false)
            } else {
                navController.popBackStack()
            }
        }

        val hasNoMpProducts = !(basketState.value.hasMpProducts.safeGetFalse())
        val addressAddedSuccessFully = deliveryState.value.addressAddedSuccessFully
        val addressList = deliveryState.value.addressList
        val selectedAddress = deliveryState.value.selectedAddress
        val isStoreSelected = (address?.isStore).safeGetFalse()
        // An explicit tab index wins. For example, tabIndex 0 keeps tab 0 even for a store
        // address. With no index, a store address selects tab 1 and anything else selects tab 0.
        val selectedTabIndex = tabIndex ?: if ((address?.isStore).safeGetFalse()) 1 else 0
        val cityList = deliveryState.value.cityList
        val districtList = deliveryState.value.districtList
        val townList = deliveryState.value.townList
        val storeList = deliveryState.value.storeList
        val searchQuery = deliveryState.value.searchQuery
        val deliveryUserName = deliveryState.value.deliveryUserName
        val deliveryPhoneNumber = deliveryState.value.deliveryPhoneNumber
        val userSession = deliveryState.value.userSession
        // Each nullable list is passed with its null elements dropped; a null list itself stays
        // null because of the safe call.
        DeliveryInfoScreen(
            isDeliveryToStoreEnabled = hasNoMpProducts,
            isErrorHandlingEnabled = addressAddedSuccessFully,
            addressItems = addressList?.filterNotNull(),
            selectedAddressItem = selectedAddress,
            isViewVisible = isStoreSelected,
            tabIndex = selectedTabIndex,
            onAction = { deliveryViewModel.onTriggerAction(it) },
            onBackClick = {
                if (deliveryState.value.addressList.isNullOrEmpty()) {
                    navController.popBackStack("BASKET_ROUTE", false, false)
                } else {
                    navController.popBackStack()
                }
            },
            cityList = cityList?.filterNotNull(),
            districtList = districtList?.filterNotNull(),
            townList = townList?.filterNotNull(),
            storeListModel = storeList,
            userSessionModel = userSession,
            searchQuery = searchQuery,
            storeInfoMessage = deliveryUserName,
            errorInfoDialogMessage = deliveryPhoneNumber
        )
    }

    // Guest entry point for a new address; email is an optional string argument that defaults to
    // null when the route omits it.
    composable(
        route = DELIVERY_GUEST_NEW_ADDRESS_ROUTE,
        arguments = listOf(
            navArgument("email") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) { backStackEntry ->
        val deliveryViewModel: DeliveryViewModel = hiltViewModel()
        // Null both when the bundle is absent and when no email was supplied, which disables the
        // email step in the effect below.
        val emailFromRoute = backStackEntry.arguments?.getString("email")
        val deliveryState = deliveryViewModel.viewState.collectAsState()
        val address = rememberSaveable {
            mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Address>(
                "CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG"
            )) }.value
        // Read under its own key, separately from the selected address, so both can be handed over
        // in the same navigation.
        val homeAddress = rememberSaveable {
            mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Address>(
                "CHECKOUT_DELIVERY_HOME_ADDRESS_ARG"
            )) }.value
        
        val tabIndex = rememberSaveable { mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.get<Int?>(
            "CHECKOUT_DELIVERY_SELECTED_TAB_INDEX"
        )) }.value

        // Consume transient tab index
        navController.previousBackStackEntry?.savedStateHandle?.remove<Int>("CHECKOUT_DELIVERY_SELECTED_TAB_INDEX")

        // Robust parent entry retrieval with better error handling
        val parentRoute = backStackEntry.destination.parent?.route
        val parentBackStackEntry = parentRoute?.let { route ->
            runCatching { 
                navController.getBackStackEntry(route)
            }.onFailure { error ->
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$route': ${error.message}")
            }.getOrNull()
        }

        val sharedParentBackStackEntry = parentBackStackEntry?.let { entry ->
            // Additional safety check for lifecycle state
            if (entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                entry
            } else {
                LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
                null
            }
        }

        val basketSharedViewModel: BasketViewModel = sharedParentBackStackEntry?.let { entry ->
            hiltViewModel(entry)
        } ?: hiltViewModel()
        val basketState = basketSharedViewModel.viewState.collectAsState()
        
        // Applies each handed-over address only when present, then removes its key, so returning
        // to this entry does not reapply a stale value.
        LaunchedEffect(deliveryViewModel) {
            address?.let {
                deliveryViewModel.setSelectedAddress(it, true)
                navController.previousBackStackEntry?.savedStateHandle?.remove<Address>("CHECKOUT_DELIVERY_SELECTED_ADDRESS_ARG")
            }
            homeAddress?.let {
                deliveryViewModel.setHomeAddress(it)
                navController.previousBackStackEntry?.savedStateHandle?.remove<Address>("CHECKOUT_DELIVERY_HOME_ADDRESS_ARG")
            }
        }

        // A separate effect keyed on the same ViewModel, so the city list request, the screen view
        // event and the optional email are sent once per ViewModel instance.
        LaunchedEffect(deliveryViewModel) {
            deliveryViewModel.onTriggerAction(DeliveryScreenAction.GetCityList)
            deliveryViewModel.onTriggerAction(DeliveryScreenAction.SentScreenViewEvent)
            // Route'tan email geçildiyse ViewModel'e set et
            if (emailFromRoute != null) {
                deliveryViewModel.setGuestEmailToAddress(emailFromRoute)
            }
        }

        // hasMpProducts null iken hiçbir şey render edilmez
        if (basketState.value.hasMpProducts != null) {
            // The store tab is offered only when hasMpProducts is not true.
            DeliveryGuestNewAddressScreen(
                showStoreTab = !(basketState.value.hasMpProducts.safeGetFalse()),
                showTabs = deliveryState.value.cityList.isNullOrEmpty(),
                addressState = deliveryState.value.addressState,
                storeAddressState = deliveryState.value.homeAddressState,
                isStoreTabRequired = (address?.isStore).safeGetFalse(),
                selectedTab = when {
                     // Same priority as the list screen: explicit tabIndex first, then a store
                     // address selects tab 1.
                     tabIndex != null -> tabIndex
                     (address?.isStore).safeGetFalse() -> 1
                     else -> 0 // Default to Address Tab
                },
                cities = deliveryState.value.cityList?.filterNotNull(),
                districts = deliveryState.value.districtList?.filterNotNull(),
                towns = deliveryState.value.townList?.filterNotNull(),
                storeList = deliveryState.value.storeList,
                storeSearchText = deliveryState.value.searchQuery,
                selectedStoreName = deliveryState.value.deliveryUserName,
                selectedStoreCity = deliveryState.value.deliveryPhoneNumber,
                onAction = { deliveryViewModel.onTriggerAction(it) },
                onBackClick = {
                    if (navController is NavHostController) {
                        navController.popBackStack()
                    } else {
                        navController.popBackStack()
                    }
                }
            )
        }
    }
}
