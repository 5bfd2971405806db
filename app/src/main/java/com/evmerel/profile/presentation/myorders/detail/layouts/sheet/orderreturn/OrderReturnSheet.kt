/*
 * Shows the order-return flow as a full-height modal bottom sheet. The top bar and the body each
 * branch on the same state.screenSteps value, so the title, the icons and the content always move
 * together as the step changes. The sheet never changes step by itself: it reports clicks through
 * onAction and relies on new state coming back. Every close path first awaits sheetState.hide()
 * and then sends OnCloseOrderReturnSheet. Every back arrow sends only OnClickStepBackReturn and
 * leaves the sheet open.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.profile.presentation.myorders.detail.ReturnUiSteps
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar

import kotlinx.coroutines.launch

/**
 * The three navigation callbacks are not used here. They are only passed through to OrderReturn,
 * which hands them to the finished step.
 */
@Composable
fun OrderReturnSheet(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
    navigationToHomeScreen: (orderCode: String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // hide() is a suspend function, so click handlers need a scope to call it. This scope is tied
    // to the composition and is cancelled when the sheet leaves it.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, the sheet has no half-open state. It opens straight
    // to full height, which matches the fillMaxSize modifier below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The status-bar insets exclude the IME insets, so an open keyboard does not add to the top
    // padding. The extra 60dp keeps a strip of the screen above the sheet visible.
    BaseSheetWithoutPin(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars.exclude(WindowInsets.ime))
            .padding(top = 60.dp)
            .automationTag("my-orders-detail-return-sheet")
            .fillMaxSize(),
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetState = sheetState,
        containerColor = EvmerelColors.White,
        onClick = {
            scope.launch {
                // The close action is sent only after the hide animation has finished. If the
                // scope is cancelled while hide() is suspended, OnCloseOrderReturnSheet is never
                // sent.
                sheetState.hide()
                onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
            }
        },
        topBar = {
            when (state.screenSteps) {
                // This is the first step, so there is nothing to go back to. The leading icon is a
                // close button rather than a back arrow.
                ReturnUiSteps.STEP_SELECT_PRODUCTS -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        title = stringResource(R.string.my_order_detail_order_return_step1_title),
                        onLeadingClicked = remember(scope, sheetState, onAction) {
                            {
                                // The remember keys rebuild this lambda only when scope,
                                // sheetState or onAction change. Otherwise the top bar keeps
                                // receiving the same callback instance on each recomposition.
                                scope.launch {
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
                                }
                            }
                        },
                    )
                }

                // This step offers only a back arrow and no close button. Going back from here
                // does not hide the sheet.
                ReturnUiSteps.STEP_SHOW_CHANGE_INFO -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
                        title = stringResource(R.string.my_order_detail_order_return_change_info_title),
                        onLeadingClicked = remember(scope, onAction) {
                            {
                                // The action is sent from a coroutine, so it runs on a later
                                // dispatch rather than inside the click itself. No suspend call
                                // comes before it.
                                scope.launch {
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnClickStepBackReturn)
                                }
                            }
                        },
                    )
                }

                // This middle step has two exits. The back arrow returns one step with the sheet
                // still open, and the trailing close button hides the sheet and ends the flow.
                ReturnUiSteps.STEP_SELECT_RETURN_TYPE -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
                        title = stringResource(R.string.my_order_detail_order_return_step2_title),
                        trailingIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        onLeadingClicked = remember(scope, onAction) {
                            {
                                scope.launch {
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnClickStepBackReturn)
                                }
                            }
                        },
                        onTrailingClicked = remember(scope, sheetState, onAction) {
                            {
                                scope.launch {
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
                                }
                            }
                        }
                    )
                }

                // This step has the same back-and-close pair as the return-type step. Only the
                // title differs.
                ReturnUiSteps.STEP_INVOICE_MESSAGE -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
                        title = stringResource(R.string.my_order_detail_order_return_step_3_invoice_title),
                        trailingIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        onLeadingClicked = remember(scope, onAction) {
                            {
                                scope.launch {
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnClickStepBackReturn)
                                }
                            }
                        },
                        onTrailingClicked = remember(scope, sheetState, onAction) {
                            {
                                scope.launch {
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
                                }
                            }
                        }
                    )
                }

                // This step uses the same back-and-close pair again, with its own title.
                ReturnUiSteps.STEP_ENTER_BANK_INFO -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
                        title = stringResource(R.string.my_order_detail_order_return_step_3_1_title),
                        trailingIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        onLeadingClicked = remember(scope, onAction) {
                            {
                                scope.launch {
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnClickStepBackReturn)
                                }
                            }
                        },
                        onTrailingClicked = remember(scope, sheetState, onAction) {
                            {
                                scope.launch {
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
                                }
                            }
                        }
                    )
                }

                // The finished step offers no back arrow. Its single close icon hides the sheet
                // and sends the close action.
                ReturnUiSteps.STEP_FINISHED -> {
                    EvmerelTopBar(
                        leadingIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        title = stringResource(
                            if (state.isSelectedReturnTypeCargo) {
                                R.string.my_order_detail_order_return_finished_step3_title
                            } else {
                                R.string.my_order_detail_order_return_finished_step3_store_title
                            }
                        ),
                        onLeadingClicked = remember(scope, sheetState, onAction) {
                            {
                                scope.launch {
                                    sheetState.hide()
                                    onAction(MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet)
                                }
                            }
                        },
                    )
                }
            }
        }
    ) {
        // The body is rendered separately by OrderReturn. It reads the same state.screenSteps, so
        // the body and the top bar always show the same step.
        OrderReturn(
            state = state,
            onAction = onAction,
            navigationToHomeScreen = navigationToHomeScreen,
            navigateToMyOrders = navigateToMyOrders,
            onBackPressed = onBackPressed,
        )
    }
}

/**
 * Maps the current step to its content composable, passing state and onAction to each step
 * composable. Each step's composable reports user input back through onAction.
 */
@Composable
fun OrderReturn(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
    navigationToHomeScreen: (orderCode: String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onBackPressed: () -> Unit,
) {
    when (state.screenSteps) {
        // Only the product-selection step gets Dimensions.MEDIUM padding from here. The other
        // steps receive no padding modifier.
        ReturnUiSteps.STEP_SELECT_PRODUCTS -> {
            OrderReturnSelectProductStep1(
                modifier = Modifier.padding(Dimensions.MEDIUM),
                state = state,
                onAction = onAction
            )
        }

        ReturnUiSteps.STEP_SHOW_CHANGE_INFO -> {
            // This content is made vertically scrollable here. Its scroll state is remembered
            // inside this branch, so leaving the step and coming back starts again at the top.
            OrderReturnChangeInfoContentWebview(
                modifier = Modifier.verticalScroll(
                    rememberScrollState()
                ),
            )
        }

        ReturnUiSteps.STEP_SELECT_RETURN_TYPE -> {
            OrderReturnSelectReturnTypeStep2(
                state = state,
                onAction = onAction
            )
        }

        ReturnUiSteps.STEP_INVOICE_MESSAGE -> {
            OrderReturnInvoiceInfoStep3(
                state = state,
                onAction = onAction
            )
        }

        ReturnUiSteps.STEP_ENTER_BANK_INFO -> {
            OrderReturnPayAtDoor(
                state = state,
                onAction = onAction
            )
        }

        // Only the finished step receives the navigation callbacks, so only this step can leave
        // the flow for the home screen or My Orders, or call onBackPressed.
        ReturnUiSteps.STEP_FINISHED -> {
            OrderReturnSuccess(
                state = state,
                onAction = onAction,
                navigationToHomeScreen = navigationToHomeScreen,
                navigateToMyOrders = navigateToMyOrders,
                onBackPressed = onBackPressed,
            )
        }
    }
}
