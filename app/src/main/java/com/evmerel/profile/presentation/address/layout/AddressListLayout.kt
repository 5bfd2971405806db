/*
 * Draws the saved-address screens of the profile from AddressScreenState and turns taps into
 * AddressScreenAction values for the caller to handle. AddressListLayout shows one AddressCard per
 * address with a delete icon, plus an add row that opens a full-screen sheet holding
 * AddAddressLayout. The sheet's city, district and town pickers read their lists from the same
 * state and ask for the next list through actions. AddressListLayoutShimmer stands in while the
 * list loads, and AddressCard is shared with the order-detail address picker, which fills its
 * leading slot instead of the trailing one.
 */
package com.evmerel.profile.presentation.address.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.address.AddressScreenAction
import com.evmerel.profile.presentation.address.AddressScreenState
import com.evmerel.session.model.Address
import com.evmerel.ui.ext.automationTag
import com.sybelix.address.layout.AddAddressLayout
import com.sybelix.address.layout.FullScreenModalSheet

/**
 * The customer's saved addresses, each with a delete button, under a button that opens the
 * add-address sheet (the same sheet the empty layout opens).
 */
@Composable
fun AddressListLayout(
    uiState: AddressScreenState,
    onAction: (AddressScreenAction) -> Unit,
) {
    // Held with remember rather than saved state, so an open sheet is closed again when the
    // composition is rebuilt, for example after a configuration change.
    var isSheetOpen by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier.automationTag("address-list-layout"),
        contentPadding = PaddingValues(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // A null list shows no cards, only the add row. Each card's tag carries its position, e.g.
        // the third card is address-list-item-2. Its trash icon sends DeleteAddressClicked with
        // addressID, or with id when addressID is null; the card stays on screen until the
        // reloaded list no longer holds it.
        itemsIndexed(uiState.addressList.orEmpty()) { index, address ->
            AddressCard(
                address = address,
                modifier = Modifier.automationTag("address-list-item-$index"),
                trailing = {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_TRASH_LIGHT.id),
                        contentDescription = stringResource(R.string.delete_address),
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onAction(AddressScreenAction.DeleteAddressClicked(address.addressID ?: address.id)) }
                    )
                }
            )
        }
        // The add row is placed after all the cards, so it stays at the end however long the list
        // is.
        item {
            // clip comes before background so the fill gets rounded corners, and clickable comes
            // before padding so the whole padded area, not only the content, takes the tap.
            Row(
                modifier = Modifier
                    .automationTag("address-list-add-button")
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(EvmerelComponent.backgroundDefaultColors.secondary)
                    .clickable { isSheetOpen = true }
                    .padding(Dimensions.MEDIUM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null because the text beside it already names the action.
                Icon(
                    painter = painterResource(EvmerelIcons.BI_PLUS_BOLD.id),
                    contentDescription = null,
                    tint = EvmerelColors.veryPeri,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.size(Dimensions.SMALL))
                Text(
                    text = stringResource(R.string.add_new_address_profile),
                    style = EvmerelTypography.h6.copy(color = EvmerelColors.veryPeri)
                )
            }
        }
    }

    // As in the empty layout, the sheet exists only while the flag is true and opens itself on
    // entering composition; each close path resets the flag.
    if (isSheetOpen) {
        // The top link and the action button both reset isSheetOpen, the action button after
        // calling the sheet's own close. District and town lists arrive through uiState after
        // GetDistrictList or GetTownList, so the pickers refill on recomposition; inserts and
        // deletes from the sheet go through the same onAction as the list.
        FullScreenModalSheet(
            skipPartiallyExpanded = true,
            topIconColor = EvmerelColors.lightest,
            trigger = ComposableSingletonsAddressListLayoutKt.openSheetTrigger,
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
                    addAddressFun = { addAddressState -> onAction(AddressScreenAction.InsertAddressClicked(addAddressState)) }
                )
            }
        )
    }
}

/** Grey placeholder rows shown while the address list loads. */
@Composable
fun AddressListLayoutShimmer() {
    // Padding and spacing match the list's contentPadding and spacedBy, so the placeholders sit
    // where the cards will appear.
    Column(
        modifier = Modifier
            .automationTag("address-list-shimmer")
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        repeat(3) {
            // Each placeholder is a fixed 96dp tall, while real cards size to their text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            )
        }
    }
}

/**
 * One address as a rounded row: optional leading content, the text column, then optional trailing
 * content. A null slot is left out entirely, with no empty space kept for it.
 */
@Composable
internal fun AddressCard(
    address: Address,
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Alignment.Top keeps a leading radio button or trailing icon level with the first line when
    // the address text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .padding(Dimensions.MEDIUM),
        verticalAlignment = Alignment.Top
    ) {
        leading?.invoke()
        // weight(1f) gives the text all width left after the slots, which pushes trailing content
        // to the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null description or address text shows as empty text rather than failing.
            Text(
                text = address.addressDescription.orEmpty(),
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Text(
                text = address.addressText.orEmpty(),
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // Null parts are dropped before joining: name N with phone P gives "N - P", name alone
            // gives "N", and neither gives empty text.
            Text(
                text = listOfNotNull(address.name, address.phone).joinToString(" - "),
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
            )
        }
        trailing?.invoke()
    }
}
