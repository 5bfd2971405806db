/*
 * Renders one order as a clickable Compose card: up to three circular product thumbnails with a
 * forward arrow, then the order status with its icon and date, a divider, and the order date
 * beside the order total. OrderItem hands the thumbnail row to Products, which shows the
 * shimmering ProductsSkeleton while the image list is null. OrderItemSkeleton is a separate
 * loading placeholder for a list of orders: two empty cards with the same border, shape and
 * colours. The previews at the end show each of these states.
 */
package com.evmerel.now.profile.myorders.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import coil.compose.AsyncImage
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.circularBackground
import com.evmerel.now.core.ui.ext.getStatusCodeIcon
import com.evmerel.now.core.ui.ext.getStatusIconColor
import com.evmerel.now.profile.myorders.StatusModel
import com.evmerel.profile.R

/**
 * A null productImages is the loading state and draws shimmer circles instead of images.
 * statusModel supplies the status icon, tint, label and status date. orderDate and orderTotal are
 * shown exactly as given, with no formatting here.
 */
@Composable
fun OrderItem(
    productImages: List<String>?,
    statusModel: StatusModel,
    orderDate: String,
    orderTotal: String,
    onClickOrder: () -> Unit
) {
    // testTagsAsResourceId on the card exposes the test tags set inside it, such as
    // orderStatusText or totalPriceTxt, as resource ids to UI automation tools.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable {
                onClickOrder()
            }
            .semantics { testTagsAsResourceId = true },
        shape = RoundedCornerShape(1.dp),
        colors = CardDefaults.cardColors(EvmerelColors.white),
        border = BorderStroke(0.5.dp, EvmerelColors.light)
    ) {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            Row(modifier = Modifier.padding(end = 16.dp, bottom = 16.dp)) {
                Products(productImages)
                // The weighted spacer takes all spare width, which pushes the arrow to the end of
                // the row whatever the thumbnail count.
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here. drawBehind comes before size and padding, so the
                // green circle fills the full 36dp box, while the padding shrinks the glyph to 36
                // - 2*8 = 20dp inside it.
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = stringResource(id = R.string.my_orders_item_order_forward_content_description),
                    modifier = Modifier
                        .drawBehind {
                            drawCircle(color = EvmerelColors.bnGreen10)
                        }
                        .size(36.dp)
                        .padding(8.dp)
                )
            }
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp)) {
                // The painter and the tint are both chosen from statusCode, so a new status code
                // needs matching cases in both helpers.
                Icon(
                    painter = getStatusCodeIcon(statusModel.statusCode),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(20.dp),
                    tint = getStatusIconColor(statusModel.statusCode)
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .automationTag("orderStatusText"),
                    text = statusModel.statusCodeText,
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.H5
                )
            }
            // This is the status date from statusModel, not the orderDate shown in the lower row.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp)
                    .automationTag("dateTxt"),
                text = statusModel.statusDate,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.P14
            )
            HorizontalDivider(
                thickness = 0.5.dp,
                color = EvmerelColors.light
            )
            // Inside a Row, the 32dp spacer works as a fixed horizontal gap between the date
            // column and the total column.
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
                Column {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = stringResource(id = R.string.my_orders_item_order_date),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.P12
                    )
                    Text(
                        modifier = Modifier.automationTag("orderDateTxt"),
                        text = orderDate,
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.P14
                    )
                }
                Spacer(modifier = Modifier.size(32.dp))
                Column {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = stringResource(id = R.string.my_orders_item_order_total),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.P12
                    )
                    Text(
                        modifier = Modifier.automationTag("totalPriceTxt"),
                        text = orderTotal,
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.P14
                    )
                }
            }
        }
    }
}

@Composable
private fun Products(productImages: List<String>?) {
    // An empty list is different from null: it draws an empty Box, because the loop below runs
    // zero times.
    if (productImages == null) ProductsSkeleton() else {
        Box {
            // The slot count is capped at three. For example, five images give size 3, two images
            // give size 2.
            val size = if (productImages.size > 3) 3 else productImages.size
            for (i in 0 until size) {
                // The slots are stacked in one Box, and each passes its index to
                // circularBackground, which is the only modifier setting the slot's appearance.
                when (i) {
                    0, 1 -> AsyncImage(
                        model = productImages[i],
                        contentDescription = stringResource(id = R.string.my_orders_item_order_image),
                        modifier = Modifier.circularBackground(i)
                    )

                    else -> {
                        // The third slot shows an image only when there are exactly three images.
                        // With more, it becomes a counter for everything after the first two.
                        if (productImages.size <= 3) {
                            AsyncImage(
                                model = productImages[i],
                                contentDescription = stringResource(id = R.string.my_orders_item_order_image),
                                modifier = Modifier.circularBackground(i)
                            )
                        } else {
                            // Third slot shows the count of the remaining images
                            Box(
                                modifier = Modifier.circularBackground(i),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The count includes the slot it replaces. Four images give "+2"
                                // and five give "+3", so 2 + 3 = 5 accounts for every image.
                                Text(
                                    text = "+" + (productImages.size - 2),
                                    color = EvmerelColors.darkest,
                                    style = EvmerelTypography.P16
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws three shimmer circles with the same slot indices as Products, so the placeholder takes the
 * place of a full three-image row.
 */
@Composable
private fun ProductsSkeleton() {
    Box {
        for (i in 0 until 3) {
            Box(
                modifier = Modifier
                    .circularBackground(i)
                    .background(
                        ShimmerBrush()
                    )
            )
        }
    }
}

/**
 * Draws two empty cards that share OrderItem's border, shape and colours, shown in place of the
 * order list while it loads.
 */
@Composable
fun OrderItemSkeleton() {
    Column {
        for (i in 0 until 2) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = CardDefaults.cardColors(EvmerelColors.white),
                shape = RoundedCornerShape(1.dp),
                border = BorderStroke(0.5.dp, EvmerelColors.light)
            ) {}
            // The gap is added only after the first card, so there is spacing between the cards
            // and none after the last one.
            if (i < 1) {
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 800)
@Composable
private fun OrderItemPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        // Five entries exercise the counter branch, so this preview shows two thumbnails and a
        // "+3" badge.
        OrderItem(
            listOf("", "", "", "", ""),
            StatusModel(
                "Returned",
                "Siparis Tarihi, 23 Haziran 2023",
                "Hazırlanıyor"
            ),
            "28 Haziran 2023 - 11:55",
            "1.984,80 TL",
            {}
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 800)
@Composable
private fun ProductsPreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Lists of one to five entries cover each branch: one or two plain images, exactly three
        // images, and the "+2" and "+3" counters.
        Products(
            listOf("")
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        Products(
            listOf("", "")
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        Products(
            listOf("", "", "")
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        Products(
            listOf("", "", "", "")
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        Products(
            listOf("", "", "", "", "")
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 800)
@Composable
private fun OrderItemSkeletonPreview() {
    OrderItemSkeleton()
}
