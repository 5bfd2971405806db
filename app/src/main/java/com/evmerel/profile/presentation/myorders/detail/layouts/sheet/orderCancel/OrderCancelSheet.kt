/*
 * Shows the order-cancel flow as a full-height modal bottom sheet whose top bar and body both
 * switch on state.screenSteps. OrderCancelSheet builds the sheet frame and turns close and back
 * taps into MyOrdersDetailAction values sent through onAction, while OrderCancel picks the body
 * for the current step. The caller owns OrderCancelState: nothing here changes the step directly,
 * so the sheet only moves on when the caller handles an action and sends new state.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.CancelUiSteps
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderCancelSheet(
    state: OrderCancelState,
    onAction: (MyOrdersDetailAction) -> Unit,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, which
    // matches the fillMaxSize modifier below.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // hide() is a suspend call, so the close handlers need this composition-bound scope to run it.
    val scope = rememberCoroutineScope()

    // The sheet starts below the status bar plus a 60dp gap, so a strip of the screen behind stays
    // visible above its rounded top corners.
    BaseSheetWithoutPin(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(top = 60.dp)
            .fillMaxSize(),
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
        ),
        sheetState = sheetState,
        containerColor = EvmerelColors.White,
        onDismissRequest = remember(
            key1 = scope,
            key2 = sheetState,
            key3 = onAction,
            calculation = {
                {
                    scope.launch {
                        // Awaiting hide() first means the close action is sent only after the
                        // slide-out animation has finished.
                        sheetState.hide()
                        // Dismissing by swipe or outside tap ends with the same close action as
                        // the close icon, so the caller sees one path for closing.
                        onAction(MyOrdersDetailAction.OrderCancelAction.OnCloseOrderCancelSheet)
                    }
                }
            }
        ),
        topBarContent = {
            when (state.screenSteps) {
                // The first and final steps share a close-icon bar that dismisses the whole sheet;
                // only the title changes between them.
                CancelUiSteps.STEP_SELECT_PRODUCTS,
                CancelUiSteps.STEP_CANCELED -> EvmerelTopBar(
                    startIcon = EvmerelIcons.BI_CLOSE_BOLD,
                    title = stringResource(
                        id = if (state.screenSteps == CancelUiSteps.STEP_CANCELED) {
                            R.string.my_order_detail_order_canceled_title
                        } else {
                            R.string.my_order_detail_order_cancel_title
                        }
                    ),
                    onClickStartIcon = remember(
                        key1 = scope,
                        key2 = sheetState,
                        key3 = onAction,
                        calculation = {
                            {
                                scope.launch {
                                    // Same hide-then-close order as the dismiss handler above,
                                    // remembered on the same three keys so the lambda is rebuilt
                                    // only when one of them changes.
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderCancelAction.OnCloseOrderCancelSheet)
                                }
                            }
                        }
                    )
                )

                // The approve step shows a back arrow instead of a close icon, so this tap asks to
                // go back a step and leaves the sheet open.
                CancelUiSteps.STEP_APPROVE -> EvmerelTopBar(
                    startIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
                    title = stringResource(id = R.string.my_order_detail_order_cancel_title),
                    onClickStartIcon = remember(
                        key1 = scope,
                        key2 = onAction,
                        calculation = {
                            {
                                scope.launch {
                                    // No hide() runs here, so the sheet stays expanded while the
                                    // caller moves the flow back to product selection.
                                    onAction(MyOrdersDetailAction.OrderCancelAction.OnClickStepBackCancel)
                                }
                            }
                        }
                    )
                )
            }
        },
        contentBody = {
            OrderCancel(
                state = state,
                navigationToHomeScreen = navigationToHomeScreen,
                navigateToMyOrders = navigateToMyOrders,
                onAction = onAction,
            )
        },
    )
}

/**
 * Stateless body switch: it renders one step composable and forwards actions, and passes the
 * navigation callbacks only to the final step.
 */
@Composable
fun OrderCancel(
    state: OrderCancelState,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    // The else branch catches STEP_CANCELED and any other step not matched above, so any such step
    // shows the final step's body.
    when (state.screenSteps) {
        CancelUiSteps.STEP_SELECT_PRODUCTS -> OrderCancelSelectProductStep1(
            state = state,
            onAction = onAction,
        )

        CancelUiSteps.STEP_APPROVE -> OrderCancelInfoStep2(
            state = state,
            onAction = onAction,
        )

        else -> OrderCancelInfoStep3(
            state = state,
            onAction = onAction,
            navigationToHomeScreen = navigationToHomeScreen,
            navigateToMyOrders = navigateToMyOrders,
        )
    }
}
