/*
 * Renders one of four address bottom sheets, chosen by uiState.sheetType: needing an address,
 * address detail, address list and address picking. Any other type draws nothing. Every user
 * action becomes a HomeScreenAction passed to onAction, and sheets are switched by sending
 * SetBottomSheetType, after which the new uiState selects another branch. Three remembered flags
 * sit above the when, so they survive switches between sheets: whether the entry is a new address,
 * whether the add-address event has gone out, and whether the gift address list has been reported.
 * The pick branch draws its sheet through EvmerelModalSheet, a local wrapper around the Material 3
 * modal sheet.
 */
package com.evmerel.now.home.homepage.address

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.home.homepage.HomeScreenAction
import com.evmerel.now.home.homepage.HomeScreenState
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.feature.address.AddressDetailLayout
import com.evmerel.now.shared.feature.address.AddressNeedLayout
import com.evmerel.now.shared.feature.address.NeedAddressBottomSheet
import com.evmerel.now.shared.feature.address.PickAddressScreen
import com.evmerel.now.shared.feature.map.ext.shouldShowLocationPermissionRationale
import kotlinx.coroutines.launch

/**
 * Reads uiState and never changes it directly; each callback below reports through onAction and,
 * where needed, updates one of the local flags.
 */
@Composable
fun HomeBaseSheet(
    uiState: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit
) {
    val mContext = LocalContext.current
    // Holds a MutableState rather than a delegated value, so reads and writes go through .value.
    // True means the next address entry is a new one: the add paths set it true and the edit path
    // sets it false, and the detail sheet uses it to decide whether ids are kept.
    var _isNewAddress = remember { mutableStateOf(true) }
    // Set once the add-address event has gone out for the current visit to the pick sheet, so that
    // sheet does not send it a second time; it is cleared when the pick branch leaves composition.
    var _hasSentAddAddressEvent = remember { mutableStateOf(false) }
    // Guards the gift address-list report in the list sheet; both the list sheet's dismiss and its
    // close button reset it, so the next opening reports again.
    var _hasShownGiftAddressList = remember { mutableStateOf(false) }


    // The branch is chosen afresh on each recomposition; moving to another type removes the
    // current sheet, together with any effects and remembered values created inside that branch.
    when (uiState.sheetType) {
        /* ---------------- Address need ---------------- */
        BottomSheetType.SHEET_TYPE_ADDRESS_NEED -> {
            NeedAddressBottomSheet(
                content = { closeSheet ->
                    val onAddClick = remember(onAction) {
                        {
                            // Sending the event here and setting the flag straight away means the
                            // pick sheet that opens next finds the flag true and skips its own
                            // send, so one tap yields a single event.
                            onAction(HomeScreenAction.SendAddAddressEvent)
                            _hasSentAddAddressEvent.value = true
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    targetBottomSheetType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                                )
                            )
                            // Marks the coming entry as new, so the detail sheet will later zero
                            // the address ids.
                            _isNewAddress.value = true
                        }
                    }
                    AddressNeedLayout(
                        onContinueClicked = { onAddClick() }
                    )
                },
                onDismiss = remember(onAction) {
                    {
                        // Dismissing without choosing to add names the empty type as the target
                        // rather than moving on to picking.
                        onAction(HomeScreenAction.SetBottomSheetType(targetBottomSheetType = BottomSheetType.SHEET_TYPE_EMPTY))
                    }
                }
            )
        }

        /* ---------------- Address detail ---------------- */
        BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL -> {
            // The detail drawer calls the requester lambda it is handed directly, and its
            // dismissal and the layout's close button run the same two steps.
            EvmerelBottomSheet.EvmerelBottomDrawer(
                true,
                false,
                "",
                BottomSheetTitleSize.SMALL,
                false,
                requesterView = {
                    it()
                },
                onDismiss = remember(onAction, uiState) {
                    {
                        // Dismissal discards the temporary address first, then reports the detail
                        // sheet as the current one together with the gift flag, instead of naming
                        // a target. uiState is a remember key, so the captured gift flag stays
                        // current.
                        onAction(HomeScreenAction.RemoveTempAddress)
                        onAction(
                            HomeScreenAction.SetBottomSheetType(
                                currentBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL,
                                isFromGift = uiState.isComeFromGiftJourney
                            )
                        )
                    }
                },
                content = { closeSheet ->
                    val address = uiState.address
                    val tempAddress = uiState.tempAddress
                    val itemList = uiState.addressByZipCodeUIModel
                    val userModel = uiState.userModel
                    val hasItems = uiState.hasItems
                    val  isNewAddress = _isNewAddress.value
                    val onAddAddressClick = remember(onAction,uiState) {
                        {
                            // The close button repeats the dismiss steps exactly: drop the
                            // temporary address, then report the detail sheet as current.
                            onAction(HomeScreenAction.RemoveTempAddress)
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    currentBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL,
                                    isFromGift = uiState.isComeFromGiftJourney
                                )
                            )
                        }
                    }
                    val onShowAddressListSheet = remember(onAction, uiState) {
                        {
                            // Saving keeps the temporary address, unlike closing. After reporting
                            // the current sheet, it requests the address list, clears the zip code
                            // and clears any picked suggestion by sending SuggestionPicked with
                            // all ten values null.
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    currentBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL,
                                    isFromGift = uiState.isComeFromGiftJourney
                                )
                            )
                            onAction(HomeScreenAction.GetAddressList)
                            onAction(HomeScreenAction.ClearZipCode)
                            onAction(HomeScreenAction.SuggestionPicked(null, null, null, null, null, null, null, null, null, null))
                        }
                    }
                    val onChangeAddressClick = remember(onAction) {
                        { onAction(HomeScreenAction.OnClickChangeAddress) }
                    }
                    val onPickZipCodeClickItem = remember(onAction) {
                        { zipCode: String, city: String, district: String ->
                            onAction(
                                HomeScreenAction.OnPickZipCodeClickItem(
                                    zipCode = zipCode,
                                    city = city,
                                    district = district
                                )
                            )
                        }
                    }
                    val onAddressDetailsClickItem = remember(onAction,uiState) {
                        { clickedAddress: Address ->
                            val clickedItem = clickedAddress.copy(
                                id = if (_isNewAddress.value) 0 else clickedAddress.id,
                                districtName = clickedAddress.districtName,
                                addressID = if (!_isNewAddress.value) clickedAddress.addressID else 0
                            )

                            // The copy reads _isNewAddress at click time, not the isNewAddress
                            // value captured for the layout. For a new address, both id and
                            // addressID become 0; when editing, both keep the clicked address's
                            // values. For example, clicking an address with id 7 after the add
                            // path sends id 0, but after the edit path it sends id 7.
                            onAction.invoke(
                                HomeScreenAction.AddressDetailClickItem(
                                    address = clickedItem,
                                    isComeFromGiftJourney = uiState.isComeFromGiftJourney
                                )
                            )
                        }
                    }

                    AddressDetailLayout(
                        selectedAddress = tempAddress,
                        addressModel = address,
                        user = userModel,
                        zipCodeModel = itemList,
                        shouldPrefillTown = hasItems,
                        isNewAddress = isNewAddress,
                        onCloseButtonClicked = onAddAddressClick,
                        onSaveButtonClicked = onShowAddressListSheet,
                        onDismiss = onChangeAddressClick,
                        onPickZipCodeClickItem = onPickZipCodeClickItem,
                        addressDetailClickItem = onAddressDetailsClickItem
                    )
                }
            )
        }

        /* ---------------- Address list ---------------- */
        BottomSheetType.SHEET_TYPE_ADDRESS_LIST -> {
            // The list sheet is drawn by the deprecated drawer variant, with the default layout
            // and no header.
            EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                true,
                false,
                "",
                BottomSheetTitleSize.SMALL,
                isHeaderRequired = false,
                bottomSheetType = BottomSheetLayout.DEFAULT,
                requesterView = {
                    it()
                    // Reports the gift journey address list only once until the sheet is closed
                    if (uiState.isComeFromGiftJourney && !_hasShownGiftAddressList.value) {
                        onAction(HomeScreenAction.ShowAdderessListFromGift)
                        _hasShownGiftAddressList.value = true
                    }
                },
                onDismiss = remember(onAction,uiState) {
                    {
                        // Like the detail sheet, dismissal reports the current type and the gift
                        // flag rather than naming a target.
                        onAction(
                            HomeScreenAction.SetBottomSheetType(
                                currentBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_LIST,
                                isFromGift = uiState.isComeFromGiftJourney
                            )
                        )
                        // Clearing the guard on dismiss lets the gift list be reported again the
                        // next time this sheet opens from a gift journey.
                        _hasShownGiftAddressList.value = false
                    }
                },
                content = { closeSheet ->
                    val isComeFromGiftJourney = uiState.isComeFromGiftJourney
                    val  isOnGiftJourney = uiState.isOnGiftJourney
                    val addressList = uiState.addressList
                    val hasItems = uiState.hasItems.getSafeFalse()
                    val onAddClick = remember(onAction) {
                        {
                            // Adding from the list neither sends the add-address event nor sets
                            // its flag, so the pick sheet sends that event itself when it first
                            // draws its content.
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    targetBottomSheetType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                                )
                            )
                            _isNewAddress.value = true
                        }
                    }
                    val onCloseSheet = remember(onAction, closeSheet,uiState) {
                        {

                            // The close button reports the same current-sheet action as dismissal
                            // and clears the gift guard before asking the drawer to close.
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    currentBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_LIST,
                                    isFromGift = uiState.isComeFromGiftJourney
                                )
                            )
                            _hasShownGiftAddressList.value = false
                            // closeSheet is one of the remember keys, so a new drawer callback
                            // yields a fresh lambda rather than calling a stale one.
                            closeSheet()
                        }
                    }
                    val onEditAddressClicked = remember(onAction) {
                        { id: Int ->
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    targetBottomSheetType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                                )
                            )
                            // The sheet switch is sent before the edit request for the chosen id.
                            onAction(HomeScreenAction.OnEditAddressClicked(id))
                            // Marks the entry as an edit, so the detail sheet keeps the address's
                            // existing id and addressID.
                            _isNewAddress.value = false
                        }
                    }

                    AddressListScreen(
                        isExpandable = isComeFromGiftJourney,
                        isExpanded = isOnGiftJourney,
                        addresses = addressList,
                        isEditable = true,
                        addAddressClicked = { onAddClick() },
                        onCloseButtonClicked = { onCloseSheet() },
                        editAddressClicked = { addressId: Int -> onEditAddressClicked(addressId) },
                        onAction = onAction
                    )
                }
            )
        }

        /* ---------------- Pick address ---------------- */
        BottomSheetType.SHEET_TYPE_PICK_ADDRESS -> {
            // Read from the context on each recomposition of this branch and passed to the pick
            // screen unchanged.
            val shouldShowLocationPermissionRationale = mContext.shouldShowLocationPermissionRationale()
            // Clearing the flag when the pick sheet leaves lets its next opening send the event.
            DisposableEffect(Unit) {
                onDispose { _hasSentAddAddressEvent.value = false }
            }

            // The header lambda calls the show callback it receives at once, so composing the
            // wrapper starts expanding the sheet.
            EvmerelModalSheet(
                onAction = onAction,
                header = { it() },
                content = {
                    // The add-address event is sent only once per composition
                    if (!_hasSentAddAddressEvent.value) {
                        onAction(HomeScreenAction.SendAddAddressEvent)
                        _hasSentAddAddressEvent.value = true
                    }

                    val tempAddress = uiState.tempAddress
                    val layoutVisibilityType = uiState.layoutVisibilityType
                    val obtainedAddress = uiState.obtainedAddress
                    val suggestionList = uiState.suggestionList

                    val onBackPress = remember(onAction) {
                        {
                            // Wired to the pick screen's continue button: it clears the obtained
                            // address and names the detail sheet as the next target.
                            onAction(HomeScreenAction.ClearObtainedAddress)
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    targetBottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL
                                )
                            )
                        }
                    }
                    val onClosePress = remember(onAction,uiState) {
                        {
                            // Wired to the back button: it clears both the obtained address and
                            // the picked suggestion, then reports the pick sheet as current along
                            // with the gift and address-bar flags. uiState is a key, so those
                            // flags are read fresh.
                            onAction(HomeScreenAction.ClearObtainedAddress)
                            onAction(HomeScreenAction.SuggestionPicked(null, null, null, null, null, null, null, null, null, null))
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    currentBottomSheetType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS,
                                    isFromGift = uiState.isComeFromGiftJourney,
                                    fromAddressBar = uiState.fromAddressBar
                                )
                            )
                        }
                    }
                    val onSearchTextChanged = remember(onAction) {
                        { q: String -> onAction(HomeScreenAction.SearchTextChanged(q)) }
                    }
                    val onSearchButtonClicked = remember(onAction) {
                        { q: String -> onAction(HomeScreenAction.SearchButtonClicked(q)) }
                    }
                    val onSearchFocused = remember(onAction) {
                        { onAction(HomeScreenAction.SearchFocused) }
                    }
                    val onClearSearchButtonClicked = remember(onAction) {
                        { onAction(HomeScreenAction.ClearSearchButtonClicked) }
                    }
                    val onAddressSuggestionCLick = remember(onAction) {
                        { title: String, description: String, lat: String, lng: String ->
                            onAction(
                                HomeScreenAction.SuggestionPicked(
                                    title = title,
                                    description = description,
                                    latitude = lat,
                                    longitude = lng,
                                    )
                            )
                        }
                    }
                    val onAddressLatLngObtained = remember(onAction) {
                        { context: Context, lat: Double, lng: Double ->
                            onAction(
                                HomeScreenAction.AddressLatLngObtained(
                                    context = context,
                                    latitude = lat,
                                    longitude = lng
                                )
                            )
                        }
                    }

                    PickAddressScreen(
                        suggestionList = suggestionList,
                        layoutVisibilityType = layoutVisibilityType,
                        obtainedAddress = obtainedAddress,
                        chosenAddress = tempAddress,
                        shouldShowRequestPermissionRationale = shouldShowLocationPermissionRationale,
                        onContinueClicked = onBackPress,
                        onBackButtonClicked = onClosePress,
                        searchTextChanged = { q -> onSearchTextChanged(q) },
                        searchButtonClicked = { q -> onSearchButtonClicked(q) },
                        searchFocused = onSearchFocused,
                        clearSearchButtonClicked = onClearSearchButtonClicked,
                        suggestionPicked = { p1, p2, p3, p4 ->
                            onAddressSuggestionCLick(p1, p2, p3, p4)
                        },
                        addressLatLngObtained = { context, lat, lng ->
                            if (lat != null && lng != null) onAddressLatLngObtained(context, lat, lng)
                        }
                    )
                }

            )
        }

        else -> Unit
    }
}

/* ---------------------------- Local helpers ---------------------------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EvmerelModalSheet(
    onAction: (HomeScreenAction) -> Unit,
    shape: Shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    isFullScreen: Boolean = false,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    header: @Composable (showSheet: () -> Unit) -> Unit,
    content: @Composable (closeSheet: () -> Unit) -> Unit
) {
    // Skipping the partial state and refusing any change to PartiallyExpanded keeps the sheet
    // either hidden or fully expanded. The confirm lambda is remembered, so the state receives the
    // same instance on every recomposition.
    val _sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember { { value -> value != SheetValue.PartiallyExpanded } }
    )
    val coroutineScope = rememberCoroutineScope()
    // Expanding is a suspend call, so the show callback launches it in a scope tied to this
    // composable. It is keyed on the scope and the state, so it is rebuilt only if either changes.
    val showSheetClick: () -> Unit = remember(coroutineScope,_sheetState) { { coroutineScope.launch { _sheetState.expand() } } }

    // The header is composed on every pass, whether or not the sheet is visible, and receives the
    // show callback.
    header.invoke(showSheetClick)

    // The modal is composed only while the sheet state is not hidden.
    if (_sheetState.isVisible) {
        val base = Modifier.statusBarsPadding()
        // Status-bar padding is always applied; fillMaxSize is added only for full-screen use, and
        // the pick branch leaves isFullScreen at false, so base.then(Modifier) is what it gets.
        val modalModifier = if (isFullScreen) base.then(Modifier.fillMaxSize()) else base.then(Modifier)

        // Dismissal discards the temporary address and names the empty type as the target. The
        // sheet itself leaves composition once sheetType no longer selects the pick branch.
        val onDissmissClick = remember(onAction) {
            {
                onAction(HomeScreenAction.RemoveTempAddress)
                onAction(HomeScreenAction.SetBottomSheetType(targetBottomSheetType = BottomSheetType.SHEET_TYPE_EMPTY))
            }
        }

        ModalBottomSheet(
            onDismissRequest = onDissmissClick,
            modifier = modalModifier,
            sheetState = _sheetState,
            shape = shape,
            containerColor = containerColor
        ) {
            // The Scaffold supplies its insets as innerPadding, which the Column applies so the
            // content is laid out inside them.
            Scaffold(
                modifier = Modifier
            ) { innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close callback handed to content performs the same two actions as
                    // dismissal.
                    val closeSheet =remember(onAction) {
                        {
                            onAction(HomeScreenAction.RemoveTempAddress)
                            onAction(HomeScreenAction.SetBottomSheetType(targetBottomSheetType = BottomSheetType.SHEET_TYPE_EMPTY))
                        }

                    }
                    content.invoke(closeSheet)
                }
            }
        }
    }
}
