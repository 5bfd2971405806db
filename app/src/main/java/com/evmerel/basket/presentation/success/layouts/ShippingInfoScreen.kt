/*
 * Renders the shipping-address block of an order success screen: a heading, then either a shimmer
 * placeholder or the real address row, and finally a thin full-width divider. ShippingInfoScreen
 * chooses between the two states only by whether info is null. ShippingInfoSkeleton copies the
 * real row's icon size and paddings, so the block keeps about the same shape when data arrives.
 * Two previews render each state on its own.
 */
package com.evmerel.basket.presentation.success.layouts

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
import com.evmerel.basket.domain.model.orderreceived.ShippingInfo
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle

/**
 * Shows the heading in both states and leaves the later divider outside the padded inner column.
 */
@Composable
internal fun ShippingInfoScreen(customerPhone: String, info: ShippingInfo?) {
    Column(
        modifier = Modifier.automationTag("shipping-info-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Side padding of 16dp and 32dp at the bottom apply only to the heading and content, not
        // to the divider below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.checkout_success_shipping_address),
                modifier = Modifier.padding(bottom = 16.dp),
                style = EvmerelTypography.h4.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                ),
            )
            // A null info means there is no data to show yet, so the placeholder fills the same
            // slot under the heading.
            if (info == null) {
                ShippingInfoSkeleton()
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 22dp icon with 12dp end padding matches the shimmer box in
                    // ShippingInfoSkeleton, so the text column starts at the same x offset in both
                    // states.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                        contentDescription = stringResource(id = R.string.checkout_success_shipping_address_content_desc),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(22.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = info.shippingDescription.getSafe(),
                            modifier = Modifier.padding(bottom = 12.dp),
                            style = EvmerelTypography.h5.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                            ),
                        )
                        Text(
                            text = info.shippingAddress.safeGet(),
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = EvmerelTypography.p14.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                            ),
                        )
                        // The interpolated string joins name and phone with ", ". The phone and an
                        // h6 style are passed as the extra arguments, and p14 stays the base style
                        // of the resulting text.
                        Text(
                            text = fontToTextStyle(
                                "${info.shippingName}, ${info.shippingPhone}",
                                info.shippingPhone.safeGet(),
                                EvmerelTypography.h6.copy(EvmerelComponent.foregroundDefaultColors.primary),
                            ),
                            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                        )
                    }
                }
            }
        }
        // Sits outside the padded column, so the 0.5dp divider spans the full width without the
        // 16dp side insets.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelColors.light,
        )
    }
}

/**
 * Keeps the real row's layout, with the same 12dp and 8dp bottom gaps between lines, so switching
 * to loaded content shifts little.
 */
@Composable
private fun ShippingInfoSkeleton() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The empty Box gets its 22dp square only from size, and the shimmer brush paints its
        // background.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(22.dp)
                .background(brush = ShimmerBrush()),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Blank strings give the Text one line of height, and their width grows with the space
            // count (30, then 46, then 52), so the shimmer bars imitate lines of growing length.
            Text(
                text = " ".repeat(30),
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(brush = ShimmerBrush()),
            )
            Text(
                text = " ".repeat(46),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(brush = ShimmerBrush()),
            )
            Text(
                text = " ".repeat(52),
                modifier = Modifier.background(brush = ShimmerBrush()),
            )
        }
    }
}

@Preview
@Composable
private fun ShippingInfoPreview() {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Feeds one fixed ShippingInfo built from six positional strings to render the loaded
        // state.
        ShippingInfoScreen(
            "5551231212",
            ShippingInfo(
                "Evmerel Magaza",
                "5551231212",
                "Büyükdere Cd. No:2432/1 Kat:1",
                "ŞİŞLİ",
                "şişli",
                "İSTANBUL",
            ),
        )
    }
}

/**
 * Shows the placeholder alone, without the heading or divider that ShippingInfoScreen adds around
 * it.
 */
@Preview
@Composable
private fun ShippingInfoSkeletonPreview() {
    ShippingInfoSkeleton()
}
