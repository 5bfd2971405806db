/*
 * Draws a compact 40dp-high bordered row for a delivery address: the address title, an optional
 * one-line description and a down-arrow icon. The two composables share the same layout and differ
 * only in the text component used for the title. Each takes a nullable HomeAddressParam. When the
 * param is null, the title still gets a value through safeGet and the description is left out. The
 * preview sets the colour set before composing, because the border and text colours are read from
 * EvmerelComponent during composition.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_b

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.checkout.delivery.layouts.model.HomeAddressParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet

/**
 * Selected variant. The title uses TextPrimary with an h6 style recoloured to the secondary
 * foreground colour.
 */
@Composable
fun HomeAddressTypeB(
    modifier: Modifier,
    param: HomeAddressParam?
) {
    // The caller's modifier is applied first, then the fixed 40dp height and the border, and only
    // then the horizontal padding. Because of this order, the border traces the full row bounds
    // and the padding insets the content inside it. Moving the padding before the border would
    // shrink the outline.
    Row(
        modifier = modifier
            .height(40.dp)
            .border(
                width = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.primary,
                shape = RoundedCornerShape(Radius.XSMALL)
            )
            .padding(start = Dimensions.SMALL, end = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Address
        TextPrimary(
            text = param?.addressTitle.safeGet(),
            style = EvmerelTypography.h6.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            ),
            modifier = Modifier.wrapContentSize()
        )

        // Spacer
        Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))

        // Description
        param?.addressDescription?.let {
            // weight(1F) gives the description whatever width is left after the wrap-content
            // title, both spacers and the 20dp icon are measured. With maxLines 1 and Ellipsis, a
            // long address is cut off instead of pushing the arrow out of the row. When
            // addressDescription is null, nothing fills that space, so with Arrangement.Start the
            // arrow sits right after the title rather than at the right edge.
            TextPrimary(
                text = it,
                style = EvmerelTypography.p14,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                overflow = TextOverflow.Ellipsis
            )
        }

        // Spacer
        Spacer(modifier = Modifier.width(Dimensions.SMALL))

        // Arrow
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(EvmerelIcons.BI_ARROW_DOWN_MEDIUM.id),
            contentDescription = EvmerelIcons.BI_ARROW_DOWN_MEDIUM.name
        )

    }
}

/**
 * Unselected variant with the same layout, except the title is drawn with TextSecondary. It is
 * given the same explicit style as the selected variant.
 */
@Composable
fun HomeAddressTypeBUnSelected(
    modifier: Modifier,
    param: HomeAddressParam?
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .border(
                width = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.primary,
                shape = RoundedCornerShape(Radius.XSMALL)
            )
            .padding(start = Dimensions.SMALL, end = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Address
        TextSecondary(
            text = param?.addressTitle.safeGet(),
            style = EvmerelTypography.h6.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            ),
            modifier = Modifier.wrapContentSize()
        )

        // Spacer
        Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))

        // Description
        param?.addressDescription?.let {
            // Matches the description block in HomeAddressTypeB, so any layout change here needs
            // to be made in both places to keep the two variants aligned.
            TextPrimary(
                text = it,
                style = EvmerelTypography.p14,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                overflow = TextOverflow.Ellipsis
            )
        }

        // Spacer
        Spacer(modifier = Modifier.width(Dimensions.SMALL))

        // Arrow
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(EvmerelIcons.BI_ARROW_DOWN_MEDIUM.id),
            contentDescription = EvmerelIcons.BI_ARROW_DOWN_MEDIUM.name
        )

    }
}

/**
 * ColorSet.setEvmerelColors() runs first so the EvmerelComponent colours read during composition
 * come from that set.
 */
@Preview
@Composable
fun HomeAddressTypeBPreview() {

    // Set Evmerel Colors
    ColorSet.setEvmerelColors()

    // Composes only the selected variant with sample text, so the unselected look is not shown in
    // the preview.
    HomeAddressTypeB(
        modifier = Modifier,
        param = HomeAddressParam(
            "Ev Adresim",
            "Örnek Mah. Deneme Sitesi, No:1 D:1 Merkez/Şehir",
            "Deniz ÖRNEK · 0 (500) 000 00 00"
        )
    )
}
