/*
 * Renders the checkout address section. When both the title and the address text are present, it
 * shows a location icon beside the title and up to two lines of address. When either is missing,
 * it shows a shimmer placeholder built from the same column, paddings, 100 dp top block and icon
 * row, so the icon row keeps its position when one state replaces the other. Two previews render
 * each state after setting the colors that EvmerelComponent supplies.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

@Composable
internal fun Address(
    addressTitleText: String?,
    addressText: String?,
    height: Float?,
    desiredAspectRatio: Float?,
) {
    // Both values must be non-null: a title without an address, or an address without a title,
    // falls back to the whole skeleton rather than showing half the section.
    if (addressTitleText != null && addressText != null) {
        // The automation tag differs from the skeleton's tag, so UI tests can tell which state is
        // on screen.
        Column(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .automationTag("checkout-address-section"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This empty box takes 100 dp plus 16 dp above and 12 dp below, the same 128 dp as the
            // skeleton's shimmer block, so the icon row starts at the same vertical offset in both
            // states.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 12.dp)
                    .height(100.dp)
            ) {}
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                    contentDescription = "checkout_now_address_icon_content_desc",
                    modifier = Modifier.size(24.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = addressTitleText,
                        style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    )
                    // Long addresses are cut after two lines with an ellipsis, which keeps the
                    // section's height bounded.
                    Text(
                        text = addressText,
                        modifier = Modifier.padding(top = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
            }
        }
    } else {
        AddressSkeleton()
    }
}

/**
 * Follows the same structure as the loaded column, with shimmer brushes in place of the top block
 * and the two text lines.
 */
@Composable
private fun AddressSkeleton() {

    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .automationTag(tag = "checkout-address-skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the empty box in Address, this one fills the width, so the shimmer spans the
        // whole section.
        Box(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .height(100.dp)
                .fillMaxWidth()
                .background(ShimmerBrush())
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is drawn as in the loaded state, so only the top block and the text lines
            // shimmer.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                contentDescription = "checkout_now_address_icon_content_desc",
                modifier = Modifier.size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Blank texts give the shimmer placeholders their line sizes
                Text(
                    text = "                 ",
                    modifier = Modifier
                        .background(ShimmerBrush())
                )
                Text(
                    text = "                                                         ",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(ShimmerBrush())
                )
            }
        }
    }
}

@Preview
@Composable
private fun AddressPreview() {
    // Colors are set before composing because the component reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Both texts are non-null, so this preview shows the loaded layout and not the skeleton.
    Address(
        addressTitleText = "ev",
        addressText = "Sample Street 12, Flat 3, Exampletown",
        height = null,
        desiredAspectRatio = null
    )
}

@Preview
@Composable
private fun AddressSkeletonPreview() {
    ColorSet.setEvmerelColors()
    // The placeholder is called directly, because Address only shows it when one of its texts is
    // null.
    AddressSkeleton()
}
