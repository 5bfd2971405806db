/*
 * Renders the third step of an order-return sheet: a title, two instruction paragraphs, then a
 * shaded panel listing the user's name, the order number and a fixed sample reason, with an
 * approve button pinned to the bottom. It reads only userName, orderNo and loadingButton from
 * OrderReturnState. Its only output is the OnClickInvoiceInfoReturn action sent through onAction.
 * It keeps no state of its own, so what it shows changes only when the caller passes a new state.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState

@Composable
fun OrderReturnInvoiceInfoStep3(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit
) {
    // Box stacks its children in the same padded area, so the column lays out from the top while
    // the button box is aligned to the bottom on its own, whatever the column's height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)

    ) {
        Column(

        ) {
            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info),
                style = EvmerelTypography.p16
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_1),
                style = EvmerelTypography.h5
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_2),
                style = EvmerelTypography.h5
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Background is applied before padding, so the light colour also fills the 16dp inner
            // margin around the label and value pairs.
            Column(
                modifier = Modifier
                    .background(EvmerelColors.lightest)
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_name_label),
                    style = EvmerelTypography.p14
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Each label and value pair uses a 4dp gap inside the pair and a 16dp gap before
                // the next label, which visually groups a label with its value.
                Text(
                    text = state.userName.getSafe(),
                    style = EvmerelTypography.h5
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_order_no_label),
                    style = EvmerelTypography.p14
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = state.orderNo.getSafe(),
                    style = EvmerelTypography.h5
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_reason_label),
                    style = EvmerelTypography.p14
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The reason value comes from a string resource rather than from state, so it
                // reads the same for every order.
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_3_invoice_info_reason_label_example),
                    style = EvmerelTypography.h5
                )
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // loadingButton drives both the button's loading look and the click guard below, so
            // one flag controls both.
            EvmerelButton.PrimaryButton(
                text = stringResource(id = R.string.my_order_detail_order_return_approve),
                isLoading = state.loadingButton,
                width = EvmerelButtonWidth.MatchParent
            ) {
                // Taps made while loadingButton is true are dropped, so repeated presses during
                // loading send no further actions.
                if (!state.loadingButton) {
                    onAction.invoke(
                        MyOrdersDetailAction.OrderReturnAction.OnClickInvoiceInfoReturn
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OrderReturnInvoiceInfoStep3Preview() {
    // Only userName and orderNo are given, so loadingButton and any other fields take their
    // declared defaults in OrderReturnState.
    OrderReturnInvoiceInfoStep3(
        state = OrderReturnState(
            userName = "Deniz Kaya",
            orderNo = "123456789"
        ),
        onAction = {}
    )
}
