/*
 * Renders a card for a customer's active orders. It has a coloured title bar with the first
 * order's status title, then a bordered section with that order's description, creation date and a
 * forward arrow. CustomerOrder reads the first entry of activeOrders, passes its nullable fields
 * through getSafe and hands the results to OrderTitle and OrderDescription. Tapping the row
 * reports the order id through onClickItem. Only the first entry is drawn, so a longer list looks
 * the same as a single order.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.homedomain.customerorder.ActiveOrder
import com.evmerel.now.homedomain.customerorder.CustomerOrderUIModel

/**
 * If activeOrders is null or empty, the title gets getSafe(null) and the bordered section is drawn
 * with no rows inside it.
 */
@Composable
fun CustomerOrder(
    customerOrders: CustomerOrderUIModel,
    onClickItem: (Long) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(10.dp)
    ) {
        Column {
            // Count is fixed at 1 here, so the number badge in OrderTitle, which needs a count
            // above 1, is never shown from this caller.
            OrderTitle(
                count = 1,
                title = getSafe(customerOrders.activeOrders?.firstOrNull()?.orderStatusTitle)
            )
            // This reads the same first order as the title above, so the title and the row always
            // describe one order.
            val activeItem = customerOrders.activeOrders?.firstOrNull()

            // Only the bottom corners are rounded, so the square top edge meets the title bar and
            // the bottom follows the card's 10dp corners.
            Column(modifier = Modifier.border(
                width = 0.5.dp,
                color = EvmerelColors.light,
                RoundedCornerShape(
                    topEnd = 0.dp,
                    topStart = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            )) {
                // With no first order this block is skipped, leaving an empty bordered column. The
                // click converts orderId with getSafe before passing it on as the Long the
                // callback expects.
                activeItem?.let { orderEntity ->
                    OrderDescription(
                        title = null,
                        description = getSafe(orderEntity.orderStatusDesc),
                        date = getSafe(orderEntity.createdDateStr),
                        onClick = { onClickItem(getSafe(orderEntity.orderId)) }
                    )
                    // The divider sits under the single row inside the border.
                    HorizontalDivider(color = EvmerelColors.light, thickness = 0.5.dp)
                }
            }
        }
    }
}

/**
 * Draws a full-width green bar with the title. When count is above 1, a round white badge with the
 * number comes first. For example, count 3 shows a 24dp circle holding "3" and then the title. A
 * count of 1, 0 or a negative number shows the title only.
 */
@Composable
private fun OrderTitle(
    count: Int,
    title: String
) {
    // drawBehind comes before padding, so the green fill covers the padded area too. The padding
    // has no end value, so long titles can run to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(
                    color = EvmerelColors.bnGreen
                )
            }
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (count > 1) {
            // The end padding is applied before clip, so the 8dp gap stays outside the circle.
            // Only the 24dp area is clipped round and filled white.
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(CircleShape)
                    .drawBehind {
                        drawRect(color = EvmerelColors.white)
                    }
                    .size(24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = count.toString(),
                    style = EvmerelTypography.h6
                )
            }
        }

        Text(
            text = title,
            style = EvmerelTypography.h5
        )
    }
}

/**
 * Draws one tappable order row: an optional heading, the description, the date underneath and an
 * arrow at the far right. A null title skips the heading, and CustomerOrder always passes null.
 */
@Composable
private fun OrderDescription(
    title: String?,
    description: String,
    date: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded row is the touch target. SpaceBetween
    // pushes the arrow to the right edge, away from the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(
                    color = EvmerelColors.white
                )
            }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
            }

            Text(
                text = description,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
            // The date uses the lighter dark colour and a smaller style than the description, with
            // 4dp above it.
            Text(
                text = date,
                modifier = Modifier.padding(top = 4.dp),
                color = EvmerelColors.dark,
                style = EvmerelTypography.p14,
            )
        }

        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Preview with a single active order, as CustomerOrder normally receives it.
 */
@Composable
@Preview
private fun CustomerOrderPreview() {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        CustomerOrder(
            customerOrders = CustomerOrderUIModel(
                activeOrders = listOf(
                    ActiveOrder(
                        orderId = 1,
                        originalOrderId = null,
                        orderStatusTitle = "Siparişiniz Hazırlanıyor!",
                        orderStatusDesc = "En kısa sürede teslim edilecek",
                        createdDateStr = "22 Haziran 2022 - 18:00",
                        storeId = null
                    )
                )
            ),
            onClickItem = {}
        )
    }
}

/**
 * Preview with four identical orders. The card still shows only the first one, because
 * CustomerOrder reads firstOrNull and passes a count of 1.
 */
@Composable
@Preview
private fun CustomerOrdersPreview() {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        CustomerOrder(
            customerOrders = CustomerOrderUIModel(
                activeOrders = listOf(
                    ActiveOrder(
                        orderId = 1,
                        originalOrderId = null,
                        orderStatusTitle = "Siparişiniz Hazırlanıyor!",
                        orderStatusDesc = "En kısa sürede teslim edilecek",
                        createdDateStr = "22 Haziran 2022 - 18:00",
                        storeId = null
                    ),
                    ActiveOrder(
                        orderId = 1,
                        originalOrderId = null,
                        orderStatusTitle = "Siparişiniz Hazırlanıyor!",
                        orderStatusDesc = "En kısa sürede teslim edilecek",
                        createdDateStr = "22 Haziran 2022 - 18:00",
                        storeId = null
                    ),
                    ActiveOrder(
                        orderId = 1,
                        originalOrderId = null,
                        orderStatusTitle = "Siparişiniz Hazırlanıyor!",
                        orderStatusDesc = "En kısa sürede teslim edilecek",
                        createdDateStr = "22 Haziran 2022 - 18:00",
                        storeId = null
                    ),
                    ActiveOrder(
                        orderId = 1,
                        originalOrderId = null,
                        orderStatusTitle = "Siparişiniz Hazırlanıyor!",
                        orderStatusDesc = "En kısa sürede teslim edilecek",
                        createdDateStr = "22 Haziran 2022 - 18:00",
                        storeId = null
                    )
                )
            ),
            onClickItem = {}
        )
    }
}
