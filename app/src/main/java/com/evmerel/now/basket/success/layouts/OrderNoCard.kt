/*
 * Shows the order code of a successful checkout in a bordered, elevated white card, or a
 * shimmering placeholder card while state holds no order data.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.success.SuccessState
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.ext.fontToTextStyle

@Composable
fun OrderNoCard(state: SuccessState) {

    // The let block returns Unit, never null, so the elvis branch runs only when orderReceivedData
    // is null.
    state.orderReceivedData?.let { orderReceivedData ->

        Card(
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 24.dp),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            border = BorderStroke(width = 1.dp, color = EvmerelColors.lighter)
        ) {
            // The order code is formatted into the order-code string resource, then passed with
            // the highlight string and the h5 style to fontToTextStyle, whose result is the
            // displayed text.
            Text(
                text = fontToTextStyle(
                    stringResource(R.string.now_checkout_success_order_code, state.orderReceivedData?.orderCode.safe),
                    stringResource(R.string.now_checkout_success_order_code_highlight),
                    EvmerelTypography.h5
                ),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = EvmerelTypography.p16,
            )
        }
    } ?: OrderNoSkeleton()
}

@Composable
private fun OrderNoSkeleton() {
    // Uses the same shape, colors, elevation, border and bottom padding as the loaded card, so
    // swapping to it keeps the same frame.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 24.dp),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(width = 1.dp, color = EvmerelColors.lighter)
    ) {
        // The run of spaces only gives the text a width; background comes before padding, so the
        // shimmer also fills the padded area.
        Text(
            "                                                       ",
            modifier = Modifier
                .background(brush = ShimmerBrush())
                .padding(horizontal = 12.dp, vertical = 8.dp)
        )
    }
}

@Preview
@Composable
private fun OrderNoCardPreview() {
    // Which branch the preview shows depends on the default orderReceivedData of SuccessState().
    OrderNoCard(SuccessState())
}
