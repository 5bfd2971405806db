/*
 * Renders the first step of the order-return sheet: an intro message, a clickable
 * return-conditions row, a scrollable list of product cards built from state.orderItems, and a
 * Continue button. Every user interaction leaves as an OrderReturnAction passed to onAction. The
 * composable keeps no state of its own, so the product list and whether Continue is enabled come
 * entirely from the OrderReturnState the caller supplies.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.ui.ext.safeClickable

@Composable
fun OrderReturnSelectProductStep1(
    modifier: Modifier,
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit
) {
    // fillMaxSize is chained onto the caller's modifier, so the column takes the whole area it is
    // given while keeping any padding or other modifiers the caller set.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.my_order_detail_order_return_step_1_message),
            style = EvmerelTypography.P16
        )
        Spacer(Modifier.height(24.dp))
        // Keying remember on onAction reuses the same click lambda across recompositions while
        // onAction is unchanged, and builds a new one only when a different onAction arrives.
        val onShowChangeInfo = remember(onAction) { { onAction(MyOrdersDetailAction.OrderReturnAction.OnClickShowChangeInfo) } }
        Row(
            modifier = Modifier.safeClickable(onClick = onShowChangeInfo),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_INFO_MEDIUM.id),
                contentDescription = "BI_INFO_LIGHT",
                modifier = Modifier
                    .size(20.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_1_return_conditions),
                style = EvmerelTypography.P16
            )
        }
        Spacer(Modifier.height(24.dp))
        // weight(1f) gives the list all the height left after the header and button, so only the
        // list scrolls and the Continue button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When orderItems is null, no cards are drawn and the list area stays empty; with
            // three items, spacers follow indices 0 and 1 only.
            state.orderItems?.forEachIndexed { index, product ->
                OrderReturnProductCard(product, onAction)
                // Spacing only between cards, not after the last one
                if (index < state.orderItems.size - 1) {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
        // Memoised on onAction in the same way as the info-row click.
        val onContinue = remember(onAction) { { onAction(MyOrdersDetailAction.OrderReturnAction.OnClickContinue) } }
        // The button stays disabled until the state sets isFirstStepButtonActive, so
        // OnClickContinue cannot be sent before then.
        EvmerelButton.PrimaryButton(
            text = stringResource(R.string.my_order_detail_order_return_continue),
            enabled = state.isFirstStepButtonActive,
            width = EvmerelButtonWidth.MatchParent,
            onClick = onContinue
        )
    }
}
