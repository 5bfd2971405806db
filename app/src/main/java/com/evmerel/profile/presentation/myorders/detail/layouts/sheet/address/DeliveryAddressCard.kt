/*
 * Renders one selectable delivery address as a radio-list row: the address title, two description
 * lines below it, and an underlined edit button on the right. The card keeps no state of its own.
 * The caller owns selection through isSelected and gets two separate callbacks, one for the row
 * and one for the edit button. A private preview composes the card with sample data after applying
 * the color set.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address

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
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.listitem.radio.DescriptionData
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.profile.presentation.R

/**
 * Since isSelected only feeds isChecked, the radio changes only when the caller updates isSelected
 * in response to onClickItem.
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
    // The column fills the width and paints the default primary background, so the card does not
    // depend on its parent for a background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list order sets the display order, with the address text above the name-and-phone
        // line. Both icons are null.
        val items = listOf(
            DescriptionData(
                icon = null,
                text = addressDescription
            ),
            DescriptionData(
                icon = null,
                text = nameAndPhone
            )
        )
        // The Boolean passed to onCheckedChange is discarded, so onClickItem carries no checked
        // value and the caller decides the new selection.
        RadioList(
            title = addressTitle,
            descriptions = items,
            radioListSize = RadioListSize.MEDIUM_INFO,
            rightItem = RadioRightItem.Button {
                // The edit button's label comes from string resources and its color from the
                // foreground primary color. Its click goes straight to onClickEdit, apart from the
                // row's selection callback.
                EvmerelButton.Underline(
                    text = stringResource(R.string.my_order_detail_change_address_edit),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    dimensions = ButtonDimensions.SMALL,
                    isTextUnderlined = true,
                    onClick = onClickEdit,
                )
            },
            paddingValues = PaddingValues(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.LARGE_X
            ),
            onCheckedChange = {
                onClickItem.invoke()
            },
            isChecked = isSelected
        )
    }
}

@Preview
@Composable
private fun DeliveryAddressCardPreview() {
    // Applied before the card is composed because the card reads its background and button colors
    // from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Setting isSelected to true shows the checked state, and both callbacks are no-ops.
    DeliveryAddressCard(
        addressTitle = "Ev Adresim",
        addressDescription = "Örnek Mah. Deneme Sok. No:1 D:1 Merkez/Ankara",
        nameAndPhone = "Ayşe YILMAZ · 0 (555) 000 00 00",
        isSelected = true,
        onClickEdit = {},
        onClickItem = {},
    )
}
