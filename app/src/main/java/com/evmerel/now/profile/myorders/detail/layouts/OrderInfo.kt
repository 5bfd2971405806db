/*
 * Shows the summary card of an order's detail screen: order number, date, address title, delivery
 * info and total each appear as a bold resource label followed by the value, and a tracking button
 * appears only for shipped orders. A null info renders a shimmer skeleton in its place, which
 * repeats the same rows, padding and row alignments with shimmer blocks for the values. Taps leave
 * through two callbacks, one for the address arrow icon and one for the tracking button, and this
 * card holds no state of its own. Two previews render the loaded and skeleton states.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.profile.myorders.detail.Address
import com.evmerel.now.profile.myorders.detail.OrderInfo
import com.evmerel.profile.R

/**
 * Stateless card for one order: the caller supplies the info and decides what the address and
 * tracking taps do. Passing null is the loading state and swaps in the skeleton, so the caller can
 * show this card before its data arrives and then pass the loaded value.
 */
@Composable
fun OrderInfo(
    info: OrderInfo?,
    onClickAddressInfo: () -> Unit,
    onClickTracking: () -> Unit
) {
    // The null check also smart-casts info to non-null, which lets every row below read its fields
    // without safe calls.
    if (info == null) {
        OrderInfoSkeleton()

    } else {

        // Vertical stack of label/value rows, each with 12dp bottom padding, so the spacing below
        // the last visible element stays the same whether or not the tracking button is shown.
        Column(
            modifier = Modifier
                .drawBehind {
                    // The background is drawn in drawBehind before padding is applied, so the
                    // white fill covers the full card including its 16dp inner margin; swapping
                    // the order would leave the margin unpainted.
                    drawRect(EvmerelColors.white)
                }
                .padding(16.dp)
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // order NO
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Each row pairs a label in h6 with its value in p14, separated by 4dp of start
                // padding on the value.
                Text(
                    text = stringResource(id = R.string.my_orders_detail_order_no),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )

                Text(
                    text = info.orderNo,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .automationTag("orderId"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }

            // order date
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(id = R.string.my_orders_detail_order_date),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )

                Text(
                    text = info.orderDate,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .automationTag("orderDate"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }

            // order address
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(id = R.string.my_orders_detail_order_address),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )

                // Only the address title is shown here; the rest of the address is left to
                // whatever screen onClickAddressInfo opens.
                Text(
                    text = info.orderAddress.addressTitle,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .automationTag("orderAddress"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )

                // This arrow is the row's only tap target: the title text itself is not clickable.
                // Because clickable follows size(16.dp), the touch area is the 16dp icon, and the
                // row uses CenterVertically so the icon lines up with the text.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                    contentDescription = stringResource(id = R.string.my_orders_detail_order_address_content_desc),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .clickable { onClickAddressInfo() }
                )
            }

            // order delivery
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(id = R.string.my_orders_detail_order_delivery_info),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )

                Text(
                    text = info.deliveryInfo,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .automationTag("deliveryInfo"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }

            // order total value
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(id = R.string.my_orders_detail_order_total),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )

                Text(
                    text = info.total,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .automationTag("totalPrice"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }

            // shipment info
            if (info.shipmentStatus) {
                // Shown only when shipmentStatus is true; otherwise the card ends after the total
                // row with nothing in its place. onClick is passed straight through, so each press
                // calls onClickTracking once.
                Button(
                    onClick = onClickTracking,
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = EvmerelColors.white),
                    border = BorderStroke(1.dp, EvmerelColors.bnGreen)
                ) {

                    // Button content is laid out as a row: truck icon, the text, then a right
                    // arrow, all on a white rectangle with a green 1dp border.
                    Image(
                        painter = painterResource(id = EvmerelIcons.BI_TRUCK_BOLD.id),
                        contentDescription = "truck icon"
                    )

                    // One Text with an annotated string rather than two Text calls, so the plain
                    // lead-in and the underlined call-to-action wrap as one paragraph.
                    Text(
                        color = EvmerelColors.bnGreen,
                        style = EvmerelTypography.bt14,
                        text = buildAnnotatedString {
                            append(stringResource(id = R.string.my_orders_detail_order_shipped))
                            append(" ")
                            // Only the appended label inside this block is bold and underlined;
                            // the color and bt14 style of the Text still apply to both parts.
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(id = R.string.my_orders_detail_order_shipped_btn))
                            }
                        }
                    )

                    Image(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_RIGHT_BOLD.id),
                        contentDescription = "arrow icon"
                    )
                }
            }
        }
    }
}

/**
 * Placeholder shown while info is null. It copies the loaded layout's labels, padding and
 * alignments, replacing each value with a shimmer bar, the address icon with a 20dp square and the
 * tracking button with a 172 by 36 dp block. That block is always present, even though the loaded
 * card shows the button only when shipmentStatus is true.
 */
@Composable
private fun OrderInfoSkeleton() {

    Column(
        modifier = Modifier
            .drawBehind {
                drawRect(EvmerelColors.white)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // order NO
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_no),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            // The value is a run of spaces: its length in the p14 style sets the shimmer bar's
            // width and its line height sets the bar's height, since the background fills the
            // Text's bounds after the start padding. Changing the number of spaces changes the
            // bar's width.
            Text(
                text = "                 ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        // order date
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_date),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            Text(
                text = "                ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        // order address
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_address),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            Text(
                text = "                ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )

            // Stands in for the address arrow icon, which is 16dp in the loaded card; this block
            // is 20dp.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(20.dp)
                    .background(ShimmerBrush())
            )
        }

        // order delivery
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_delivery_info),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            Text(
                text = "                           ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        // order total value
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(id = R.string.my_orders_detail_order_total),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            Text(
                text = "                   ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(ShimmerBrush()),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }

        // shipment info
       Box(
           modifier = Modifier
               .size(width = 172.dp, height = 36.dp)
               .background(ShimmerBrush())
       )
    }
}

@Preview
@Composable
private fun OrderInfoPreview() {
    // Sample address for the loaded preview; the first argument is the title shown in the address
    // row and the other three are left blank.
    val error = Address("Ev Adresim", "", "", "")

    // Positional arguments, so their order must follow the OrderInfo constructor. Reordering that
    // constructor changes which sample value lands in which field of this preview.
    val info = OrderInfo(
        0L,
        "1234567890",
        1234567890L,
        "28 Haziran Salı, 11:55",
        error,
        "5 Ürün, 2 Teslimat",
        false,
        "1.950,00 TL"
    )

    // Non-null info, so this preview shows the loaded card, not the skeleton.
    OrderInfo(
        info = info,
        onClickAddressInfo = {},
        onClickTracking = {}
    )
}

@Preview
@Composable
private fun OrderInfoSkeletonPreview() {
    // Calls the private skeleton directly, since the public composable reaches it only when given
    // null info.
    OrderInfoSkeleton()
}
