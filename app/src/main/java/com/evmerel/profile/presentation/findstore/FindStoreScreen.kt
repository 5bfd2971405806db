/*
 * Shows a store finder screen that calls a location helper when it first appears and then asks the
 * caller, through onAction, to search for the nearest stores. The remembered latitude, longitude
 * and search text are shared by all the callbacks, so each search, paging and clear action sends
 * the last known coordinates with the current filter. Location permission is requested through an
 * activity-result launcher. Its callback either shows a rationale modal or runs the location
 * lookup again. Back navigation and closing the modal are handled here and not sent through
 * onAction.
 */
package com.evmerel.profile.presentation.findstore

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.modal.LayoutAlignment
import com.evmerel.components.items.modal.ModalSheet
import com.evmerel.components.items.modal.ModalState
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.domain.findstore.ShopStockUIModel
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.findstore.layout.FindStoreSearchLayout
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.checkLocationPermission
import com.evmerel.ui.ext.getLocationFromGps
import com.evmerel.ui.ext.getLocationFromHms
import com.evmerel.ui.ext.isGmsAvailable
import com.evmerel.ui.ext.shouldShowLocationPermissionRationale

@Composable
internal fun FindStoreScreen(
    uiState: FindStoreScreenState,
    onAction: (action: FindStoreScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    // Starts hidden and is set to SHOW only by the permission result callback.
    val modalState = remember { mutableStateOf(ModalState.HIDE) }
    // Coordinates are kept as strings and stay empty until the first location callback, so any
    // search or paging before that sends empty strings.
    val latitude = remember { mutableStateOf("") }
    val longitude = remember { mutableStateOf("") }
    // Last search text entered, so paging keeps the same filter.
    val searchText = remember { mutableStateOf("") }

    // Keyed on context and onAction, so the lambda is rebuilt when either changes; isGmsAvailable
    // picks which of the two location helpers runs.
    val getLocation = remember(context, onAction) {
        {
            if (context.isGmsAvailable()) {
                context.getLocationFromGps({ lat, lng ->
                    latitude.value = lat.toString()
                    longitude.value = lng.toString()
                    // A new location fix clears the stored filter, so the nearest-stores request
                    // and any later paging start from an empty query.
                    searchText.value = ""
                    onAction(FindStoreScreenAction.FindNearestStores(lat.toString(), lng.toString(), ""))
                }, {})
            } else {
                // This branch passes only a success callback, while the other branch also passes
                // an empty failure callback.
                context.getLocationFromHms({ lat, lng ->
                    latitude.value = lat.toString()
                    longitude.value = lng.toString()
                    searchText.value = ""
                    onAction(FindStoreScreenAction.FindNearestStores(lat.toString(), lng.toString(), ""))
                })
            }
        }
    }

    // The permission callback and the LaunchedEffect are remembered once, so they read this state
    // to call the newest getLocation and not the one captured at first composition.
    val getLocationState = rememberUpdatedState(getLocation)

    // Shows the rationale modal when any requested permission was denied
    val onPermissionResult = remember {
        { isGranted: Map<String, Boolean> ->
            if (isGranted.isNotEmpty() && isGranted.entries.any { !it.value }) {
                modalState.value = ModalState.SHOW
            } else {
                // An empty map also reaches this branch, so a request with no results retries the
                // lookup, while a result such as FINE granted and COARSE denied shows the modal
                // instead.
                getLocationState.value()
            }
            // The explicit Unit keeps the lambda's type as (Map<String, Boolean>) -> Unit, which
            // the launcher expects.
            Unit
        }
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onPermissionResult
    )

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    LaunchedEffect(Unit) {
        getLocationState.value()
    }

    Column (
        modifier =
            Modifier
                .drawBehind {
                    // Paints a white background behind the whole column.
                    drawRect(EvmerelColors.white)
                }.automationTag("find-store-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalComponents.Toolbar(
            Title.Text(stringResource(R.string.find_store_text)),
            ToolbarLeadButton.Back,
            onLeadClicked = remember(onBackPressed) { { onBackPressed() } }
        )
        FindStoreSearchLayout(
            onTextChanged = remember(onAction) {
                { text ->
                    searchText.value = text
                    // Stores the text first, so a later onScroll pages with the same filter.
                    onAction(
                        FindStoreScreenAction.SearchTextChanged (
                            latitude.value,
                            longitude.value,
                            text
                        )
                    )
                } },
            isLoading = uiState.isLoading,
            stores = uiState.stores?.filterNotNull(),
            onScroll = remember(onAction) {
                { onAction(FindStoreScreenAction.NextPage(latitude.value, longitude.value, searchText.value)) }
            },
            onClickClearCloseButton = remember(onAction) {
                { text ->
                    searchText.value = text
                    // Clearing or submitting also replaces the stored text, so paging follows the
                    // new value.
                    onAction(
                        FindStoreScreenAction.SearchButtonClicked (
                            latitude.value,
                            longitude.value,
                            text
                        )
                    )
                }
            },
            onLocationClearCloseButton = remember(context, launcher, getLocationState) {
                {
                    // Both checks are read at click time, so they match the current permission
                    // status.
                    val isPermissionGranted = context.checkLocationPermission()
                    val shouldShowRationale = context.shouldShowLocationPermissionRationale()
                    // The lookup runs directly only when both flags are true. In any other case,
                    // for example granted with no rationale, the permissions are requested, and
                    // the result runs the lookup if nothing was denied.
                    if (isPermissionGranted && shouldShowRationale) {
                        getLocationState.value()
                    } else {
                        launcher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }
            },
            seeMapAction = remember(onAction) {
                { shopStockUIModel: ShopStockUIModel ->
                    val latitude = shopStockUIModel.latitude.getSafe()
                    // getSafe is applied to each field before the values are passed on, and
                    // distance is then turned into a string.
                    val longtitude = shopStockUIModel.longtitude.getSafe()
                    val shopName = shopStockUIModel.shopName.getSafe()
                    val distance = shopStockUIModel.distance.getSafe().toString()
                    val shopAddress = shopStockUIModel.shopAddress.getSafe()
                    // The working time is passed in the description slot of SeeMap.
                    val shopDescription = shopStockUIModel.workingTime.getSafe()
                    onAction(
                        FindStoreScreenAction.SeeMap (
                            latitude,
                            longtitude,
                            shopName,
                            distance,
                            shopAddress,
                            shopDescription
                        )
                    )
                }
            },
            seeAllStoreButtonClick = {},
        )
        // Visible only while modalState is SHOW. Both dismissing it and pressing its button just
        // hide it and do not request permission again.
        ModalSheet(
            title = stringResource(R.string.store_location_permission_rationale_title),
            icon = null,
            alignment = LayoutAlignment.SCALE,
            state = modalState.value,
            onDismiss = remember { { modalState.value = ModalState.HIDE } }
        ) {
            TextPrimary(
                text = stringResource(R.string.store_location_permission_rationale_description),
                fontType = EvmerelTypography.p14
            )
            EvmerelButton.PrimaryButton(
                paddings = PaddingValues(top = Dimensions.MEDIUM),
                text = stringResource(R.string.store_location_permission_rationale_button),
                width = EvmerelButtonWidth.MatchParent,
                onClick = remember { { modalState.value = ModalState.HIDE } }
            )
        }
    }

}
