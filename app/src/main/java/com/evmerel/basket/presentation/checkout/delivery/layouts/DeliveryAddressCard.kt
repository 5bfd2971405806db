/*
 * Draws one selectable delivery address as a full-width radio row on the primary background. The
 * row shows the title, then the address text and the name-and-phone line as two description lines,
 * with an underlined edit button on the right. Selection is owned by the caller: the card only
 * shows isSelected and forwards taps through onClickItem and onClickEdit.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.listitem.radio.DescriptionData
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

/**
 * All text arrives pre-formatted, and the card does no string building of its own.
 */
@Composable
fun DeliveryAddressCard(
    addressTitle: String,
    addressDescription: String,
    nameAndPhone: String,
    isSelected: Boolean,
    onClickEdit: () -> Unit,
    onClickItem: () -> Unit,
) {
    // The automation tag is applied first in the chain, before the width and background, and names
    // this section for automation lookup.
    Column(
        modifier = Modifier
            .automationTag("delivery-info-address-section")
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The address line is always listed above name and phone. The checked value that RadioList
        // reports is dropped and only onClickItem is called, so the caller decides whether a tap
        // selects this address.
        RadioList(
            title = addressTitle,
            descriptionData = listOf(
                DescriptionData(description = addressDescription),
                DescriptionData(description = nameAndPhone)
            ),
            isSelected = isSelected,
            size = RadioListSize.MEDIUM_INFO,
            listRightItem = RadioRightItem.Button {
                // The edit action has its own callback, separate from the row's onClickItem. Its
                // label comes from R.string.text_address_edit.
                EvmerelButton.Underline(
                    text = stringResource(id = R.string.text_address_edit),
                    textColor = EvmerelComponent.foregroundDefaultColors.primary,
                    buttonDimensions = ButtonDimensions.SMALL,
                    onClickable = true,
                    onClick = onClickEdit
                )
            },
            listPadding = PaddingValues(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.LARGE_X
            ),
            onCheckedChange = { onClickItem() },
        )
    }
}

/**
 * IDE preview only, with a sample home address shown in the selected state.
 */
@Preview(showBackground = true)
@Composable
private fun DeliveryAddressCardPreview() {
    // Sets the Evmerel color set before the card reads EvmerelComponent colors in the preview.
    ColorSet.setEvmerelColors()
    // Positional arguments follow the parameter order: title, address, name and phone, isSelected
    // = true, then no-op edit and item callbacks.
    DeliveryAddressCard(
        "Ev Adresim",
        "Örnek Mah. Deneme Sok., No:1 D:1 Merkez/Şehir",
        "Ayşe YILMAZ · 0 (555) 000 00 00",
        true,
        {},
        {}
    )
}
