/*
 * Renders a bordered address card for checkout delivery: an optional header sits above a box with
 * a one-line title and an optional single-line description. The title is built from the address
 * name, county and city by the extension below, which accepts a nullable receiver. Because of
 * that, a null params still draws the card with an empty title and no description. The preview
 * sets colors before drawing the card.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_c

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.isNotNullOrEmpty

@Composable
fun HomeAddressTypeC(
    modifier: Modifier,
    headerText: String = "Adresime Gönder",
    onlyLayout: Boolean = false,
    params: HomeAddressParam?
) {
    Column(
        modifier = modifier
    ) {
        // With onlyLayout true, both the header text and its spacer are skipped, so the bordered
        // box starts at the top of the column.
        if (!onlyLayout) {
            Text(text = headerText, style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary))
            Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.secondary)
                .border(width = 1.dp, color = EvmerelComponent.borderDefaultColors.primary, RectangleShape)
                .padding(start = Dimensions.MEDIUM, top = Dimensions.SMALL, end = Dimensions.MEDIUM, bottom = Dimensions.SMALL)
        ) {
            // Called on the nullable params directly, since the extension handles null itself.
            TextPrimary(params.getHomeAddressTitle(), Modifier.padding(bottom = Dimensions.SMALL_2X), style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.secondary))
            // Only a null description is skipped; an empty string still adds a text row.
            params?.addressDescription?.let {
                TextPrimary(it, Modifier, style = EvmerelTypography.p14, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}

/** Builds "title / county, city" from the non-blank parts of the address. */
fun HomeAddressParam?.getHomeAddressTitle(): String {
    // A null receiver yields an empty title instead of failing.
    val homeAddressParam = this ?: return ""
    return listOfNotNull(
        homeAddressParam.addressTitle.takeUnless { it.isNullOrBlank() },
        listOfNotNull(
            homeAddressParam.county.takeUnless { it.isNullOrBlank() },
            homeAddressParam.city.takeUnless { it.isNullOrBlank() }
        ).joinToString(", ").takeIf { it.isNotNullOrEmpty() }
    ).joinToString(" / ")
}

@Preview
@Composable
fun HomeAddressTypeCPreview() {
    // Runs before HomeAddressTypeC so the colors it reads from EvmerelComponent are set first.
    ColorSet.setEvmerelColors()
    HomeAddressTypeC(
        Modifier,
        params = HomeAddressParam(
            addressTitle = "Ev Adresim",
            addressDescription = "Örnek Mah. Deneme Sitesi, No:1 D:1 Merkez / Kocaeli",
            userNameSurnamePhone = "Ali Yılmaz · 0 (555) 000 00 00",
            county = "",
            city = "Kocaeli"
        )
    )
}
