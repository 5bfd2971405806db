/*
 * Shows the delivery address as a single white row: a location icon followed by one line of text
 * built from a title and an address. When either value is missing, it shows a skeleton with the
 * same icon and a full-width shimmer bar instead. The isHighlighted flag only switches the icon
 * tint between veryPeri (true) and cinnabar (false), and it applies in both states. Previews cover
 * the loaded, long and loading cases.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.ext.fontToTextStyle

@Composable
fun AddressBar(title: String?, address: String?, isHighlighted: Boolean) {
    // Both values must be non-null to render text, so a title of "Ev" with a null address still
    // falls through to the skeleton.
    if (title != null && address != null) {
        // The text is limited to one line and ends in an ellipsis, so a long address like the
        // second preview's is cut off rather than making the row taller. The text is formatted
        // from the title and address, and the title-only highlight string and h6 style are passed
        // to fontToTextStyle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind {
                    // The fill is drawn before the padding modifier is applied, so the white
                    // background covers the 16 dp and 14 dp padding too.
                    drawRect(EvmerelColors.white)
                }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // ICON
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                contentDescription = stringResource(id = R.string.basket_address_icon_content_description),
                modifier = Modifier
                    .size(20.dp),
                tint = if (isHighlighted) EvmerelColors.veryPeri else EvmerelColors.cinnabar
            )

            // TEXT
            Text(
                text = (stringResource(id = R.string.basket_address, title, address)
                    .fontToTextStyle(
                        stringResource(id = R.string.basket_address_highlight, title),
                        EvmerelTypography.h6
                    )),
                modifier = Modifier
                    .padding(start = 8.dp),
                color = EvmerelColors.darkest,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = EvmerelTypography.p14
            )
        }
    } else {
        // Passing isHighlighted through keeps the icon tint the same when the row switches from
        // loading to loaded.
        AddressBarSkeleton(isHighlighted = isHighlighted)
    }
}

@Composable
private fun AddressBarSkeleton(isHighlighted: Boolean) {
    // Repeats AddressBar's row modifiers and icon so the icon stays in place when the real bar
    // replaces this one. The single-space text gives the placeholder one line of height, and
    // fillMaxWidth makes the shimmer span the rest of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .drawBehind {
                drawRect(EvmerelColors.white)
            }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // ICON
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
            contentDescription = stringResource(id = R.string.basket_address_icon_content_description),
            modifier = Modifier
                .size(20.dp),
            tint = if (isHighlighted) EvmerelColors.veryPeri else EvmerelColors.cinnabar
        )

        // TEXT
        Text(
            text = " ",
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth()
                .background(
                    ShimmerBrush()
                )
        )
    }
}

@Preview
@Composable
fun AddressBarPreview() {
    // Stacks a short address, an overflowing address and the loading state for side-by-side
    // comparison.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddressBar("Ev", "Sample St.", isHighlighted = true)
        AddressBar(
            "Ev",
            "Sample St. Demo Apt. Test District / Example City",
            isHighlighted = false
        )
        // Null values take the skeleton branch of AddressBar.
        AddressBar(null, null, isHighlighted = false)
    }

}

@Preview
@Composable
private fun AddressBarSkeletonPreview() {
    // Uses isHighlighted true, so the icon shows the veryPeri tint.
    AddressBarSkeleton(isHighlighted = true)
}
