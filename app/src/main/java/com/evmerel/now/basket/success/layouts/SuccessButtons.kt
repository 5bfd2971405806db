/*
 * Renders the bottom actions of the basket success screen. While orderReceivedData is null it
 * shows two shimmer placeholder bars; otherwise it shows a track-order button and a return-home
 * button. The track button builds OrderTrackingArgs from the order code and passes it to the
 * caller's navigation callback, while return-home forwards its click unchanged.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.basket.R
import com.evmerel.now.basket.ordertracking.OrderTrackingArgs
import com.evmerel.now.basket.success.SuccessState
import com.evmerel.now.core.ext.getSafe

@Composable
fun SuccessButtons(
    state: SuccessState,
    onReturnHomeClick: () -> Unit,
    onNavigateOrderTracking: (OrderTrackingArgs) -> Unit,
) {
    // Only orderReceivedData picks the branch, so the buttons can appear while orderCode is still
    // null.
    if (state.orderReceivedData == null) {
        SuccessButtonsSkeleton()
    } else {
        // For example, orderCode "AB1234" gives orderId "1234". A null orderCode skips substring
        // and is passed to getSafe as null.
        EvmerelButtons.CustomColorButton(
            backgroundColor = EvmerelColors.bnGreen,
            contentColor = EvmerelColors.darkest,
            width = EvmerelButtonWidth.MatchParent,
            margin = PaddingValues(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 16.dp),
            title = stringResource(id = R.string.now_checkout_success_order_track_button),
            onClick = {
                // Drop the first two characters of the order code
                val orderCode = state.orderCode?.substring(2).getSafe()
                onNavigateOrderTracking(OrderTrackingArgs(orderId = orderCode))
            },
        )

        EvmerelButtons.SecondaryButton(
            title = stringResource(id = R.string.now_checkout_success_return_home_button),
            margin = PaddingValues(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 32.dp),
            width = EvmerelButtonWidth.MatchParent,
            onClick = onReturnHomeClick,
        )
    }
}

@Composable
private fun SuccessButtonsSkeleton() {
    Column {
        // Draws two 56dp bars with 16dp below each. The i < 1 check holds only for i = 0, so just
        // the first bar gets a 16dp spacer above it.
        for (i in 0 until 2) {
            if (i < 1) {
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }

            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(brush = ShimmerBrush())
            )
        }
    }
}

/**
 * Shows SuccessButtons with a default SuccessState and no-op callbacks.
 */
@Preview
@Composable
private fun SuccessButtonsPreview() {
    SuccessButtons(
        state = SuccessState(),
        onReturnHomeClick = {},
        onNavigateOrderTracking = {},
    )
}

/**
 * Renders the placeholder bars alone, whatever the state.
 */
@Preview
@Composable
private fun SuccessButtonsSkeletonPreview() {
    SuccessButtonsSkeleton()
}
