/*
 * Renders a delivery address as a left-aligned column of text in two forms. The full form shows
 * the title, an optional description and the name-and-phone line. The unselected form shows only
 * the title. Both take a nullable parameter and pass the title and name-and-phone through safeGet.
 * Those rows are therefore still laid out when the parameter is null.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet

@Composable
fun HomeAddressTypeA(
    modifier: Modifier,
    param: HomeAddressParam?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextPrimary(
            text = param?.addressTitle.safeGet(),
            modifier = Modifier.padding(bottom = Dimensions.SMALL_X),
            style = EvmerelTypography.H6.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            )
        )

        // The description row is emitted only when the field is non-null, so a missing description
        // leaves no empty row or extra padding. The title's bottom padding alone then separates it
        // from the name-and-phone line.
        param?.addressDescription?.let { description ->
            TextPrimary(
                text = description,
                modifier = Modifier.padding(bottom = Dimensions.SMALL_X),
                style = EvmerelTypography.P14
            )
        }

        TextPrimary(text = param?.nameAndPhone.safeGet(), style = EvmerelTypography.P14)

    }
}

@Composable
fun HomeAddressTypeAUnSelected(
    modifier: Modifier,
    param: HomeAddressParam?,
) {
    // Centred vertical arrangement lets the single title line sit in the middle of whatever height
    // the caller's modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        TextPrimary(
            text = param?.addressTitle.safeGet(),
            modifier = Modifier.padding(top = 2.dp),
            style = EvmerelTypography.H6.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            )
        )

    }
}


@Composable
@Preview
fun HomeAddressTypeAPreview() {
    // Uses sample values with every field filled, so the preview exercises the optional
    // description row.
    HomeAddressTypeA(
        modifier = Modifier,
        param = HomeAddressParam(
            addressTitle = "Ev Adresim",
            addressDescription = "Örnek Mah. Çiçek Sok., No:1 D:2 Merkez/Ankara",
            nameAndPhone = "Deniz Arslan \u00b7 0 (500) 000 00 00"
        )
    )
}
