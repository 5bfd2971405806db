/*
 * Shows the shipping-address block of the order-success screen: a heading, then either the address
 * details from a ShippingInfo or, while that value is null, a shimmering placeholder of the same
 * shape. The null check runs on every recomposition, so a caller can pass null first and the real
 * info later. Both branches use a 22.dp leading slot and the same 12.dp and 8.dp text spacing,
 * which keeps the two states aligned. A thin divider closes the block in both states.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.model.orderreceived.ShippingInfo
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.ext.fontToTextStyle

/**
 * customerPhone is passed separately from info so it can be appended to the recipient name and
 * highlighted, and it appears only once info is non-null.
 */
@Composable
fun ShippingInfoScreen(
    customerPhone: String,
    info: ShippingInfo?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.now_checkout_success_shipping_address),
                style = EvmerelTypography.h4
            )

            // A null info is treated as still loading, so the skeleton is drawn instead of an
            // empty row.
            if (info == null) {
                ShippingInfoSkeleton()
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The size and end padding match the shimmer Box in ShippingInfoSkeleton, so
                    // swapping states does not shift the text column.
                    Icon(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(22.dp),
                        painter = painterResource(EvmerelIcons.BI_LOCATION_BOLD.id),
                        contentDescription = stringResource(R.string.now_checkout_success_shipping_address_content_desc)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(bottom = 12.dp),
                            text = info.shippingDescription.safe,
                            style = EvmerelTypography.h5
                        )
                        Text(
                            modifier = Modifier.padding(bottom = 8.dp),
                            text = info.shippingAddress.safe,
                            style = EvmerelTypography.p14
                        )
                        // The line is built as name, one space, then phone, with customerPhone as
                        // the highlight in h6 over a p14 base style. For example, name "A" and
                        // phone "555" give "A 555" with "555" highlighted.
                        Text(
                            text = fontToTextStyle(
                                text = info.shippingName + " " + customerPhone,
                                highlight = customerPhone,
                                fontStyle = EvmerelTypography.h6
                            ),
                            style = EvmerelTypography.p14
                        )
                    }
                }
            }
        }

        // Sits outside the padded inner Column, so the 16.dp side padding does not apply to it and
        // it starts below the 32.dp bottom padding.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelColors.light
        )
    }
}

/**
 * Fills in a ShippingInfo so the loaded branch renders, passing the same number as customerPhone
 * to show the highlighted suffix.
 */
@Preview(showBackground = true)
@Composable
private fun ShippingInfoPreview() {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShippingInfoScreen(
            "5550000000", ShippingInfo(
                "Ornek Dukkan",
                "5550000000",
                "Ornek Cd. No:1 Kat:1",
                "ŞİŞLİ",
                "şişli",
                "İSTANBUL"
            )
        )
    }
}

/**
 * Mirrors the loaded layout with a 22.dp shimmer square where the icon goes and three
 * shimmer-backed text lines with the same bottom paddings.
 */
@Composable
private fun ShippingInfoSkeleton() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(22.dp)
                .background(ShimmerBrush())
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A text of spaces gives each bar the height of a text line and a width set by its
            // count of spaces. The three strings grow longer, so the bars widen from top to
            // bottom. The background comes after the padding, so the shimmer covers only the text
            // and not the gap below it.
            Text(
                text = "                              ",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(ShimmerBrush())
            )
            Text(
                text = "                                              ",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ShimmerBrush())
            )
            Text(
                text = "                                                    ",
                modifier = Modifier.background(ShimmerBrush())
            )
        }
    }
}

/**
 * Renders only the placeholder, so the loading state can be checked on its own.
 */
@Preview(showBackground = true)
@Composable
private fun ShippingInfoSkeletonPreview() {
    ShippingInfoSkeleton()
}
