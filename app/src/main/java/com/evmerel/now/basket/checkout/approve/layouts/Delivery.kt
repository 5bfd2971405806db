/*
 * Renders a full-width white checkout panel with a clock icon beside a fixed title and the
 * caller's delivery time text. The time string is shown as given, the flag only switches the icon
 * between an accent tint and its own colors, and nothing here holds state.
 */
package com.evmerel.now.basket.checkout.approve.layouts

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun Delivery(
    deliveryTime: String,
    highlighted: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the white fill covers the whole
                // 16 dp padded area, not just the content.
                drawRect(EvmerelColors.white)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOCK_BOLD.id),
                contentDescription = stringResource(id = R.string.checkout_now_approve_delivery_time_content_desc),
                modifier = Modifier.size(24.dp),
                tint = if (highlighted) EvmerelColors.veryPeri else Color.Unspecified,
            )
            // The 12 dp start padding sets the gap between the 24 dp icon and the text column.
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_now_approve_delivery_time_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5,
                )
                // No color is passed, so unlike the title this text takes its color from its style
                // or the surrounding default.
                Text(
                    text = deliveryTime,
                    modifier = Modifier.padding(top = 8.dp),
                    style = EvmerelTypography.p16,
                )
            }
        }
    }
}

@Preview
@Composable
private fun DeliveryPreview() {
    // Uses a sample time string with highlighted false, so the preview shows the untinted icon.
    Delivery(deliveryTime = "Hemen (90 Dk’da Teslimat)", highlighted = false)
}
