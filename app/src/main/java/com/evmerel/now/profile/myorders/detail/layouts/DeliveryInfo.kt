/*
 * Shows the delivery-address section of an order detail screen: a white card with a title, then
 * either the address block or a shimmer skeleton, and a thin divider underneath. A null address
 * means the data is not there yet, so DeliveryInfo swaps in DeliveryInfoSkeleton. The skeleton
 * copies the loaded row's geometry (a 22dp leading box with 12dp end padding, three lines with
 * 12dp and 8dp gaps), so the swap keeps the layout in place. Two previews render each state on its
 * own.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.profile.myorders.detail.Address
import com.evmerel.profile.R

/**
 * Takes a nullable Address and uses null as the loading signal; every non-null value shows the
 * full address block.
 */
@Composable
internal fun DeliveryInfo(address: Address?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // drawBehind sits before padding, so the white rect fills the whole card, padding
        // included. testTagsAsResourceId lets the automation tags of the child Texts be read as
        // resource ids by UI tests.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind { drawRect(EvmerelColors.white) }
                .padding(16.dp)
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.my_orders_detail_delivery_address_title),
                modifier = Modifier.padding(bottom = 16.dp),
                style = EvmerelTypography.h4,
            )
            // The title above is drawn in both states, so only the content below it changes while
            // loading.
            if (address == null) {
                DeliveryInfoSkeleton()
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 22dp size and 12dp end padding match the skeleton's shimmer box, so the
                    // text column starts at the same x offset in both states.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                        contentDescription = stringResource(id = R.string.my_orders_detail_delivery_address_title_content_desc),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(22.dp),
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = address.addressTitle,
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                                .automationTag("addressHeader"),
                            style = EvmerelTypography.h5,
                        )
                        Text(
                            text = address.addressDesc,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .automationTag("addressText"),
                            style = EvmerelTypography.p14,
                        )
                        // Joins name and phone with a comma, e.g. name "Ali" and phone "555" give
                        // "Ali, 555". The phone number and h6 go to fontToTextStyle, whose result
                        // is the text shown, while p14 is the base style.
                        Text(
                            text = "${address.name}, ${address.phoneNumber}".fontToTextStyle(
                                address.phoneNumber,
                                EvmerelTypography.h6,
                            ),
                            modifier = Modifier.automationTag("customerInf"),
                            style = EvmerelTypography.p14,
                        )
                    }
                }
            }
        }
        // The divider sits outside the white card column, so it is drawn below the card's padding
        // and not inside it.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelColors.light,
        )
    }
}

/**
 * Loading placeholder with no inputs: each element paints ShimmerBrush as its background in place
 * of real content.
 */
@Composable
private fun DeliveryInfoSkeleton() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(22.dp)
                .background(ShimmerBrush()),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Texts hold only spaces, which gives each shimmer bar one line of height and a
            // width set by the string length. The three strings grow longer in turn, like title,
            // description and contact lines.
            Text(
                text = "                              ",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(ShimmerBrush()),
            )
            Text(
                text = "                                              ",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ShimmerBrush()),
            )
            Text(
                text = "                                                    ",
                modifier = Modifier
                    .background(ShimmerBrush()),
            )
        }
    }
}

/**
 * Renders the loaded state with a sample Address whose four values are passed by position.
 */
@Preview
@Composable
private fun DeliveryInfoPreview() {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DeliveryInfo(
            address = Address(
                "ev",
                "Örnek Sk. No:12/1 Kat:1",
                "Deneme Dükkan",
                "5550000000",
            ),
        )
    }
}

/**
 * Renders the skeleton alone, without the card title or the divider.
 */
@Preview
@Composable
private fun DeliveryInfoSkeletonPreview() {
    DeliveryInfoSkeleton()
}
