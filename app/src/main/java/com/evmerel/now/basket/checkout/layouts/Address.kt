/*
 * Renders the checkout delivery address block: a map preview, then a location icon beside a title
 * and up to two lines of address text. Address shows the real content only when both title and
 * address are non-null. Otherwise it falls back to AddressSkeleton, which repeats the same
 * paddings, the 100.dp box height and the icon, so the block keeps its shape when data arrives.
 * The skeleton paints shimmer over a box and over placeholder text. Latitude and longitude are
 * optional and go to the map as they are.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.evmerel.now.shared.feature.map.EvmerelMap
import com.evmerel.now.shared.feature.map.LocationData

@Composable
fun Address(title: String?, address: String?, latitude: Float?, longitude: Float?) {
    // Only title and address decide the branch. Coordinates are not checked, so null latitude or
    // longitude still shows the real block and are handed on as nulls.
    if (title != null && address != null) {
        Column(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The fixed 100.dp height matches the skeleton's shimmer box, so switching between
            // states does not change the block's vertical size.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 12.dp)
                    .height(100.dp)
            ) {
                EvmerelMap(
                    LocationData(latitude?.toDouble(), longitude?.toDouble())
                )
            }

            Row(modifier = Modifier) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                    contentDescription = stringResource(id = R.string.checkout_now_address_icon_content_desc),
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(text = title, style = EvmerelTypography.h5)
                    // Long addresses stop at two lines and end with an ellipsis.
                    Text(
                        text = address,
                        style = EvmerelTypography.p14,
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    } else {
        // Shimmer placeholder while title or address is not available yet
        AddressSkeleton()
    }
}

/**
 * Placeholder with the same outer padding, map box height and icon as the loaded layout.
 */
@Composable
private fun AddressSkeleton() {
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .height(100.dp)
                .fillMaxWidth()
                .background(ShimmerBrush())
        )

        Row(modifier = Modifier) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                contentDescription = stringResource(id = R.string.checkout_now_address_icon_content_desc),
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // Runs of spaces give each Text a width and a line height for the shimmer to
                // cover. The longer run on the second Text draws a wider bar for the address line.
                Text(
                    text = "                 ",
                    modifier = Modifier.background(ShimmerBrush())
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
    // Null coordinates still render the loaded layout, since only title and address are checked.
    Address("ev", "Örnek Mah. Deneme Sok., No:1 D:1 K:1 Merkez/Şehir", null, null)
}

@Preview
@Composable
private fun AddressSkeletonPreview() {
    AddressSkeleton()
}
