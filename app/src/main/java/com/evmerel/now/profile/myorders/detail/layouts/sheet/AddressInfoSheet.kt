/*
 * Shows an order's address in a modal bottom sheet. AddressInfoSheet opens BaseSheet, reads the
 * fields of a possibly null Address and turns each into a plain String with getSafe. It passes
 * them to AddressInfo, which lays out a fixed heading, the address title, the description and a
 * combined name and phone line. Closing the sheet is left to the caller through onDismiss.
 */
package com.evmerel.now.profile.myorders.detail.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.sheet.BaseSheet
import com.evmerel.now.profile.myorders.detail.Address
import com.evmerel.profile.R

import androidx.compose.material3.rememberModalBottomSheetState

@Composable
fun AddressInfoSheet(
    address: Address?,
    onDismiss: () -> Unit
) {

    // skipPartiallyExpanded = false lets the sheet stop at a partially expanded height before full
    // height. Because the state is remembered, it survives recomposition.
    BaseSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        onDismiss = onDismiss,
    ) {
        // When address is null, every safe call yields null. getSafe supplies the non-null Strings
        // that AddressInfo requires.
        val addressTitle = getSafe(address?.addressTitle)
        val addressDesc = getSafe(address?.addressDesc)
        val addressUserName = getSafe(address?.name)
        val addressUserPhone = getSafe(address?.phoneNumber)
        AddressInfo(
            addressTitle = addressTitle,
            addressDesc = addressDesc,
            addressUsername = addressUserName,
            addressUserPhone = addressUserPhone
        )
    }
}

@Composable
private fun AddressInfo(
    addressTitle: String,
    addressDesc: String,
    addressUsername: String,
    addressUserPhone: String
) {
    // testTagsAsResourceId = true exposes the test tags inside this column as resource ids, so UI
    // automation tools can find the tagged Texts below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.my_orders_detail_order_address_info),
            style = EvmerelTypography.h4,
        )
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .automationTag("addressHeader"),
            text = addressTitle,
            style = EvmerelTypography.h6,
            color = EvmerelColors.darkest
        )
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .automationTag("addressText"),
            text = addressDesc,
            style = EvmerelTypography.p12,
            color = EvmerelColors.darkest
        )
        // Name and phone share one line, joined with a comma and space, e.g. "Örnek Kullanıcı,
        // 0555 555 55 55" for the preview values.
        Text(
            modifier = Modifier.automationTag("customerInf"),
            text = "$addressUsername, $addressUserPhone",
            style = EvmerelTypography.p12,
            color = EvmerelColors.darkest
        )

    }
}

/**
 * The preview calls AddressInfo directly with sample strings, bypassing BaseSheet and getSafe.
 */
@Preview
@Composable
private fun AddressInfoPreview() {
    AddressInfo(
        addressTitle = "ev",
        addressDesc = "Örnek Sitesi, A Blok, D:1  Merkez/Örnekşehir",
        addressUsername = "Örnek Kullanıcı",
        addressUserPhone = "0555 555 55 55"
    )
}
