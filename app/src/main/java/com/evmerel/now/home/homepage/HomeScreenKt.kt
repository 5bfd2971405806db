/*
 * Builds the home page and wires its navigation from screen state, deep links and lifecycle.
 * Everything the user does is sent through onAction. Some taps are handed to SetBottomSheetType as
 * a callback instead of navigating at once. The drawers below the content each hand back an "open"
 * function, which the screen keeps in local variables and calls from effects and click handlers.
 * Deep-link category or product ids are kept in state until an in-scope address exists, then used
 * to navigate once.
 */
package com.evmerel.now.home.homepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evmerel.analytics.Events
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDouble
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.home.homepage.address.HomeBaseSheet
import com.evmerel.now.home.homepage.layouts.BannerSlider
import com.evmerel.now.home.homepage.layouts.HomeAppBar
import com.evmerel.now.home.homepage.layouts.CustomerOrder
import com.evmerel.now.home.homepage.layouts.SearchLayout
import com.evmerel.now.home.homepage.layouts.SliderAndAddress
import com.evmerel.now.home.homepage.layouts.drawers.HowItsWorksDrawer
import com.evmerel.now.home.homepage.layouts.drawers.LocationPermissionDrawer
import com.evmerel.now.home.homepage.layouts.drawers.LoginRegisterNavigateDrawer
import com.evmerel.now.home.homepage.layouts.drawers.OutOfScopeInfoDrawer
import com.evmerel.now.home.homepage.layouts.drawers.ScopeWebViewDrawer
import com.evmerel.now.home.homepage.layouts.drawers.SendGiftDrawer
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.feature.gridcategory.CategoryGridImagesLayout
import com.evmerel.now.shared.feature.map.LocationData
import com.evmerel.now.shared.feature.map.ext.checkLocationPermission
import com.evmerel.now.shared.feature.map.ext.checkLocationPermissionWithRationale

/**
 * Reads uiState but never changes it directly. Every change goes through onAction, so each branch
 * below runs again with the new state on the next recomposition.
 */
@Composable
fun HomeScreen(
    uiState: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToSearch: () -> Unit,
    navigateToCategory: (categoryId: Int) -> Unit,
    onSliderItemClick: (Type: String?, itemId: String?) -> Unit,
    navigateToOrderTracking: (orderDeliveryType: Long) -> Unit,
    navigateToEvmerelApp: () -> Unit,
    navigateToListingFromCategory: (evmerelItemId: String, warehouseId: String?) -> Unit,
    navigateToListing: (evmerelItemId :String, warehouseId: String?) -> Unit,
    navigateToRegister: (phoneNumber: String?) -> Unit,
    navigateToLogin: (phoneNumber: String?) -> Unit,
    navigateToProductDetail: (productId: String, warehouseId: String?) -> Unit,
    hasGiftDeepLink: Boolean,
    deepLinkCategoryID: Int?,
    deepLinkProductId: Int?,
    loginStatus: Boolean,
) {
    // The context is used for location-permission checks, both during composition and in the
    // address-sheet condition.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected as state so that lifecycle changes cause a recomposition and restart the effect
    // keyed on lifecycleState near the end.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    val scrollState = rememberScrollState()

    // Each starts as the remembered no-op and is reassigned when its drawer calls requesterView.
    // Kotlin closures capture a var by reference, so effects and click handlers see the opener
    // that was assigned later in the same composition.
    var showHowItsWorksDrawer: () -> Unit = remember { {} }
    var showSendGiftDrawer: () -> Unit = remember { {} }
    var showLocationPermissionDrawer: () -> Unit = remember { {} }
    var showLoginRegisterNavigationDrawer: () -> Unit = remember { {} }
    var showScopeWebView : () -> Unit = remember { {} }

    // A null isLoginUser in the state falls back to the loginStatus parameter. An explicit false
    // in the state overrides loginStatus.
    val isLoginUser = uiState.isLoginUser ?: loginStatus

    // Reassigned on every recomposition, so the host's top bar always holds the latest
    // navigateToEvmerelApp.
    topBar.value = {
        HomeAppBar(
            onHomeAppBarClicked = { navigateToEvmerelApp() },
        )
    }

    // Keyed only on shouldShowLoginModal. The effect runs after composition, by which time the
    // login drawer further down has been composed under the same condition and has supplied its
    // opener.
    LaunchedEffect(key1 = uiState.shouldShowLoginModal) {
        if (!isLoginUser&& uiState.shouldShowLoginModal) {
            showLoginRegisterNavigationDrawer()
        }
    }

    // Reruns whenever any of the three deep-link inputs changes. The gift drawer opens before the
    // action is reported.
    LaunchedEffect(key1 = hasGiftDeepLink, key2 = deepLinkCategoryID, key3 = deepLinkProductId) {
        if (hasGiftDeepLink) {
            showSendGiftDrawer()
            onAction(HomeScreenAction.ShowGiftModalFromDeeplink())
        }
        // Category and product ids are only stored while the add-address flow has not started.
        // This keeps a rerun from overwriting ids that are waiting for an address.
        if (!uiState.isShownAddAddressModalFromDeeplink && deepLinkCategoryID != null) {
            onAction(HomeScreenAction.SetDeepLinkCategoryId(deepLinkCategoryID))
        }
        if (!uiState.isShownAddAddressModalFromDeeplink && deepLinkProductId != null) {
            onAction(HomeScreenAction.SetDeepLinkProductId(deepLinkProductId))
        }
    }

    /* When permission is not granted and deeplink is triggered and the address bottom sheet has not been opening -> Open base modal with address sheet layout and
     make sure that isShownAddAddressModalFromDeeplink flag is true to observe it */

    if (!checkLocationPermission(context) && uiState.address == null && (uiState.deepLinkCategoryId != null || uiState.deepLinkProductId != null)) {
        // Runs during composition rather than in an effect, so it can fire on several
        // recompositions. The flag check limits it to once, as long as the second action sets the
        // flag. The empty callback opens the sheet with its default type and nothing to do
        // afterwards.
        if (!uiState.isShownAddAddressModalFromDeeplink) {
            onAction(
                HomeScreenAction.SetBottomSheetType {}
            )
            onAction(HomeScreenAction.SetIsShownAddAddressModalFromDeeplink(true))
        }
    }

    // Restarts when the flag turns on or the chosen address changes. Navigation happens only when
    // the address is in scope. A stored category wins over a stored product. For example, category
    // 42 leads to navigateToListing("42", pickUpLocationId), and the stored id is then cleared so
    // the next restart does not navigate again.
    LaunchedEffect(key1 = uiState.isShownAddAddressModalFromDeeplink, key2 = uiState.address) {
        /* When the address is added after the deep link is triggered or when you select an address from base modal, we should navigate
         to the category or product detail by the information saved before */
        if (uiState.isShownAddAddressModalFromDeeplink) {
            if (uiState.address?.isEvmerelNowScope.getSafeFalse()) {
                if (uiState.deepLinkCategoryId != null) {
                    navigateToListing(
                        uiState.deepLinkCategoryId.getSafe().toString(),
                        uiState.address?.pickUpLocationId.getSafe()
                    )
                    onAction(HomeScreenAction.SetDeepLinkCategoryId(null))
                } else if (uiState.deepLinkProductId != null) {
                    navigateToProductDetail(
                        uiState.deepLinkProductId.toString(),
                        uiState.address?.pickUpLocationId.getSafe()
                    )
                    onAction(HomeScreenAction.SetDeepLinkProductId(null))
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.lightest)
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The address bar is driven by isOnGiftJourney, and the map by the permission flag in the
        // state.
        SliderAndAddress(
            showAddressBar = uiState.isOnGiftJourney,
            showMap = uiState.locationPermissionGrounded,
            scheduledDeliveryInfo = uiState.scheduledDeliveryInfo,
            isExpress = uiState.isInstantDelivery,
            districtName = uiState.address?.districtName.getSafe(),
            homeTownName = uiState.address?.homeTownName.getSafe(),
            isCityCenter = uiState.address?.isEvmerelNowScope,
            locationData = LocationData(
                userLatitude = uiState.address?.latitude?.getSafeDouble(),
                userLongitude = uiState.address?.longitude?.getSafeDouble(),
                nowStoreLatitude = uiState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.latitude?.getSafeDouble(),
                nowStoreLongitude = uiState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.longitude?.getSafeDouble()
            ),
            isAddressEditable = uiState.isAddressAdded.getSafeFalse(),
            banners = uiState.sliderList,
            chosenAddress = uiState.address,
            nowLocationSoFar = uiState.nowLocationSoFar,
            onSliderItemClick = { item ->
                onAction(HomeScreenAction.SendViewSelectPromotionEvent(item))
                onAction(HomeScreenAction.SetBottomSheetType {
                    // Navigation of banner click
                    onSliderItemClick(item.categoryId?.trim().getSafe(),
                        uiState.address?.pickUpLocationId.getSafe()
                    )
                })
            },
            needAddressFromAddressBar = {
                if (uiState.addressList?.any { it?.isEvmerelNowScope == true } == true) {
                    // When at least one saved address is in scope, the address-list sheet opens. A
                    // null list, or one with no in-scope entries, falls through to the default
                    // sheet type. Both are marked as coming from the address bar.
                    onAction(
                        HomeScreenAction.SetBottomSheetType(
                            targetBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_LIST,
                            fromAddressBar = true
                        )
                    )
                } else {
                    onAction(
                        HomeScreenAction.SetBottomSheetType(
                            fromAddressBar = true
                        )
                    )
                }
            },
            onSlide = { item ->
                onAction(HomeScreenAction.SendViewViewPromotionEvent(item))
            }
        )

        // Category banners defer navigation through the bottom-sheet step. Gift and how-it-works
        // taps open their drawers directly.
        BannerSlider(
            banners = uiState.bannerList,
            onCategoryClicked = { item ->
                onAction(HomeScreenAction.SendViewSelectPromotionEvent(item))
                onAction(HomeScreenAction.SetBottomSheetType {
                    // Uses the banner's categoryId as given, with no trimming, unlike the slider
                    // click above.
                    navigateToListing(
                        item.categoryId.getSafe(),
                        uiState.address?.pickUpLocationId.getSafe()
                    )
                })
            },
            onSendGiftClicked = { item ->
                onAction(HomeScreenAction.SendViewSelectPromotionEvent(item))
                showSendGiftDrawer()
            },
            onHowItWorksClicked = {
                // Send 3S clicked event
                onAction(HomeScreenAction.SendSSSClickedEvent)
                showHowItsWorksDrawer()
            },
            onSlide = { bannerItem ->
                onAction(HomeScreenAction.SendViewViewPromotionEvent(bannerItem))
            }
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The order card and its trailing spacer appear only when there is at least one active
        // order, so no empty gap is left when it is hidden.
        uiState.customerOrders?.let {
            if (!it.activeOrders.isNullOrEmpty()) {
                CustomerOrder(
                    customerOrders = it,
                    onClickItem = { orderId -> navigateToOrderTracking(orderId) }
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        SearchLayout(
            onClick = {
                onAction(
                    HomeScreenAction.SetBottomSheetType {
                        // Navigation comes first, then the category request is sent. Both run only
                        // when the bottom-sheet step invokes the callback.
                        navigateToSearch()
                        // Send get category request
                        onAction(HomeScreenAction.GetCategory)
                    }
                )
            },
        )

        Spacer(modifier = Modifier.height(20.dp))

        // If no grid item matches the id, selectedItem is null and the click goes straight to the
        // listing. The click event is sent on both branches.
        CategoryGridImagesLayout(
            categoryList = uiState.categoryGridList,
            onCategoryItemClick = { id, title ->
                val selectedItem = uiState.categoryGridList.firstOrNull { gridItem ->
                    gridItem?.categoryId == id
                }
                if (!selectedItem?.menuItems.isNullOrEmpty()) {
                    // Categories with sub-menu items go through the bottom-sheet step to the
                    // category screen. Those without go to the listing immediately, passing the id
                    // as a string.
                    onAction(HomeScreenAction.SetBottomSheetType {
                        navigateToCategory(id)
                    })
                } else {
                    navigateToListing(
                        id.toString(),
                        uiState.address?.pickUpLocationId.getSafe()
                    )
                }
                onAction(HomeScreenAction.SendCategoryClickEvent(title, Events.EVMEREL_NOW_CLICK))
            }
        )

        Spacer(modifier = Modifier.height(20.dp))
    }

    // Supplies the opener used by the how-it-works banner callback.
    HowItsWorksDrawer(
        requesterView = { drawerOpen ->
            showHowItsWorksDrawer = drawerOpen
        }
    )

    SendGiftDrawer(
        requesterView = { drawerOpen ->
            showSendGiftDrawer = drawerOpen
        },
        uiState = uiState,
        onAction = onAction,
        navigateToListingFromCategory = navigateToListingFromCategory
    )

    // The login drawer exists only under the same condition the effect above checks. Each button
    // first clears shouldShowLoginModal, which removes the drawer on the next recomposition.
    if (uiState.shouldShowLoginModal && !isLoginUser) {
        LoginRegisterNavigateDrawer(
            requesterView = { drawerOpen ->
                showLoginRegisterNavigationDrawer = drawerOpen
            },
            navigateToRegister = {
                onAction(HomeScreenAction.SetShouldShowLoginModal(false))
                navigateToRegister(it)
            },
            navigateToLogin = {
                onAction(HomeScreenAction.SetShouldShowLoginModal(false))
                navigateToLogin(it)
            },
            dismissClicked = {
                onAction(HomeScreenAction.SetFirstInit)
                onAction(HomeScreenAction.SetShouldShowLoginModal(false))
            }
        )
    }

    // Composed before the permission check below, so an opener supplied while composing is already
    // stored when that check calls it.
    LocationPermissionDrawer(
        requesterView = { locationPermissionModal ->
            showLocationPermissionDrawer = locationPermissionModal
        },
        onLocationPermissionGrounded = {
            onAction(HomeScreenAction.LocationPermissionGrounded)
        }
    )

    // Checked on every composition while both values hold. There is no effect guard.
    if (uiState.isLoginUser == false && uiState.isFirstInit == true) {
        onAction(HomeScreenAction.SetFirstInit)
    }

    // Opens the permission drawer during composition, at most once per true
    // isFirstInitForPermission, provided SetFirstInitForPermission resets it.
    if (context.checkLocationPermissionWithRationale() && uiState.isFirstInitForPermission == true) {
        showLocationPermissionDrawer()
        onAction(HomeScreenAction.SetFirstInitForPermission)
    }

    // Fires on every move into RESUMED, including each return to this screen, so the current
    // address is cleared and the address list reloaded each time. Other lifecycle states restart
    // the effect but do nothing.
    LaunchedEffect(key1 = lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            onAction(HomeScreenAction.ClearCurrentAddress)
            onAction(HomeScreenAction.GetAddressList)
            onAction(HomeScreenAction.SendHomeScreenViewEvent)
        }
    }

    // Receives a wrapper instead of the variable itself. The wrapper reads showScopeWebView when
    // invoked, so it reaches the opener that ScopeWebViewDrawer assigns further down rather than
    // the initial no-op.
    OutOfScopeInfoDrawer(
        showOutOfScopeDrawer = uiState.address?.isEvmerelNowScope,
        linkController = uiState.isFirstOpenForScope.getSafeFalse(),
        districtName = uiState.address?.districtName.getSafe(),
        showScopeWebView = {
            showScopeWebView()
        },
        navigateToEvmerelApp = navigateToEvmerelApp,
        onDrawerSeen = {
            onAction(HomeScreenAction.IsFirstOpenForScope(false))
        }
    )

    ScopeWebViewDrawer(
        requesterView = { showDrawer ->
            showScopeWebView = showDrawer
        }
    )

    // Receives the full state and action callback, so it can show whatever sheet type the
    // SetBottomSheetType actions select.
    HomeBaseSheet(
        uiState = uiState,
        onAction = onAction
    )
}
