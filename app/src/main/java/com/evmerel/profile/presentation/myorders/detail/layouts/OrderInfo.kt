/*
 * Renders the order-info block of an order detail screen as a column of label and value rows for
 * order number, date, address, delivery info and total. The public OrderInfo composable decides
 * between two layouts from one nullable argument: null draws a shimmer skeleton with the same
 * labels, and a non-null value draws the real strings. It holds no state of its own, so the caller
 * owns both the data and the response to the only interactive element, the arrow icon in the
 * address row, whose tap goes out through onClickAddressInfo. Two previews render a filled sample
 * and the skeleton.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.Address
import com.evmerel.profile.presentation.myorders.detail.OrderInfo
import com.evmerel.ui.ext.automationTag

/**
 * Null info stands for the loading state. When the caller later passes a non-null value,
 * recomposition replaces the skeleton with the filled column, and passing null again brings the
 * skeleton back.
 */
@Composable
fun OrderInfo(
    info: OrderInfo?,
    onClickAddressInfo: () -> Unit
) {
    when (info) {
        // The skeleton takes no arguments, so it needs nothing from the data and can be shown
        // before any fetch completes.
        null -> OrderInfoSkeleton()
        else -> {
            // drawBehind comes before padding in the chain, so the background rectangle covers the
            // full width of the column, including the horizontal padding. The automation tag sits
            // on this column only, so it is absent while the skeleton is shown.
            Column(
                modifier = Modifier
                    .drawBehind {
                        // The rectangle is drawn at the column's full measured size on every draw
                        // pass, so it always matches however tall the rows make the column.
                        drawRect(EvmerelComponent.backgroundDefaultColors.primary)
                    }
                    .automationTag("my-orders-detail-order-info-section")
                    .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row except the last has 12dp bottom padding to space the rows. The total
                // row leaves it out, so the column ends flush under the last value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every row pairs a fixed string-resource label in H6 with a data value in P14
                    // set 4dp to its right. Both use the same foreground colour, so only the type
                    // style tells them apart.
                    Text(
                        text = stringResource(R.string.my_orders_detail_order_no),
                        style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    // The value is shown exactly as held in info. Any formatting of codes, dates
                    // or prices has to be done before it reaches this composable.
                    Text(
                        text = info.orderCode,
                        modifier = Modifier.padding(start = 4.dp),
                        style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.my_orders_detail_order_date),
                        style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    Text(
                        text = info.orderDate,
                        modifier = Modifier.padding(start = 4.dp),
                        style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
                // Order Address
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This row centres its children vertically rather than top-aligning them, so
                    // the 16dp icon lines up with the middle of the text line.
                    Text(
                        text = stringResource(R.string.my_orders_detail_order_address),
                        style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    // Only addressTitle is read from the Address. No other field of it is shown in
                    // this block.
                    Text(
                        text = info.orderAddress.addressTitle,
                        modifier = Modifier.padding(start = 4.dp),
                        style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                    // The modifier order is padding, then size, then clickable. The tappable area
                    // is therefore just the 16dp icon square, not the 4dp gap or the title text.
                    // The tap calls onClickAddressInfo and changes nothing locally.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                        contentDescription = stringResource(R.string.my_orders_detail_order_address_content_desc),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .clickable { onClickAddressInfo() },
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
                // Order Delivery Info
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // deliveryInfo is a single ready-made string, as the preview's sample shows,
                    // so counts are composed upstream.
                    Text(
                        text = stringResource(R.string.my_orders_detail_order_delivery_info),
                        style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    Text(
                        text = info.deliveryInfo,
                        modifier = Modifier.padding(start = 4.dp),
                        style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
                // Order Total
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This is the last row of the filled layout and carries no bottom padding; see
                    // the note on the first row.
                    Text(
                        text = stringResource(R.string.my_orders_detail_order_total),
                        style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    // The total is rendered as given, with currency and separators already in the
                    // string.
                    Text(
                        text = info.total,
                        modifier = Modifier.padding(start = 4.dp),
                        style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the filled layout row for row, with real labels and shimmer blocks in place of values.
 * It differs in a few ways: the background is fixed white, the padding is 16dp on all sides, the
 * icon placeholder is 20dp, the total row keeps its bottom padding, and an extra block follows the
 * rows. Because of these differences, its height and width do not match the loaded state.
 */
@Composable
private fun OrderInfoSkeleton() {
    Column(
        modifier = Modifier
            .drawBehind {
                // The background here comes from EvmerelColors.white, while the loaded column uses
                // the component background colour.
                drawRect(EvmerelColors.white)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_no),
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // The string of spaces draws no visible glyphs. Its only job is to make the Text
            // measure to a chosen width in P14 metrics, and the shimmer brush painted behind it
            // then fills that area. Longer space strings give wider placeholders.
            Text(
                text = "                 ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(brush = ShimmerBrush()),
                style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_date),
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // Each placeholder builds its own ShimmerBrush() call rather than sharing one
            // instance.
            Text(
                text = "                ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(brush = ShimmerBrush()),
                style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_address),
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // The placeholder width is set only by its number of spaces, so it does not track the
            // length of the real address title.
            Text(
                text = "                ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(brush = ShimmerBrush()),
                style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // This square stands in for the arrow icon at 20dp, larger than the real 16dp icon. It
            // has no click handler, so no tap can reach onClickAddressInfo while data is loading.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(20.dp)
                    .background(brush = ShimmerBrush())
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_delivery_info),
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            // This is the widest text placeholder, set by its longer run of spaces.
            Text(
                text = "                           ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(brush = ShimmerBrush()),
                style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.my_orders_detail_order_total),
                style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )

            Text(
                text = "                   ",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(brush = ShimmerBrush()),
                style = EvmerelTypography.P14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        // A fixed 172 by 36dp shimmer block sits below the total row. It has no counterpart in the
        // filled layout.
        Box(
            modifier = Modifier
                .size(width = 172.dp, height = 36.dp)
                .background(brush = ShimmerBrush())
        )
    }
}

@Composable
@Preview
private fun OrderInfoPreview() {
    // The sample uses orderId 0 and an Address with a title, empty strings and true. Only the
    // title is visible, because the layout reads nothing else from Address.
    val info = OrderInfo(
        orderId = 0,
        orderCode = "4234567890",
        orderDate = "28 Haziran Salı, 11:55",
        orderAddress = Address("Ev Adresim", "", "", "", true),
        deliveryInfo = "5 Ürün, 2 Teslimat",
        total = "1.950,00 TL"
    )
    // The trailing lambda fills onClickAddressInfo with a no-op, so tapping the icon in the
    // preview does nothing.
    OrderInfo(info) {

    }
}

@Composable
@Preview
private fun OrderInfoSkeletonPreview() {
    // Renders the skeleton on its own, since the public OrderInfo composable reaches it only
    // through a null argument.
    OrderInfoSkeleton()
}
