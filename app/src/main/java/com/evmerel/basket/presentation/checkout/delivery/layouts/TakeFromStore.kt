package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.domain.StoreItem
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.shared.feature.map.ext.checkLocationPermission
import com.evmerel.shared.feature.map.ext.getLocationFromGps
import com.evmerel.shared.feature.map.ext.getLocationFromHms
import com.evmerel.shared.feature.map.ext.isGmsAvailable
import com.evmerel.ui.ext.automationTag

/**
 * The store pickup tab of the delivery step. While no store is chosen (or the user edits the
 * choice) it lists the stores, filtered by the search text, with a button for the stores near the
 * user; a chosen store (the list's selected item) is shown with the pickup person's form.
 * selectedStoreName and selectedStoreCity are the pickup person's name and phone given before;
 * confirming the form reports them through onDeliveryInfo. isStore tells that the current address
 * is already a store, so the chosen store is shown rather than the list.
 */
@Composable
fun TakeFromStore(
    storeList: StoreListUIModel?,
    isStore: Boolean,
    searchText: String,
    selectedStoreName: String?,
    selectedStoreCity: String?,
    onBackToHome: () -> Unit,
    onLocationClick: () -> Unit,
    onNearByStore: (latitude: Double, longitude: Double) -> Unit,
    onDeliveryInfo: (name: String?, phone: String?) -> Unit,
    onStoreSelected: (storeId: Long?, searchQuery: String) -> Unit,
) {
    val context = LocalContext.current
    var query by remember { mutableStateOf(searchText) }
    var isEditing by remember { mutableStateOf(!isStore) }
    var mapStore by remember { mutableStateOf<StoreItem?>(null) }
    val stores = storeList?.storeList
    val selectedStore = stores?.firstOrNull { it?.isSelected == true }

    // The tab is showing: the caller marks the store tab active and asks for the store list once.
    LaunchedEffect(Unit) {
        onBackToHome()
        if (stores.isNullOrEmpty()) onLocationClick()
    }

    if (selectedStore != null && !isEditing) {
        SelectedStore(
            list = stores,
            name = selectedStoreName,
            phone = selectedStoreCity,
            onClickEdit = { isEditing = true },
            onClickConfirm = { name, phone -> onDeliveryInfo(name, phone) }
        )
    } else {
        Column(
            modifier = Modifier
                .automationTag("delivery-take-from-store-container")
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(top = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EvmerelTextField.TextFieldSearchInput(
                placeHolder = query,
                label = stringResource(R.string.take_from_store_search),
                hasClearIcon = true,
                contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
                onClearClick = { query = "" },
                onValueChanged = { query = it }
            )
            // Nearby stores: the user's position filters the list to the stores close to it.
            EvmerelButton.Underline(
                text = stringResource(R.string.title_text_show_nearby_stores),
                size = ButtonDimensions.SMALL,
                paddingValues = PaddingValues(all = Dimensions.MEDIUM),
                onClick = {
                    if (checkLocationPermission(context)) {
                        if (context.isGmsAvailable()) {
                            getLocationFromGps(context) { latitude, longitude -> onNearByStore(latitude, longitude) }
                        } else {
                            getLocationFromHms(context) { latitude, longitude -> onNearByStore(latitude, longitude) }
                        }
                    } else {
                        onLocationClick()
                    }
                }
            )
            stores.orEmpty().filterNotNull().filter { store ->
                query.isBlank() ||
                    store.title.safeGet().contains(query, ignoreCase = true) ||
                    store.districtAndCity.safeGet().contains(query, ignoreCase = true)
            }.forEach { store ->
                DeliveryStoreCard(
                    title = store.title.safeGet(),
                    districtAndCity = store.districtAndCity.safeGet(),
                    selected = store.isSelected,
                    distance = store.distance,
                    onShowOnMapClick = { mapStore = store },
                    onClickItem = {
                        isEditing = false
                        onStoreSelected(store.id, query)
                    }
                )
            }
        }
    }

    // The chosen store's map; it needs both coordinates.
    mapStore?.let { store ->
        val latitude = store.latitude
        val longitude = store.longitude
        if (latitude != null && longitude != null) {
            StoreMap(
                latitude = latitude,
                longitude = longitude,
                title = store.title.safeGet(),
                distance = store.distance.safeGet(),
                address = store.address.safeGet(),
                workingHours = store.workingTime.safeGet(),
                onDismiss = { mapStore = null }
            )
        }
    }
}
