/*
 * Shows the address screen's empty state and lets the user add a first address from a full-screen
 * sheet. A local flag, set by the empty-state button, decides whether the sheet is composed at
 * all. The sheet's form reads the city, district and town lists from uiState and sends every
 * request back through onAction. Dismissal clears the flag, so the sheet leaves composition and
 * the button can open it again.
 */
package com.evmerel.profile.presentation.address.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.address.AddressScreenAction
import com.evmerel.profile.presentation.address.AddressScreenState
import com.evmerel.ui.ext.automationTag
import com.sybelix.address.layout.AddAddressLayout
import com.sybelix.address.layout.FullScreenModalSheet

/**
 * Keeps no address data of its own; the caller supplies the lists and handles each
 * AddressScreenAction this layout emits.
 */
@Composable
fun AddressListEmptyLayout(
    onAction: (AddressScreenAction) -> Unit,
    uiState: AddressScreenState
) {

    // Held with remember, so it survives recomposition but starts again at false whenever this
    // layout leaves composition.
    var isSheetOpen by remember { mutableStateOf(false) }

    // The two padding calls stack: 48dp above the content and 16dp on each side.
    Column(
        modifier = Modifier
            .automationTag("address-empty-layout")
            .padding(top = 48.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Empty(
            icons = EvmerelIcons.BI_LOCATION_MEDIUM,
            iconColor = EvmerelColors.veryPeri,
            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
            title = stringResource(id = R.string.address_empty_title),
            text = stringResource(id = R.string.address_empty_description),
            buttonText = stringResource(id = R.string.add_new_address_profile),
            textPadding = PaddingValues(start = 48.dp, end = 48.dp),
            onButtonClick = {
                isSheetOpen = true
            }
        )

        // The sheet is only composed while the flag is true, so each opening creates a fresh
        // sheet, and clearing the flag removes it.
        if (isSheetOpen) {
            // The top link dismisses only by clearing the flag, while the action button calls
            // close first. Lookups pass the selected parent id: picking a city with id "34" sends
            // GetDistrictList("34"), and the new district list comes back through uiState on
            // recomposition.
            FullScreenModalSheet (
                skipPartiallyExpanded = true,
                topIconColor = EvmerelColors.lightest,
                // Opens the sheet as soon as it enters composition
                trigger = { showDrawer -> showDrawer() },
                onTopLinkClick = { isSheetOpen = false },
                content = { close ->
                    AddAddressLayout(
                        pageTitle = stringResource(id = R.string.add_address_button_text),
                        cityList = uiState.cityList,
                        districtList = uiState.districtList,
                        townList = uiState.townList,
                        fetchDistrictListFun = { id: String -> onAction(AddressScreenAction.GetDistrictList(id)) },
                        fetchTownListFun = { id: String -> onAction(AddressScreenAction.GetTownList(id)) },
                        deleteAddressFun = { addressId: Long -> onAction(AddressScreenAction.DeleteAddressClicked(addressId)) },
                        actionButtonClickAction = {
                            close()
                            isSheetOpen = false
                        },
                        addAddressFun = {addAddressState -> onAction(AddressScreenAction.InsertAddressClicked(addAddressState))}
                    )
                }
            )
        }
    }
}
