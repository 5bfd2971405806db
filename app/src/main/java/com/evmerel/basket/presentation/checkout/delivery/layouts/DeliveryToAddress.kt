/*
 * Lays out the saved-address list of the delivery step as a single column. It holds no selection
 * of its own and reports each tap through callbacks. The caller decides which address is chosen
 * and passes it back in as deliveryToAddressItem.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.delivery.AddressItem
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.ui.ext.automationTag

/**
 * The address tab of the delivery step for a user with saved addresses: the expected delivery
 * date when known, one selectable card per address (the one with deliveryToAddressItem's id is
 * selected) with its edit button, and a button that adds a new address.
 */
@Composable
fun DeliveryToAddress(
    addressList: List<AddressItem>,
    deliveryToAddressItem: AddressItem?,
    onClickToCreateNewAddress: () -> Unit,
    onClickToAddNewAddress: () -> Unit,
    onClickToUpdateAddressItem: (AddressItem?) -> Unit,
    onSelectAddress: (AddressItem?) -> Unit,
    expectedDate: String? = null,
) {
    // Only the width is filled and the height follows the content, so the caller decides where the
    // column sits and whether it scrolls.
    Column(
        modifier = Modifier
            .automationTag("delivery-to-address-container")
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null, empty or whitespace-only date is skipped, so no blank text row takes up space
        // above the cards.
        expectedDate?.takeIf { it.isNotBlank() }?.let {
            TextPrimary(
                text = it,
                modifier = Modifier.padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
                style = EvmerelTypography.p14
            )
        }
        // Cards follow the order of addressList. A card is selected only when the chosen item has
        // a non-null id equal to the card's id. With no selection, or a selection without an id,
        // no card is highlighted. Two items with the same id both show as selected. For example, a
        // chosen id "7" with items "3" and "7" highlights only the second card.
        addressList.forEach { item ->
            DeliveryAddressCard(
                addressTitle = item.title.safeGet(),
                addressDescription = item.getFullAddress(),
                nameAndPhone = item.nameAndPhone.safeGet(),
                isSelected = deliveryToAddressItem?.id != null && deliveryToAddressItem.id == item.id,
                onClickEdit = { onClickToUpdateAddressItem(item) },
                onClickItem = { onSelectAddress(item) }
            )
        }
        // Adding an address keeps the address tab active and opens the new address sheet.
        EvmerelButton.Underline(
            text = stringResource(R.string.add_new_address_title),
            size = ButtonDimensions.SMALL,
            paddingValues = PaddingValues(all = Dimensions.MEDIUM),
            onClick = {
                onClickToCreateNewAddress()
                onClickToAddNewAddress()
            }
        )
    }
}
