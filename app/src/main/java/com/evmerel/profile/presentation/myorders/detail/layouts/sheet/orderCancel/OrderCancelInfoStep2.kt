/*
 * Renders the second step of order cancellation as a column: the cancel info, the products being
 * cancelled, and an approve button at the bottom. Every user input goes out through onAction. The
 * button's spinner follows the cancelLoading flag in state.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState

@Composable
internal fun OrderCancelInfoStep2(
    state: OrderCancelState,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info view receives the approve-step variant that getCancelInfoStateApprove derives
        // from state.
        CancelInfoView(state, getCancelInfoStateApprove(state), onAction)

        Spacer(modifier = Modifier.height(24.dp))

        OrderCancelProducts(state, onAction)

        // The weighted spacer takes all leftover height in the full-size column, which pushes the
        // button to the bottom. The 16dp spacer below it keeps a gap when the content fills the
        // screen.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.height(16.dp))

        // Taps are ignored while the cancellation request is in progress
        val stableOnApprove = remember(state, onAction) {
            {
                // The lambda is rebuilt whenever state or onAction changes, so this reads the
                // current flag. The button is always enabled, so this check is what stops repeat
                // approvals.
                if (!state.cancelButtonLoadings.cancelLoading) {
                    onAction(MyOrdersDetailAction.OrderCancelAction.OnClickApproveCancel)
                }
            }
        }

        EvmerelButton.PrimaryButton(
            text = stringResource(R.string.my_order_detail_order_cancel_approve),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            buttonEnabled = true,
            isLoading = state.cancelButtonLoadings.cancelLoading,
            onClicked = stableOnApprove
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
