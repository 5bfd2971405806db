/*
 * Draws the action buttons at the bottom of a checkout success screen from a SuccessState. While
 * the state has no order data, a shimmering placeholder stands in for the buttons. Once data
 * exists, a return-home button always shows, followed by an orders button for logged-in users and
 * a bottom gap.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.success.SuccessState
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.Dimensions

@Composable
fun SuccessButtons(
    state: SuccessState,
    onReturnHomeClick: () -> Unit,
    onGoToOrders: () -> Unit,
    onGoToOrderDetail: (String) -> Unit
) {
    // Shows a shimmer placeholder until the order data has arrived
    if (state.orderReceivedData == null) {
        SuccessButtonsSkeleton()
    } else {
        // Shown whenever order data is present, with no login check, so guests still get a way out
        // of the screen.
        EvmerelButton.PrimaryButton(
            widthMode = EvmerelButtonWidth.MatchParent,
            paddings = PaddingValues(
                start = 16.dp,
                end = 16.dp
            ),
            text = stringResource(R.string.checkout_success_return_home_button),
            onClick = onReturnHomeClick
        )

        // The spacer sits inside this branch, so guests get no empty gap where the orders button
        // would be.
        if (state.isLogin) {
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            EvmerelButton.SecondaryButton(
                widthMode = EvmerelButtonWidth.MatchParent,
                paddings = PaddingValues(
                    start = 16.dp,
                    end = 16.dp
                ),
                text = stringResource(R.string.checkout_success_go_orders),
                onClick = { onGoToOrders() }
            )
        }

        // Trailing gap comes after whichever button is last, logged in or not.
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
    }
}

@Composable
private fun SuccessButtonsSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For it = 0 a 16dp top spacer is added and for it = 1 none, giving 16 + (56 + 16) + (56 +
        // 16) = 160dp of height in total.
        repeat(2) {
            if (it < 1) Spacer(modifier = Modifier.padding(top = 16.dp))
            // Each bar is 56dp high and spans the width less its side padding.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(ShimmerBrush())
            )
        }
    }
}

@Preview
@Composable
private fun SuccessButtonsPreview() {
    // Which branch this preview draws depends on the defaults SuccessState gives orderReceivedData
    // and isLogin.
    val state = SuccessState()
    SuccessButtons(state, {}, {}, {})
}

@Preview
@Composable
private fun SuccessButtonsSkeletonPreview() {
    SuccessButtonsSkeleton()
}
