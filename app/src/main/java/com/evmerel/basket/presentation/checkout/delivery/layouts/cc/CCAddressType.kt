/*
 * Draws a single header row for a click-and-collect delivery option: the title text, an optional
 * badge, and a click-and-collect icon pushed to the far end of the row. A null param still gives a
 * row with the icon, and the badge is left out. The preview function sets the component colours,
 * then renders a sample in light and dark configurations.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
fun CCAddressType(
    modifier: Modifier,
    param: CCParam?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextPrimary(
            text = param?.title.safeGet(),
            style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        // This gap is added even when there is no badge, so the title keeps the same spacing
        // before whatever follows.
        Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
        // The badge is drawn only when both param and badgeText are non-null; otherwise nothing
        // takes its place.
        param?.badgeText?.let {
            Badges.BadgeForVariant(
                it,
                color = EvmerelComponent.accentBrandColors.tertiary,
                sizes = BadgeSizes.SMALL
            )
        }
        // The weighted spacer takes all width left over in the row, which pushes the icon to the
        // end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The icon has a fixed 24dp size, and its content description is the icon constant's name.
        Image(
            painterResource(id = EvmerelIcons.BI_CLICK_AND_COLLECT.id),
            contentDescription = "BI_CLICK_AND_COLLECT",
            modifier = Modifier
                .size(24.dp)
        )
    }

}

/**
 * The two Preview annotations give two renders of the same function; the second one switches to
 * night mode on a black background.
 */
@Preview(
    name = "Light Theme",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,cutout=punch_hole,orientation=portrait"
)
@Preview(
    name = "Dark Theme",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun CCAddressTypeAPreview() {
    // Colours are set before the composable reads EvmerelComponent colours, so the preview renders
    // with them.
    ColorSet.setEvmerelColors()
    // The full-width modifier gives the row spare width, so the weighted spacer can move the icon
    // to the right edge.
    CCAddressType(
        modifier = Modifier.fillMaxWidth(),
        param = CCParam(
            title = "Mağazadan Teslim Al",
            badgeText = "Ücretsiz",
        )
    )
}
