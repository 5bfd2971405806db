/*
 * Runs the search screen's address flow in bottom sheets: while showSheet is true it shows one of
 * three sheets, chosen by a locally remembered BottomSheetType that the sheets' own callbacks
 * change. The flow goes from the need-address prompt to the pick-address scaffold, then to the
 * address detail form. Every user event is passed up as a SearchScreenAction through onAction, and
 * the sheets read their data only from uiState. The pick-address scaffold state and coroutine
 * scope are created above the showSheet check, so they keep their values across recompositions.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.core.ui.sheet.BaseSheetScaffold
import com.evmerel.now.product.search.SearchScreenAction
import com.evmerel.now.product.search.SearchScreenState
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.feature.address.AddressDetailLayout
import com.evmerel.now.shared.feature.address.AddressNeedLayout
import com.evmerel.now.shared.feature.address.NeedAddressBottomSheet
import com.evmerel.now.shared.feature.address.PickAddressScreen
import com.evmerel.now.shared.feature.map.ext.shouldShowLocationPermissionRationale
import kotlinx.coroutines.launch

/**
 * addressNeedShowed is the dismiss callback for both the need-address and detail sheets.
 * saveAddressButtonClicked runs only on save in the detail form, before the picked suggestion is
 * cleared.
 */
@Composable
fun SearchBaseAddressSheet(
  showSheet: Boolean,
  uiState: SearchScreenState,
  onAction: (SearchScreenAction) -> Unit,
  hideToolBar: () -> Unit,
  addressNeedShowed: () -> Unit,
  saveAddressButtonClicked: () -> Unit
) {
  // Read from the composition only for the location-permission rationale check in the pick-address
  // branch.
  val context = LocalContext.current
  // The sheet starts Hidden, and skipHiddenState is false so that hide() can return it to Hidden.
  // It is opened only by expand() in the scaffold's requesterView.
  val iScaffoldState = rememberBottomSheetScaffoldState(
    bottomSheetState = rememberStandardBottomSheetState(
      SheetValue.Hidden,
      skipHiddenState = false
    ),
  )

  // hide() and expand() are suspend functions, so the callbacks launch them here instead of
  // calling them directly.
  val coroutineScope = rememberCoroutineScope()

  if (showSheet) {
    // Because this remember sits inside the showSheet check, the value is dropped when showSheet
    // turns false. Each new showing starts again at SHEET_TYPE_ADDRESS_NEED.
    var bottomSheetType by remember { mutableStateOf(BottomSheetType.SHEET_TYPE_ADDRESS_NEED) }

    // Transitions are need → pick on continue, pick → detail on continue, and pick → need on back.
    // Detail moves to SHEET_TYPE_EMPTY on close or save, which falls into the empty else branch
    // and draws nothing while showSheet stays true.
    when (bottomSheetType) {
      BottomSheetType.SHEET_TYPE_ADDRESS_NEED -> {
        // Continue switches to the pick step first and then sends the add-address event.
        // Dismissing this sheet reports through addressNeedShowed and leaves the type unchanged.
        NeedAddressBottomSheet(
          content = {
            AddressNeedLayout(
              onContinueClicked = {
                bottomSheetType = BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                onAction(SearchScreenAction.SendAddAddressEvent())
              }
            )
          },
          onDismiss = addressNeedShowed
        )
      }

      BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL -> {
        // The drawer has no header and an empty title, and requesterView just invokes the lambda
        // it is given. Zip-code picks are forwarded unchanged as OnPickZipCodeClickItem, and save
        // passes four nulls to SuggestionPicked to clear the chosen suggestion.
        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
          headerTitle = "",
          titleSize = BottomSheetTitleSize.SMALL,
          bottomSheetType = BottomSheetLayout.DEFAULT,
          isHeaderRequired = false,
          onDismiss = addressNeedShowed,
          requesterView = { it() },
          content = {
            AddressDetailLayout(
              selectedAddress = uiState.tempAddress,
              addressModel = uiState.defaultAddress,
              user = uiState.userModel,
              zipCodeModel = uiState.addressByZipCodeUIModel,
              onCloseButtonClicked = {
                bottomSheetType = BottomSheetType.SHEET_TYPE_EMPTY
              },
              onSaveButtonClicked = {
                bottomSheetType = BottomSheetType.SHEET_TYPE_EMPTY
                saveAddressButtonClicked()
                onAction(SearchScreenAction.SuggestionPicked(null, null, null, null))
              },
              onPickZipCodeClickItem = { zipCode, city, district ->
                onAction(
                  SearchScreenAction.OnPickZipCodeClickItem(
                    zipCode,
                    city,
                    district
                  )
                )
              },
              addressDetailClickItem = { address ->
                // Fields of the picked address plus fixed values for a new, non-default entry
                onAction(
                  SearchScreenAction.AddressDetailClickItem(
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
                    address.flat
                  )
                )
              }
            )
          }
        )
      }

      BottomSheetType.SHEET_TYPE_PICK_ADDRESS -> {
        // This is evaluated on every recomposition of this branch. The result is passed to
        // PickAddressScreen as its rationale flag.
        val hasLocationPermission = context.shouldShowLocationPermissionRationale()
        // The fixed 1200.dp height gives the scaffold a bounded area, with its content anchored
        // top-start.
        Column(
          modifier = Modifier.height(1200.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // requesterView expands the sheet and sends ScaffoldOpened with shouldCloseBottomBar
          // true. Both continue and back launch hide() and send ScaffoldOpened with false. The
          // launched hide() is not awaited, so bottomSheetType changes at once and this branch can
          // leave composition before the animation ends. Back also clears the picked suggestion
          // before returning to the need-address step. addressLatLngObtained forwards only when
          // both coordinates are non-null; for example, lat 41.0 with lng null sends nothing.
          // hideToolBar is called each time the sheet content composes, not once.
          BaseSheetScaffold(
            scaffoldState = iScaffoldState,
            false,
            sheetContent = {
              PickAddressScreen(
                suggestionList = uiState.suggestionList,
                layoutVisibilityType = uiState.layoutAddressVisibilityType,
                obtainedAddress = uiState.obtainedAddress,
                chosenAddress = uiState.tempAddress,
                shouldShowRequestPermissionRationale = hasLocationPermission,
                onContinueClicked = {
                  coroutineScope.launch { iScaffoldState.bottomSheetState.hide() }
                  onAction(SearchScreenAction.ScaffoldOpened(shouldCloseBottomBar = false))
                  bottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL
                },
                onBackButtonClicked = {
                  coroutineScope.launch { iScaffoldState.bottomSheetState.hide() }
                  onAction(SearchScreenAction.ScaffoldOpened(shouldCloseBottomBar = false))
                  onAction(SearchScreenAction.SuggestionPicked(null, null, null, null))
                  bottomSheetType = BottomSheetType.SHEET_TYPE_ADDRESS_NEED
                },
                searchTextChanged = {
                  onAction(SearchScreenAction.SearchAddressTextChanged(query = it))
                },
                searchButtonClicked = {
                  onAction(SearchScreenAction.SearchAddressButtonClicked(query = it))
                },
                searchFocused = {
                  onAction(SearchScreenAction.SearchAddressFocused)
                },
                clearSearchButtonClicked = {
                  onAction(SearchScreenAction.ClearSearchAddressButtonClicked)
                },
                suggestionPicked = { title, description, lat, lng ->
                  onAction(
                    SearchScreenAction.SuggestionPicked(
                      title,
                      description,
                      lat,
                      lng
                    )
                  )
                },
                addressLatLngObtained = { ctx, lat, lng ->
                  if (lat != null && lng != null) onAction(
                    SearchScreenAction.AddressLatLngObtained(
                      context = ctx,
                      latitude = lat,
                      longitude = lng
                    )
                  )
                },
              )
              hideToolBar()
            },
            requesterView = {
              coroutineScope.launch { iScaffoldState.bottomSheetState.expand() }
              onAction(SearchScreenAction.ScaffoldOpened(shouldCloseBottomBar = true))
            }
          )
        }
      }

      else -> {
      }
    }
  }
}
