/*
 * Picks the order tracking layout from the state's layout value. Not delivered shows the tracking
 * layout with the top bar holder, the state and the back callback. Delivered shows a completion
 * layout that gets only the home and orders callbacks. Any other value, including null, renders
 * nothing.
 */
package com.evmerel.now.basket.ordertracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.now.basket.ordertracking.layouts.OrderDeliveredScreen
import com.evmerel.now.basket.ordertracking.layouts.OrderNotDeliveredScreen

@Composable
fun OrderTrackingScreen(
    topBar: MutableState<@Composable () -> Unit>?,
    viewState: OrderTrackingScreenState,
    onClickBack: () -> Unit,
    onReturnHome: () -> Unit,
    onNavigateOrders: () -> Unit,
) {
    when (viewState.layoutState) {
        LayoutState.NOT_DELIVERED -> {
            OrderNotDeliveredScreen(
                topBarState = topBar,
                state = viewState,
                onClickBack = onClickBack,
            )
        }

        LayoutState.DELIVERED -> {
            OrderDeliveredScreen(
                onReturnHome = onReturnHome,
                onNavigateOrders = onNavigateOrders
            )
        }

        else -> {}
    }
}

/**
 * Shows the not delivered case with no top bar and no carrier location, which the nullable top bar
 * parameter allows.
 */
@Preview(showBackground = true)
@Composable
private fun OrderTrackingPreview() {
    OrderTrackingScreen(
        topBar = null,
        viewState = OrderTrackingScreenState(
            carrierLocationData = null,
            layoutState = LayoutState.NOT_DELIVERED
        ),
        onClickBack = {},
        onReturnHome = {},
        onNavigateOrders = {}
    )
}
