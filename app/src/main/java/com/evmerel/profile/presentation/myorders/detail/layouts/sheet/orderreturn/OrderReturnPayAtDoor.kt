/*
 * Renders the pay-at-door step of an order return: an info text, a full-name field, a field for
 * the Iban value, a small info row, and an approve button pinned to the bottom. The composable
 * keeps no state of its own. Every shown value is read from OrderReturnState, and every edit or
 * click goes back to the caller as an OrderReturnAction through onAction. The fields therefore
 * only change once the caller supplies a new state built from those actions.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction.OrderReturnAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.ui.ext.automationTag

@Composable
internal fun OrderReturnPayAtDoor(
    state: OrderReturnState,
    onAction: (OrderReturnAction) -> Unit
) {
    // The outer Box lets the content column and the button container stack. This lets the button
    // align to the bottom whatever the column's height. Its 16dp padding applies to both children.
    Box(
        Modifier
            .fillMaxSize()
            .automationTag("my-orders-detail-pay-at-door-section")
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_order_detail_order_return_step_3_1_info_text),
                style = EvmerelTypography.p16.copy(EvmerelComponent.foregroundDefaultColors.primary)
            )

            Spacer(Modifier.height(16.dp))

            // The field shows the state's returnPayInfoFullName rather than local text. Each
            // keystroke sends OnPayAtDoorReturnInfoNameChange carrying the whole new value, so
            // typing only appears after the handler writes it back into returnBankInfoModel. The
            // error look follows returnPayInfoFullNameIsError.
            EvmerelTextField.TextFieldHelper(
                errorMessage = stringResource(R.string.my_order_detail_order_return_step_3_1_name_error_text),
                value = state.returnBankInfoModel.returnPayInfoFullName.safeGet(),
                hint = stringResource(R.string.my_order_detail_order_return_step_3_1_name_hint),
                placeHolder = stringResource(R.string.my_order_detail_order_return_step_3_1_name_hint),
                isError = state.returnBankInfoModel.returnPayInfoFullNameIsError.safeGetFalse(),
                keyboardType = KeyboardType.Text,
                width = EvmerelTextFieldWidth.MatchParent,
                onValueChange = { value ->
                    onAction.invoke(
                        OrderReturnAction.OnPayAtDoorReturnInfoNameChange(
                            value
                        )
                    )
                }
            )

            Spacer(Modifier.height(16.dp))

            // Works like the name field above but reads returnPayInfoIban and
            // returnPayInfoIbanIsError, and sends OnPayAtDoorReturnInfoIbanChange on each edit.
            // KeyboardType.Text allows letters as well as digits.
            EvmerelTextField.TextFieldHelper(
                errorMessage = stringResource(R.string.my_order_detail_order_return_step_3_1_name_error_text),
                value = state.returnBankInfoModel.returnPayInfoIban.safeGet(),
                hint = stringResource(R.string.my_order_detail_order_return_step_3_1_iban_hint),
                placeHolder = stringResource(R.string.my_order_detail_order_return_step_3_1_iban_hint),
                isError = state.returnBankInfoModel.returnPayInfoIbanIsError.safeGetFalse(),
                keyboardType = KeyboardType.Text,
                width = EvmerelTextFieldWidth.MatchParent,
                onValueChange = { value ->
                    onAction.invoke(
                        OrderReturnAction.OnPayAtDoorReturnInfoIbanChange(
                            value
                        )
                    )
                }
            )

            Spacer(Modifier.height(16.dp))

            // Top alignment keeps the 16dp icon level with the first line if the info text wraps.
            // The 8dp spacer separates the icon from the text.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(
                        id = EvmerelIcons.BI_INFO_LIGHT.id
                    ),
                    contentDescription = "BI_INFO_LIGHT",
                    modifier = Modifier.size(16.dp)
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    text = stringResource(R.string.my_order_detail_order_return_step_3_1_bottom_info),
                    style = EvmerelTypography.p12.copy(EvmerelComponent.foregroundDefaultColors.secondary)
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
        ) {
            // Whether the button is enabled comes entirely from isPayAtDoorInfoDoneButtonActive,
            // which this composable never computes. The loadingButton flag both shows the spinner
            // and gates the click below.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.my_order_detail_order_return_approve),
                enabled = state.isPayAtDoorInfoDoneButtonActive,
                isLoading = state.loadingButton,
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    if (!state.loadingButton) {
                        // This is reached only while loadingButton is false. A click that arrives
                        // during loading sends nothing, so OnClickBankInfoDone is not sent twice
                        // for one pending request.
                        onAction.invoke(OrderReturnAction.OnClickBankInfoDone)
                    }
                }
            )
        }
    }
}

/**
 * Composes the screen with a default OrderReturnState and a handler that ignores every action.
 * Edits and the approve click therefore change nothing here.
 */
@Composable
fun OrderReturnPayAtDoorPreview() {
    OrderReturnPayAtDoor(
        state = OrderReturnState(),
        onAction = {}
    )
}
