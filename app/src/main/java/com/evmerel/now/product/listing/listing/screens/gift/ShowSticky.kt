/*
 * Draws a pill-shaped, clickable chip in one of two modes chosen by isGift: gift (gift icon,
 * periwinkle tint, "Hediye" label) or address (location icon, green tint, "Adres" label). In both
 * modes it then shows the chosen address title and a down-arrow badge. The whole chip sends taps
 * to onClick without a ripple, and the private preview renders the address mode.
 */
package com.evmerel.now.product.listing.listing.screens.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.ext.noRippleClickable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel

/**
 * Only isGift decides the icon, tint and label, while chosenAddress supplies only the title text,
 * which goes through safe before display.
 */
@Composable
fun ShowSticky(
    chosenAddress: ChosenAddressUIModel?,
    isGift: Boolean,
    onClick: () -> Unit
) {
    // Shadow comes before clip so the clip does not cut off the elevation shadow, and padding
    // comes last so the 14dp and 16dp insets sit inside the background and border.
    Box(
        modifier = Modifier
            .shadow(elevation = 8.dp, shape = CircleShape)
            .noRippleClickable(onClick)
            .clip(CircleShape)
            .background(EvmerelColors.white, CircleShape)
            .border(width = 0.5.dp, EvmerelColors.light, CircleShape)
            .padding(
                vertical = 14.dp,
                horizontal = 16.dp
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The painter is resolved during composition, so switching isGift swaps the drawable
            // on the next recomposition.
            val drawableRes =
                painterResource(
                    if (isGift) EvmerelIcons.BI_GIFT_BOLD.id
                    else EvmerelIcons.BI_LOCATION_BOLD.id
                )
            val tintColor = if (isGift) EvmerelColors.veryPeri else EvmerelColors.bnGreen
            val text = if (isGift) "Hediye" else "Adres"

            Icon(
                painter = drawableRes,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = tintColor
            )
            Spacer(Modifier.size(8.dp))
            // The label ends with a " · " separator and uses h6, while the following title uses
            // p14, so the two parts read as one line.
            Text(
                text = "$text · ",
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )
            Text(
                text = chosenAddress?.title.safe,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            Spacer(Modifier.size(16.dp))

            // A 24dp circle centres the 16dp arrow, leaving 4dp of lightest background on each
            // side.
            Row(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(EvmerelColors.lightest),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = EvmerelColors.darkest
                )
            }
        }
    }
}


/**
 * isGift is false, so the preview shows the location icon in bnGreen followed by "Adres · Ev".
 */
@Preview
@Composable
private fun PreviewShowSticky() {
    val chosenAddress = ChosenAddressUIModel(
        title = "Ev",
        latitude = null,
        longitude = null
    )
    ShowSticky(chosenAddress, false, {})
}
