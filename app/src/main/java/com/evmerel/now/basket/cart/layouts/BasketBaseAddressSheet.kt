/*
 * Runs the basket's add-address flow as three sheet steps picked by a local state value: a prompt
 * asking for an address, a search-and-map picker inside a scaffold whose sheet is expanded and
 * hidden from code, and an address detail form. Every user input goes out as a BasketScreenAction
 * through onAction, and the results come back in through uiState. Dismissing the prompt or the
 * detail sheet reports through addressNeedShowed, while saving reports through
 * saveAddressButtonClicked. Because the step is remembered inside the visibility check, the flow
 * starts again at the prompt each time isVisible turns true.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.basket.cart.BasketScreenState
import com.evmerel.now.core.ui.sheet.BaseSheetScaffold
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.feature.address.AddressDetailLayout
import com.evmerel.now.shared.feature.address.AddressNeedLayout
import com.evmerel.now.shared.feature.address.NeedAddressBottomSheet
import com.evmerel.now.shared.feature.address.PickAddressScreen
import com.evmerel.now.shared.feature.map.ext.shouldShowLocationPermissionRationale
import kotlinx.coroutines.launch

/**
 * Renders nothing unless isVisible is true. The step moves forward only through the callbacks
 * below, and back only from the picker to the prompt.
 */
@Composable
fun BasketBaseAddressSheet(
    isVisible: Boolean,
    uiState: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    addressNeedShowed: () -> Unit,
    saveAddressButtonClicked: () -> Unit
) {
    // Read at composition time and used only for the location-permission rationale check in the
    // picker step. The addressLatLngObtained callback receives its own context parameter, which
    // shadows this one.
    val context = LocalContext.current

    // Remembered outside the isVisible check, so the sheet's expanded or hidden position survives
    // hiding and showing the flow. skipHiddenState = false is needed because the picker calls
    // hide(), and the sheet starts in the Hidden state.
    val scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden, skipHiddenState = false
        )
    )
    // The expand and hide animations are launched here because they are suspend calls. They are
    // cancelled if this composable leaves composition.
    val sCoroutine = rememberCoroutineScope()
    // Everything inside this block, including the remembered step, leaves composition when
    // isVisible turns false. The step therefore resets to SHEET_TYPE_ADDRESS_NEED the next time
    // the flow is shown.
    if (isVisible) {
        var addressType by remember {
            mutableStateOf(BottomSheetType.SHEET_TYPE_ADDRESS_NEED)
        }

        // SHEET_TYPE_EMPTY, which close and save set, has no branch of its own and falls to the
        // empty else. The flow then shows nothing while isVisible is still true.
        when (addressType) {
            BottomSheetType.SHEET_TYPE_ADDRESS_NEED -> {
                // Any way of dismissing the prompt only reports through addressNeedShowed and does
                // not change the step.
                NeedAddressBottomSheet(
                    content = { _ ->
                        AddressNeedLayout {
                            // The step is switched before the add-address event is sent, so the
                            // picker is composed on the next frame whatever the action handler
                            // does.
                            addressType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                            onAction(BasketScreenAction.SendAddAddressEvent())
                        }
                    },
                    onDismiss = {
                        addressNeedShowed()
                    }
                )
            }

            BottomSheetType.SHEET_TYPE_PICK_ADDRESS -> {
                // Checked again on every recomposition of this branch, so the picker gets the
                // current rationale answer after the user responds to a permission dialog.
                val isShouldShowLocationPermissionRationale =
                    context.shouldShowLocationPermissionRationale()

                // Gives the scaffold a fixed 1200 dp tall area to lay out in, aligned to the top
                // start.
                Column(
                    modifier = Modifier.height(1200.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Swiping is turned off, so the sheet only opens through requesterView and
                    // only closes through the continue or back callbacks, which keeps
                    // ScaffoldOpened in step with the sheet's real position.
                    BaseSheetScaffold(
                        scaffoldState = scaffoldState,
                        sheetSwipeEnabled = false,
                        sheetContent = {
                            PickAddressScreen(
                                suggestionList = uiState.suggestionList,
                                layoutVisibilityType = uiState.layoutVisibilityType,
                                obtainedAddress = uiState.obtainedAddress,
                                chosenAddress = uiState.tempAddress,
                                shouldShowRequestPermissionRationale = isShouldShowLocationPermissionRationale,
                                onContinueClicked = {
                                    sCoroutine.launch {
                                        // The hide runs asynchronously. ScaffoldOpened(false) and
                                        // the switch to the detail step happen right away, without
                                        // waiting for the animation, and the step change removes
                                        // this scaffold from composition.
                                        scaffoldState.bottomSheetState.hide()
                                    }
                                    onAction(BasketScreenAction.ScaffoldOpened(false))
                                    addressType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL
                                },
                                onBackButtonClicked = {
                                    sCoroutine.launch {
                                        // Going back closes the sheet, reports it closed, and
                                        // clears the chosen suggestion by sending SuggestionPicked
                                        // with all four fields null before returning to the
                                        // prompt. Location results that arrive with a missing
                                        // latitude or longitude are dropped without any action.
                                        scaffoldState.bottomSheetState.hide()
                                    }
                                    onAction(BasketScreenAction.ScaffoldOpened(false))
                                    onAction(
                                        BasketScreenAction.SuggestionPicked(
                                            title = null,
                                            description = null,
                                            latitude = null,
                                            longitude = null
                                        )
                                    )
                                    addressType = BottomSheetType.SHEET_TYPE_ADDRESS_NEED
                                },
                                searchTextChanged = {
                                    onAction(BasketScreenAction.SearchTextChanged(query = it))
                                },
                                searchButtonClicked = {
                                    onAction(BasketScreenAction.SearchButtonClicked(query = it))
                                },
                                searchFocused = {
                                    onAction(BasketScreenAction.SearchFocused)
                                },
                                clearSearchButtonClicked = {
                                    onAction(BasketScreenAction.ClearSearchButtonClicked)

                                },
                                suggestionPicked = { title, addressText, latitude, longitude ->
                                    onAction(
                                        BasketScreenAction.SuggestionPicked(
                                            title = title,
                                            description = addressText,
                                            latitude = latitude,
                                            longitude = longitude
                                        )
                                    )
                                },
                                addressLatLngObtained = { context, latitude, longitude ->
                                    if (latitude != null && longitude != null) onAction(
                                        BasketScreenAction.AddressLatLngObtained(
                                            context = context,
                                            latitude = latitude,
                                            longitude = longitude
                                        )
                                    )
                                }
                            )
                        },
                        requesterView = {
                            sCoroutine.launch {
                                // The sheet opens only from requesterView. The expand animation is
                                // launched and ScaffoldOpened(true) is sent at once, without
                                // waiting for the animation to finish.
                                scaffoldState.bottomSheetState.expand()
                            }
                            onAction(BasketScreenAction.ScaffoldOpened(true))
                        }
                    )
                }
            }

            // Closing the form moves to SHEET_TYPE_EMPTY, which hides everything. Saving does the
            // same, then calls saveAddressButtonClicked and clears the chosen suggestion with an
            // all-null SuggestionPicked, in that order.
            BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL -> {
                // Shown with isVisible fixed to true, because this when branch already decides
                // whether it appears. The title is empty and there is no close icon, so the form's
                // own buttons or a dismiss, which calls addressNeedShowed as the prompt does, are
                // the only ways out. In AddressDetailClickItem, fields of the clicked address fill
                // most positions, and the rest get the fixed literals 0L, "", false, true, "",
                // false, 1 and false, which are passed positionally. Changing the order of that
                // constructor's parameters would silently move values into the wrong positions.
                EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                    isVisible = true,
                    isFullScreen = false,
                    title = "",
                    titleSize = BottomSheetTitleSize.SMALL,
                    showCloseIcon = false,
                    arrangement = BottomSheetLayout.DEFAULT,
                    headerContent = {},
                    onDismiss = {
                        addressNeedShowed()

                    },
                    bottomSheetContent = { _ ->

                        AddressDetailLayout(
                            selectedAddress = uiState.tempAddress,
                            addressModel = uiState.defaultAddress,
                            user = uiState.userModel,
                            zipCodeModel = uiState.addressByZipCodeUIModel,
                            onCloseButtonClicked = {
                                addressType = BottomSheetType.SHEET_TYPE_EMPTY
                            },
                            onSaveButtonClicked = {
                                addressType = BottomSheetType.SHEET_TYPE_EMPTY
                                saveAddressButtonClicked()
                                onAction(
                                    BasketScreenAction.SuggestionPicked(
                                        title = null,
                                        description = null,
                                        latitude = null,
                                        longitude = null
                                    )
                                )
                            },
                            onPickZipCodeClickItem = { zipCode, cityName, districtName ->
                                onAction(
                                    BasketScreenAction.OnPickZipCodeClickItem(
                                        zipCode = zipCode,
                                        city = cityName,
                                        district = districtName
                                    )
                                )
                            },
                            addressDetailClickItem = { address ->
                                onAction(
                                    BasketScreenAction.AddressDetailClickItem(
                                        0L,
                                        address.customerID,
                                        address.addressDescription,
                                        address.addressDefinition,
                                        address.name,
                                        address.addressText,
                                        address.phone,
                                        address.email,
                                        address.zip,
                                        address.countryID,
                                        address.cityID,
                                        address.districtID,
                                        address.townID,
                                        "",
                                        false,
                                        true,
                                        "",
                                        address.townName,
                                        address.cityName,
                                        address.countryName,
                                        false,
                                        1,
                                        address.homeTownID,
                                        address.homeTownName,
                                        address.homeTownCode,
                                        false,
                                        address.longitude,
                                        address.latitude,
                                        address.building,
                                        address.floor,
                                        address.flat,
                                    )
                                )
                            }

                        )
                    }
                )
            }

            else -> {}
        }
    }
}
