/*
 * Renders a selected click-and-collect delivery option: a header row with the title, an optional
 * badge and a right-aligned icon, then a secondary text line below it. All text comes from a
 * nullable CCParam, so the layout still composes when no data is supplied. A preview sets the
 * Evmerel colors first and then draws a sample option.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.checkout.delivery.layouts.model.CCParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet

/**
 * Title and secondText go through safeGet, so a null param does not stop composition. Only the
 * badge depends on badgeText being present.
 */
@Composable
fun CCAddressTypeSelected(modifier: Modifier, param: CCParam?) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding keeps the header row apart from the second text line.
        Row(
            modifier = Modifier.padding(bottom = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextPrimary(
                text = safeGet(param?.title),
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // This gap is added even when no badge follows, so the space after the title stays the
            // same.
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            // The badge is composed only when both param and badgeText are non-null.
            param?.badgeText?.let {
                Badges.BadgeForVariant(
                    it,
                    sizes = BadgeSizes.SMALL,
                    color = EvmerelComponent.accentBrandColors.tertiary
                )
            }
            // A weighted spacer takes all leftover row width, which pushes the icon to the end
            // edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = EvmerelIcons.BI_CLICK_AND_COLLECT.id),
                contentDescription = "BI_CLICK_AND_COLLECT",
                modifier = Modifier.size(24.dp)
            )
        }
        // The second line sits directly under the header and uses the p14 style with no color
        // override.
        TextPrimary(
            text = safeGet(param?.secondText),
            style = EvmerelTypography.p14
        )
    }
}

@Preview
@Composable
fun CCAddressTypeSelectedPreview() {
    // Sets the Evmerel color set before composing, so the preview draws with those colors.
    ColorSet.setEvmerelColors()
    // The preview fills the width so the spacer pushes the icon to the right, as it would in real
    // layouts.
    CCAddressTypeSelected(
        modifier = Modifier.fillMaxWidth(), param = CCParam(
            title = "Mağazadan Teslim Al",
            secondText = "Örnek Mağaza - Merkez/Örnekşehir",
            price = "Ücretsiz"
        )
    )
}
