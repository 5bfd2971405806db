/*
 * Renders the guest checkout screen where a delivery address is entered, with an optional
 * pick-up-from-store tab beside it. The public composable draws a header. Then, only when showTabs
 * is exactly false, it draws either a single address form or a tab header with a badge under it.
 * Every user event becomes a DeliveryScreenAction passed to onAction, so the caller loads and
 * saves all data and feeds results back as parameters. The only local state is which tab is
 * highlighted: it is seeded from selectedTab on first composition and then flipped by the tab
 * callbacks.
 */
package com.evmerel.basket.presentation.checkout.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.delivery.layouts.TakeFromStore
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.shared.feature.map.ext.checkLocationPermission
import com.evmerel.shared.feature.map.ext.getLocationFromGps
import com.evmerel.shared.feature.map.ext.getLocationFromHms
import com.evmerel.shared.feature.map.ext.isGmsAvailable
import com.evmerel.ui.ext.automationTag
import com.sybelix.address.layout.AddAddressLayout
import com.sybelix.address.uimodel.AddressState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel

/**
 * City, district, town and store lists come in only as parameters. The GetDistrictList,
 * GetTownList and GetStoreList actions ask the caller for new data, so the form's choices change
 * only after the caller recomposes this screen with fresh lists. When showTabs is null or true,
 * nothing is drawn below the header.
 */
@Composable
fun DeliveryGuestNewAddressScreen(
    showStoreTab: Boolean = false,
    showTabs: Boolean? = null,
    addressState: AddressState?,
    storeAddressState: AddressState? = null,
    isStoreTabRequired: Boolean = false,
    selectedTab: Int,
    cities: List<CityListUIModel>? = null,
    districts: List<DistrictListUIModel>? = null,
    towns: List<TownListUIModel>? = null,
    storeList: StoreListUIModel? = null,
    storeSearchText: String  = "",
    selectedStoreName: String? = null,
    selectedStoreCity: String? =null,
    onAction: (DeliveryScreenAction) -> Unit,
    onBackClick: () -> Unit,
) {
    // The LaunchedEffect below calls the lambda held here. Because the state starts as an empty
    // lambda, that call does nothing unless something replaces the value first.
    val addressDrawer = remember { mutableStateOf<() -> Unit>({}) }
    // The remember call has no key, so a later change to selectedTab is ignored. From then on,
    // composing the home tab's content sets this to true, and the store tab's onBackToHome
    // callback sets it to false.
    val isHomeTabSelected = remember { mutableStateOf(selectedTab == 0) }
    val context = LocalContext.current


    // The key is a constant, so the effect runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(true) {
        addressDrawer.value.invoke()
    }

    Column(
        modifier = Modifier
            .automationTag("delivery-guest-address-screen-container")
            .fillMaxSize()
            .statusBarsPadding()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(onBackClick = onBackClick)
        // The comparison is against false, so a null showTabs hides the form area just as true
        // does.
        if (showTabs == false) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The home tab is always the first entry. The store entry is null when
                // showStoreTab is false, and listOfNotNull drops it, so the list holds one or two
                // items.
                val tabs = listOfNotNull(
                    TabViewItem(
                        title = stringResource(R.string.send_home_address),
                        status = if (isHomeTabSelected.value) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                        content = {
                            isHomeTabSelected.value = true
                            AddAddressLayout(
                                // Falls back to the address state only when it is not a store address
                                addressState = if (storeAddressState != null) storeAddressState else
                                    if (!addressState?.isStore.safeGetFalse()) addressState else null,
                                buttonText = stringResource(R.string.delivery_to_address_save_button),
                                showDeleteButton = false,
                                onDismiss = { onAction(DeliveryScreenAction.ClearCityDistrictAndTown) },
                                getTownAction = { id -> onAction(DeliveryScreenAction.GetTownList(id)) },
                                getDistrictAction = { id -> onAction(DeliveryScreenAction.GetDistrictList(id)) },
                                deleteAddressClicked = {},
                                addAddressClicked = { address -> onAction(DeliveryScreenAction.SaveAddressForGuest(address)) },
                                cities = cities,
                                districts = districts,
                                towns = towns
                            )
                        }
                    ),
                    if (showStoreTab) TabViewItem(
                        title = stringResource(R.string.send_store),
                        status = if (!isHomeTabSelected.value) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                        content = {
                            TakeFromStore(
                                storeList = storeList,
                                isStore = addressState?.isStore.safeGetFalse(),
                                searchText = storeSearchText,
                                selectedStoreName =selectedStoreName,
                                selectedStoreCity =selectedStoreCity,
                                onBackToHome = {
                                    isHomeTabSelected.value = false
                                },
                                onLocationClick = {
                                    if (checkLocationPermission(context)) {
                                        // With location permission, Google services are used when
                                        // available and Huawei's location source otherwise. Either
                                        // way, the coordinates reach the caller as a GetStoreList
                                        // action.
                                        if (context.isGmsAvailable()) {
                                            getLocationFromGps(context) { latitude, longitude ->
                                                onAction(
                                                    DeliveryScreenAction.GetStoreList(
                                                        latitude,
                                                        longitude
                                                    )
                                                )
                                            }
                                        } else {
                                            getLocationFromHms(context) { latitude, longitude ->
                                                onAction(
                                                    DeliveryScreenAction.GetStoreList(
                                                        latitude,
                                                        longitude
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        // Without permission, the store list is still requested,
                                        // with null coordinates, so the store tab is not left
                                        // empty.
                                        onAction(DeliveryScreenAction.GetStoreList(null, null))
                                    }
                                },
                                onNearByStore = { latitude: Double, longitude: Double ->
                                    onAction(DeliveryScreenAction.GetNearByStore(latitude, longitude))
                                },
                                onDeliveryInfo = {city, isABTest ->
                                    onAction(DeliveryScreenAction.DeliveryInfoGuest(city, isABTest))
                                },
                                onStoreSelected = { storeId, searchQuery ->
                                    onAction(DeliveryScreenAction.StoreSelected(storeId, searchQuery))
                                }
                            )
                        }
                    ) else null
                )

                // This picks the single-form layout only when the store tab was dropped. For
                // example, showStoreTab = false gives a one-item list, so the form is drawn with
                // no tab header or badge. Unlike the home tab, this path never uses
                // storeAddressState; it passes addressState, or null when its isStore value
                // reduced by safeGetFalse is true.
                if (tabs.size.safeGetZero() <= 1) {
                    AddAddressLayout(
                        addressState = if (addressState?.isStore.safeGetFalse()) null else addressState,
                        buttonText = stringResource(R.string.delivery_to_address_save_button),
                        showDeleteButton = false,
                        onDismiss = { onAction(DeliveryScreenAction.ClearCityDistrictAndTown) },
                        getTownAction = { id -> onAction(DeliveryScreenAction.GetTownList(id)) },
                        getDistrictAction = { id -> onAction(DeliveryScreenAction.GetDistrictList(id)) },
                        deleteAddressClicked = {},
                        addAddressClicked = { address -> onAction(DeliveryScreenAction.SaveAddressForGuest(address)) },
                        cities = cities,
                        districts = districts,
                        towns = towns
                    )
                } else {
                    // The header's highlighted item follows isHomeTabSelected. With two tabs,
                    // first() is the home tab and last() is the store tab.
                    EvmerelTabView.EvmerelSmallTabViewOnlyHeader(
                        items = tabs,
                        padding = PaddingValues(top = Dimensions.LARGE_3X),
                        selectedItem = if (isHomeTabSelected.value) tabs.first() else tabs.last()
                    )
                    // The weighted Spacer takes up all the free width, which pushes the badge to
                    // the trailing edge. The badge then sits 33.5dp in from that edge because of
                    // the end padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 33.5.dp)
                    ) {
                        Spacer(modifier = Modifier.weight(1f))
                        // The Box stacks the pin icon over the badge. The icon is aligned to the
                        // bottom centre and moved down by its 22dp top padding.
                        Box {
                            // Both background colours are the same faded brand colour, so the fill
                            // has no colour change. The pin icon below uses that same colour as
                            // its tint.
                            Badges.DefaultBadgeMedium(
                                text = stringResource(R.string.text_dont_pay_cargo),
                                hasBorder = false,
                                textColor = EvmerelComponent.foregroundDefaultColors.primary,
                                backgroundColors = listOf(
                                    EvmerelComponent.accentBrandColors.primaryFaded,
                                    EvmerelComponent.accentBrandColors.primaryFaded
                                ),
                                leadingIcon = null
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_badge_pin),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 22.dp)
                                    .align(Alignment.BottomCenter),
                                tint = EvmerelComponent.accentBrandColors.primaryFaded
                            )
                        }
                    }
                }
            }
        }

    }
}

/**
 * Draws the top bar, with the back arrow at the start and the title in the middle.
 */
@Composable
private fun Header(
    onBackClick: () -> Unit,
) {
    // SpaceBetween spreads three children across the row: the arrow, the title and an empty
    // spacer.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.MEDIUM, Dimensions.SMALL),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .size(26.dp)
                .clickable {
                    // Only the 26dp arrow area reacts to clicks, and a click just forwards to
                    // onBackClick.
                    onBackClick()
                }
        )
        TextPrimary(
            text = stringResource(R.string.text_delivery_info_title),
            style = EvmerelTypography.H5
        )

        // This spacer is as wide as the 26dp arrow, so SpaceBetween leaves the title centred
        // between two equally wide ends.
        Spacer(modifier = Modifier.size(26.dp))
    }
}

@Preview
@Composable
private fun DeliveryInfoScreenGuestPreview() {
    // The colours must be set before composing, because the screen reads EvmerelComponent colours
    // while it renders.
    ColorSet.setEvmerelColors()
    // Only the required arguments are passed here. showTabs keeps its default of null, so the
    // preview shows the header alone, because the form area is drawn only when showTabs is false.
    DeliveryGuestNewAddressScreen(
        addressState = null,
        onAction = {},
        onBackClick = {},
        selectedTab = 0
    )
}
