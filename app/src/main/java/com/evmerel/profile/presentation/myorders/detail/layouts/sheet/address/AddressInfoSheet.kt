/*
 * Shows an order's delivery address in a bottom drawer. AddressInfoSheet reads the nullable
 * Address, converts each field to a non-null value and hands them to AddressInfo, which lays out a
 * heading, the address title and detail, a contact line and, when the address may be changed, a
 * button that calls onChangeAddress. Dismissing the drawer and tapping its close button both lead
 * to the caller's onDismiss.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.Address

/**
 * A null address still opens the drawer, because every field is read with ?. and then passed
 * through getSafe or safeGetFalse to get the String and Boolean values AddressInfo requires.
 */
@Composable
internal fun AddressInfoSheet(
    address: Address?,
    onDismiss: () -> Unit,
    onChangeAddress: () -> Unit = {},
) {
    // The drawer's content padding is zero because AddressInfo's column adds its own 16.dp on
    // every side. The title slot is an empty lambda, since AddressInfo draws its own heading.
    GlobalComponents.Drawer(
        contentPadding = PaddingValues(),
        isFullScreen = false,
        showCloseButton = true,
        onDismiss = { onDismiss() },
        title = {},
        onCloseClick = { onDismiss() },
        text = {
            AddressInfo(
                title = address?.addressTitle.getSafe(),
                addressDetail = address?.addressDesc.getSafe(),
                name = address?.name.getSafe(),
                phoneNumber = address?.phoneNumber.getSafe(),
                isAddressChangeable = address?.isAddressChangeable.safeGetFalse(),
                onChangeAddress = onChangeAddress,
            )
        },
        isScrollable = false,
    )
}

/**
 * Stateless layout: everything it shows comes from its parameters, so the preview can render it
 * without an Address.
 */
@Composable
private fun AddressInfo(
    title: String,
    addressDetail: String,
    name: String,
    phoneNumber: String,
    isAddressChangeable: Boolean = false,
    onChangeAddress: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed heading from resources, drawn above the order-specific fields with a larger bottom
        // gap than the rows below it.
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp),
            text = stringResource(
                id = R.string.my_orders_detail_order_address_info
            ),
            style = EvmerelTypography.h3.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
        )
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp),
            text = title,
            style = EvmerelTypography.h5.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
        )
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp),
            text = addressDetail,
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
        )
        // Name and phone are joined as "name, phone", so an empty name still leaves the separator,
        // as in ", 0555 555 55 55".
        Text(
            text = "$name, $phoneNumber",
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
        )
        // The change button is composed only when the flag is true, so with the default false
        // nothing appears below the contact line.
        if (isAddressChangeable) {
            EvmerelButton.SecondaryButton(
                paddingValues = PaddingValues(top = Dimensions.MEDIUM),
                text = stringResource(id = R.string.my_orders_detail_change_address_change),
                buttonDimensions = ButtonDimensions.MEDIUM,
                widthType = EvmerelButtonWidth.MatchParent,
                enabled = true,
                onClick = {
                    onChangeAddress()
                },
            )
        }
    }
}

/**
 * Leaves isAddressChangeable at its default false, so the light and dark previews show no
 * change-address button.
 */
@PreviewLightDark
@Composable
private fun AddressInfoPreview() {
    AddressInfo(
        title = "ev",
        addressDetail = "Örnek Sitesi, A Blok, D:1  Merkez/Şehir",
        name = "Deneme Kişi",
        phoneNumber = "0555 555 55 55",
    )
}

/**
 * Takes a composable callback and invokes it directly, adding no drawer state or layout of its
 * own.
 */
val addressInfoSheetLambda: @Composable (() -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
