/*
 * Renders an address picker: a header whose close icon calls onCloseButtonClicked, a bordered row
 * that calls addAddressClicked, and a lazy list of address cards. AddressListScreen passes the
 * addresses and callbacks to AddressListLayout. That function splits the list by isEvmerelNowScope
 * into full-opacity rows and, after a scope banner, half-opacity rows, building one AddressItem
 * per entry. On an editable card, a pick either goes out at once as
 * HomeScreenAction.AddressDetailClickItem, followed by onCloseButtonClicked, or first opens
 * AddressChangeWarning when isWarningRequired is set. Each card keeps its own warning flag and
 * selection flag in remembered state, and nothing is shared between cards.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ext.safeFalse
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.home.R
import com.evmerel.now.home.homepage.HomeScreenAction
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.feature.address.AddressChangeWarning

/**
 * Address selection screen: a header with a close button, a row to add a new address
 * and the list of [Address] items, NoW scope addresses first.
 *
 * @param addresses the user's addresses; null is treated as an empty list
 */

@Composable
fun AddressListScreen(
    isExpandable: Boolean,
    isExpanded: Boolean,
    addresses: List<Address?>?,
    isEditable: Boolean,
    addAddressClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    editAddressClicked: (Int) -> Unit,
    onAction: (HomeScreenAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = EvmerelColors.white)
            .semantics {
                // testTagsAsResourceId exposes the Compose test tags in this subtree as view
                // resource ids, so UI tests that work outside Compose can locate them.
                testTagsAsResourceId = true
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        // The close icon and the title share one 50dp box, so the title is centred across the full
        // width rather than in the space left beside the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(50.dp)
        ) {
            // Only this 26dp icon is clickable, and a tap on it calls onCloseButtonClicked without
            // sending any HomeScreenAction.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = { onCloseButtonClicked() }),
                tint = EvmerelColors.darkest
            )
            Text(
                text = stringResource(id = R.string.choose_address),
                modifier = Modifier.align(Alignment.Center),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5.copy(fontSize = 18.sp)
            )
        }
        // Modifier order matters here: the horizontal padding comes before the border and click
        // handler, so both sit inside the 16dp side margins. The 14dp vertical padding comes after
        // them, so it is part of the bordered, tappable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .border(width = 1.dp, color = EvmerelColors.dark, shape = RoundedCornerShape(1.dp))
                .automationTag("addAddress")
                .clickable(onClick = { addAddressClicked() })
                .padding(vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_PLUS_BOLD.id),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = EvmerelColors.darkest
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.add_mew_address),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16
            )
        }

        // The list gets the same close callback, so a completed pick in any card also closes this
        // screen.
        AddressListLayout(
            isExpandable = isExpandable,
            isExpanded = isExpanded,
            addresses = addresses,
            isEditable = isEditable,
            editAddressClicked = editAddressClicked,
            onAction = onAction,
            onCloseButtonClicked = onCloseButtonClicked
        )
    }
}

/**
 * Lays out both address groups in one LazyColumn, in-scope rows first; the groups are computed
 * again on every recomposition from the addresses argument.
 */
@Composable
private fun AddressListLayout(
    isExpandable: Boolean,
    isExpanded: Boolean,
    addresses: List<Address?>?,
    isEditable: Boolean,
    editAddressClicked: (Int) -> Unit,
    onAction: (HomeScreenAction) -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // Entries that are null, or whose isEvmerelNowScope is null, match neither filter and are not
    // listed at all.
    val addressesEvmerelNow = addresses?.filter {
        it?.isEvmerelNowScope == true
    } ?: emptyList()
    // Together the two filters fix the display order by group rather than by input order: for [A
    // in scope, null, B out of scope, C in scope] the list shows A, C, the banner, then B.
    val addressesEvmerelNowNot = addresses?.filter {
        it?.isEvmerelNowScope == false
    } ?: emptyList()

    // The list has a fixed 900dp height and scrolls inside it. In-scope rows get isSelectionMode
    // only when exactly one in-scope address exists, ask for the change warning only when
    // isExpandable is true, and use their position within this group as index.
    LazyColumn(
        modifier = Modifier
            .height(900.dp)
            .background(EvmerelColors.white)
    ) {
        // evmerel now only addresses will be here
        itemsIndexed(addressesEvmerelNow) { index, it ->
            AddressItem(
                isSelectionMode = addressesEvmerelNow.size == 1,
                isExpanded = isExpanded,
                isEditable = isEditable,
                address = it,
                alpha = 1.0f,
                isWarningRequired = isExpandable,
                index = index,
                editAddressClicked = editAddressClicked,
                onAction = onAction,
                onCloseButtonClicked = onCloseButtonClicked
            )
        }

        // The banner and the dimmed rows are added only when at least one out-of-scope address
        // exists, so a list with only in-scope addresses has no banner. The banner takes a list
        // slot but is not counted in index: with two in-scope rows, the first out-of-scope row
        // gets index 2.
        if (addressesEvmerelNowNot.isNotEmpty()) {
            item {
                // The banner box spans the width inside 16dp side margins and has a circle-shaped
                // border; its text is padded 48dp on each side within it.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .border(width = 1.dp, EvmerelColors.light, shape = CircleShape)
                        .padding(vertical = 4.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.address_list_related_scope),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p16,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 48.dp)
                    )
                }
            }

            // Here the index continues after the in-scope rows, so editAddressClicked gets the
            // row's position in the shown list. These rows always show the warning before a
            // change and keep the default isSelectionMode and isExpanded of false.
            items(
                count = addressesEvmerelNowNot.size,
                itemContent = {
                    val address = addressesEvmerelNowNot.get(it)
                    AddressItem(
                        isEditable = isEditable,
                        address = address,
                        alpha = 0.5f,
                        isWarningRequired = true,
                        index = addressesEvmerelNow.size + it,
                        editAddressClicked = editAddressClicked,
                        onAction = onAction,
                        onCloseButtonClicked = onCloseButtonClicked
                    )
                }
            )
        }
    }
}

/**
 * @param alpha addresses outside the NoW scope are shown with a lower alpha
 * @param editAddressClicked called with [index] when the edit text is clicked
 */
@Composable
internal fun AddressItem(
    isSelectionMode: Boolean = false,
    isExpanded: Boolean = false,
    address: Address?,
    isEditable: Boolean,
    isWarningRequired: Boolean,
    alpha: Float,
    index: Int = 0,
    editAddressClicked: (Int) -> Unit,
    onAction: (HomeScreenAction) -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // This flag belongs to this card only. It is set by the row click or the radio button when
    // isWarningRequired is true, and it decides whether AddressChangeWarning is composed below.
    var showChangeWarning by remember { mutableStateOf(false) }
    // A null address renders nothing, neither the card nor the warning dialog.
    address?.let {
        Column(
            modifier = Modifier
                .alpha(alpha)
                .semantics {
                    testTagsAsResourceId = true
                    testTag = "addressCard"
                    // The description follows alpha alone: any alpha below 1.0, such as the 0.5 of
                    // out-of-scope rows, yields "Pasif"; full opacity yields "Aktif".
                    contentDescription = if (alpha < 1.0f) "Pasif" else "Aktif"
                }
        ) {
            // The row is clickable only when isEditable. In that case the edit text and radio
            // button below are also shown; otherwise the card is display-only.
            Row(
                modifier = (if (isEditable) Modifier
                    .wrapContentHeight()
                    .clickable(onClick = {
                        if (isEditable) {
                            // Every AddressDetailClickItem sent from this card carries
                            // isSelectionMode as isComeFromGiftJourney. That value is true only
                            // for the sole in-scope row and false for out-of-scope rows, which
                            // keep the default.
                            if (isWarningRequired) {
                                // With a warning required, the tap toggles the dialog flag, so the
                                // pick is reported only after the user confirms in
                                // AddressChangeWarning.
                                showChangeWarning = !showChangeWarning
                            } else {
                                // Reports the pick, then closes the screen.
                                onAction(
                                    HomeScreenAction.AddressDetailClickItem(
                                        address = address.copy(id = address.id),
                                        isComeFromGiftJourney = isSelectionMode
                                    )
                                )
                                onCloseButtonClicked()
                            }
                        }
                    }) else Modifier.wrapContentHeight())
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp)
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = EvmerelColors.darkest
                )
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the text column the width left after the location icon and the
                // radio button, so long text wraps instead of pushing the button off the row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f)
                ) {
                    // The title fills the dot_text resource with addressDescription, homeTownName
                    // and districtName, each passed through safe first.
                    Text(
                        text = stringResource(
                            id = R.string.dot_text,
                            address.addressDescription.safe,
                            address.homeTownName.safe,
                            address.districtName.safe
                        ),
                        modifier = Modifier
                            .wrapContentWidth()
                            .automationTag("addressTitle"),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.h5
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = address.addressText.safe,
                        modifier = Modifier.automationTag("addressDesc1"),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p14
                    )
                    // The second detail line fills address_list_detail with home town, district
                    // and city, in that order, each passed through safe.
                    Text(
                        text = stringResource(
                            id = R.string.address_list_detail,
                            address.homeTownName.safe,
                            address.districtName.safe,
                            address.cityName.safe
                        ),
                        modifier = Modifier.automationTag("addressDesc2"),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p14
                    )
                    // Edit is offered only on editable cards. The index it reports counts shown
                    // rows, so it can differ from the address's position in the list given to
                    // AddressListScreen when nulls are dropped or groups are reordered.
                    if (isEditable) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(id = R.string.edit_text),
                            color = EvmerelColors.veryPeri,
                            modifier = Modifier
                                .clickable(onClick = {
                                    editAddressClicked.invoke(index)
                                }),
                            style = EvmerelTypography.p14
                        )
                    }
                }
                if (isEditable) {
                    val defaultDeliveryAddress = address.isDefaultDeliveryAddress
                    // Keyed on isDefaultDeliveryAddress, so this local flag starts again from that
                    // value, through safeFalse, whenever the address's flag changes between
                    // recompositions.
                    var isDefaultSelected by remember(defaultDeliveryAddress) {
                        mutableStateOf(defaultDeliveryAddress.safeFalse)
                    }
                    // Unlike the row click, a required warning is set to true here rather than
                    // toggled. Without a warning, a tap on a card already marked selected does
                    // nothing; otherwise it marks the card, reports the pick and closes the
                    // screen.
                    IconButton(
                        onClick = {
                            if (isWarningRequired) {
                                showChangeWarning = true
                            } else if (!isDefaultSelected) {
                                isDefaultSelected = true
                                onAction(
                                    HomeScreenAction.AddressDetailClickItem(
                                        address = address.copy(id = address.id),
                                        isComeFromGiftJourney = isSelectionMode
                                    )
                                )
                                onCloseButtonClicked()
                            }
                        }
                    ) {
                        // The unselected icon is always drawn; when visible, the selected icon
                        // below is drawn over it inside the same button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_address_not_selected),
                            contentDescription = stringResource(R.string.address_radio_button_unselected),
                            modifier = Modifier
                                .size(36.dp)
                                .automationTag("addressCheckBox"),
                            tint = Color.Unspecified,
                        )
                        // Visibility depends on address.isDefaultDeliveryAddress, not on
                        // isDefaultSelected, so a tap alone does not show the filled icon. In
                        // selection mode the icon stays hidden unless isExpanded is true: a sole
                        // in-scope default address with isExpanded false shows only the empty
                        // circle.
                        AnimatedVisibility(
                            visible = (!isSelectionMode || isExpanded) &&
                                    address.isDefaultDeliveryAddress == true,
                            enter = expandIn(
                                expandFrom = Alignment.Center
                            ) + fadeIn(),
                            exit = shrinkOut(
                                shrinkTowards = Alignment.Center
                            ) + fadeOut()
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_address_selected),
                                contentDescription = stringResource(R.string.address_radio_button_selected),
                                modifier = Modifier.size(36.dp),
                                tint = Color.Unspecified,
                            )
                        }
                    }
                }
            }
            // The divider sits inside the faded column, so out-of-scope cards draw it at half
            // opacity as well.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = EvmerelColors.light
            )
        }

        // The dialog is composed beside the card, not inside it, so the card's alpha does not fade
        // it. On confirm it sends OnClickChangeAddress before AddressDetailClickItem and then
        // closes the screen. Dismiss flips the flag, which was true while the dialog was shown,
        // back to false.
        if (showChangeWarning) {
            AddressChangeWarning(
                onConfirmButtonClick = {
                    onAction(HomeScreenAction.OnClickChangeAddress)
                    onAction(
                        HomeScreenAction.AddressDetailClickItem(
                            address = address.copy(id = address.id),
                            isComeFromGiftJourney = isSelectionMode
                        )
                    )
                    onCloseButtonClicked()
                },
                onDismiss = {
                    showChangeWarning = !showChangeWarning
                }
            )
        }
    }
}

/**
 * The preview shows one editable address with isExpandable and isExpanded set. The Address is
 * built from positional arguments, so which value sets which field follows the constructor order
 * of Address.
 */
@Preview
@Composable
fun ShowPage2() {

    val addresses = listOf(
        Address(
            null, null, 53, null, null,
            5, null, null, null, "orası burası şurası",
            null, null, null, null, null,
            null, null, null, "GÜNEYSU", "RİZE",
            null, null, "GÜNEYSU", null, true,
            true, false, null, null, "İslahiye",
            false, true, null, null, null,
            false, false, null, null, null,
            null, null
        )
    )

    // After the two named flags, the arguments are positional: addresses, isEditable as true, then
    // no-op lambdas for add, close, edit and onAction in that order.
    AddressListScreen(
        isExpandable = true,
        isExpanded = true,
        addresses,
        true,
        {},
        {},
        {},
        {}
    )
}
