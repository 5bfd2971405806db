/*
 * Renders the delivery-address block of an order detail screen: a titled section that shows a
 * shimmer skeleton while the address is null and the full address once it is set. DeliveryInfo
 * picks between the two branches. DeliveryInfoSkeleton mirrors the real row's icon size and text
 * paddings, so the swap between them keeps the same shape. Tapping the change-address button sends
 * the click back through the callback the caller passed in. Two previews show the filled state and
 * the skeleton state.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.formatOrderDetail
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.Address
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle

@Composable
fun DeliveryInfo(address: Address?, onChangeDeliveryAddress: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before drawBehind, so the background rectangle is drawn only inside the
        // MEDIUM inset on each side. The automation tag lets UI tests find this section.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
                .fillMaxWidth()
                .drawBehind { drawRect(color = EvmerelComponent.backgroundDefaultColors.primary) }
                .automationTag("my-orders-detail-delivery-info-section")
        ) {
            // Header
            Text(
                text = stringResource(R.string.my_orders_detail_delivery_address_title),
                modifier = Modifier.padding(bottom = 16.dp),
                style = EvmerelTypography.h4.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // Content
            if (address == null) {
                // The header stays visible in both states; only the body below it is replaced by
                // shimmer placeholders.
                DeliveryInfoSkeleton()
            } else {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_LOCATION_BOLD.id),
                        contentDescription = stringResource(R.string.my_orders_detail_delivery_address_title_content_desc),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(22.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = address.addressTitle,
                            modifier = Modifier.padding(bottom = 12.dp),
                            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                        )

                        Text(
                            text = address.addressDesc,
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                        )

                        // fontToTextStyle receives the full "name, phone" string plus the
                        // formatted phone as the highlight, and applies the h6 style to that part.
                        // Both calls to formatOrderDetail must return the same text for the
                        // highlight to match. For example, name "Demo Shop" with phone
                        // "5550000000" gives "Demo Shop, " followed by the formatted number.
                        Text(
                            text = fontToTextStyle(
                                text = address.name + ", " + address.phoneNumber.formatOrderDetail(),
                                highlight = address.phoneNumber.formatOrderDetail(),
                                EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                            ),
                            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                        )

                        // The spacer sits inside this branch, so when the button is hidden no
                        // extra MEDIUM gap is left under the contact line.
                        if (address.isAddressChangeable.safeGetFalse()) {
                            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

                            EvmerelButton.SecondaryButton(
                                text = stringResource(R.string.my_orders_detail_change_address_button),
                                buttonDimensions = ButtonDimensions.SMALL_X,
                                buttonWidth = EvmerelButtonWidth.WrapContent,
                                enabled = true,
                                onClick = { onChangeDeliveryAddress.invoke() }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DeliveryInfoSkeleton() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This box stands in for the location icon and uses the same 22dp size and 12dp end
        // padding, so the placeholder takes the icon's place.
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
            // These Texts hold only spaces, so their width comes from the string length and the
            // shimmer background fills that width. The three lengths grow from title to
            // description to contact line, and the bottom paddings of 12dp and 8dp match the real
            // texts above.
            Text(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(ShimmerBrush()),
                text = "                              "
            )

            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(ShimmerBrush()),
                text = "                                              "
            )

            Text(
                modifier = Modifier.background(ShimmerBrush()),
                text = "                                                    "
            )
        }
    }
}

@Preview
@Composable
private fun DeliveryInfoPreview() {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing a non-null Address makes this preview show the filled branch. No
        // isAddressChangeable value is passed here.
        DeliveryInfo(
            address = Address(
                addressTitle = "ev",
                addressDesc = "Örnek Sk. No:1 Kat:1",
                name = "Demo Shop",
                phoneNumber = "5550000000"
            ),
            onChangeDeliveryAddress = {}
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun DeliveryInfoSkeletonPreview() {
    // Calls the skeleton directly on a white preview background, because DeliveryInfo only shows
    // it when the address is null.
    DeliveryInfoSkeleton()
}
