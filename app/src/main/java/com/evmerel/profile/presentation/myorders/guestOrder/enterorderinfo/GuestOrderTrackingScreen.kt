/*
 * Registers a navigation destination that shows a full-height drawer where a guest enters an email
 * and an order code and asks for a one-time code to track an order. guestOrderTrackingScreen adds
 * the route to the graph, and navigateToGuestOrderTracking opens it. The destination hosts
 * GuestOrderTrackingSheet, which gets GuestOrderTrackingViewModel, collects its state and forwards
 * every user action to onTriggerAction. The stateless GuestOrderTracking draws that state, sends
 * validation actions when a field loses focus, and shows VerifyOtpSheet on top while the state
 * marks it visible. Navigation to the order detail arrives as a one-off event from the view model,
 * collected only while the lifecycle is at least STARTED.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.local_components.toolbar.items.ToolbarType
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp.VerifyOtpSheet
import com.evmerel.shared.domain.orderdetail.OrderDetailShare
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Used both by the navigate call and by the composable registration, so the two always resolve to
 * the same destination.
 */
const val GUEST_ORDER_TRACKING_ROUTE = "GUEST_ORDER_TRACKING_ROUTE"

/**
 * Navigation throws IllegalArgumentException if guestOrderTrackingScreen has not added this route
 * to the current graph.
 */
fun NavController.navigateToGuestOrderTracking() {
    navigate(GUEST_ORDER_TRACKING_ROUTE)
}

fun NavGraphBuilder.guestOrderTrackingScreen(
    onBackPressed: () -> Unit,
    navigateToOrderDetail: (OrderDetailShare) -> Unit,
) {
    // The back stack entry is not read because the route carries no arguments.
    composable(route = GUEST_ORDER_TRACKING_ROUTE) {
        GuestOrderTrackingSheet(onBackPressed = onBackPressed, navigateToOrderDetail = navigateToOrderDetail)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestOrderTrackingSheet(
    onBackPressed: () -> Unit,
    navigateToOrderDetail: (OrderDetailShare) -> Unit,
) {
    // Skipping the partially expanded state means hide() goes straight from expanded to hidden
    // with no half-height stop.
    val orderTrackingSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function and the drawer callbacks are not, so each dismissal launches
    // into this composition-bound scope.
    val scope = rememberCoroutineScope()
    val viewModel: GuestOrderTrackingViewModel = hiltViewModel()
    // Each new viewState emission recomposes the form with the updated fields, errors and button
    // flags.
    val state by viewModel.viewState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val scrollState = rememberScrollState()

    // The Unit key starts the collector once while the screen stays composed. flowWithLifecycle
    // stops collecting below STARTED and resumes on return, so navigation never fires while the
    // screen is stopped. Whether events sent during that gap are delivered later depends on how
    // eventFlow buffers them.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { event ->
                when (event) {
                    is UiEvent.NavigateToOrderDetail -> {
                        // Only hands the payload to the caller. This screen does not pop itself,
                        // so the back stack is left to the navigation host.
                        navigateToOrderDetail(event.orderDetailShare)
                    }
                }
            }
    }

    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        contentPadding = PaddingValues(),
        isDraggable = false,
        toolbarTitle = {
            LocalComponents.Toolbar(
                title = Title.Text(stringResource(R.string.guest_order_tracking_title)),
                leadButton = ToolbarLeadButton.Back,
                isVisible = false,
                onLeadClicked = {
                    scope.launch {
                        // onBackPressed runs only after hide() has finished. If the scope is
                        // cancelled during the animation, the back callback is skipped.
                        orderTrackingSheetState.hide()
                        onBackPressed()
                    }
                }
            )
        },
        verticalScrollState = scrollState,
        onDismissWithButton = {
            scope.launch {
                // The toolbar back button, the dismiss button and the dismiss request all use the
                // same hide-then-back order, so a change to one should be made to all three.
                orderTrackingSheetState.hide()
                onBackPressed()
            }
        },
        bottomContent = {},
        onDismissRequest = {
            scope.launch {
                orderTrackingSheetState.hide()
                onBackPressed()
            }
        },
        isEdgeToEdge = false,
        content = {
            GuestOrderTracking(
                state = state,
                onAction = {
                    viewModel.onTriggerAction(it)
                }
            )
        }
    )
}

@Composable
fun GuestOrderTracking(
    state: GuestOrderTrackingState,
    onAction: (GuestOrderTrackingActions) -> Unit,
) {
    // The OTP sheet shares this onAction, so its actions reach the same view model handler as the
    // form's actions.
    if (state.verifyOtpState.isOtpSheetVisible) {
        VerifyOtpSheet(
            verifyOtpState = state.verifyOtpState,
            onAction = {
                onAction(it)
            },
        )
    }
    Column(Modifier.automationTag("guest-order-tracking-screen-container").padding(16.dp)) {
        Text(
            text = stringResource(R.string.guest_order_tracking_info),
            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
        // These flags remember the previous focus value across recompositions. Validation then
        // fires only on a focused-to-unfocused change. For example, gaining focus (false to true)
        // sends nothing, and losing it (true to false) sends ValidateEmail(true). An initial false
        // callback also sends nothing.
        val isEmailFocused = remember { mutableStateOf(false) }
        val isOrderCodeFocused = remember { mutableStateOf(false) }

        EvmerelTextField.TextFieldHelper(
            label = stringResource(id = R.string.guest_order_tracking_input_email_hint),
            errorMessage = stringResource(id = R.string.guest_order_tracking_input_email_error),
            inputText = state.email,
            placeHolder = "email@store.example",
            onTextChanged = {
                onAction(GuestOrderTrackingActions.SetEmailValue(it))
            },
            onFocusChanged = {
                // Validate once the field loses focus
                if (isEmailFocused.value && !it) {
                    onAction(GuestOrderTrackingActions.ValidateEmail(true))
                }
                isEmailFocused.value = it
            },
            isError = state.isEmailError,
            isSuccess = !state.isEmailError,
            inputTextStyle = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            height = TextFieldSize.LARGE,
            keyboardType = KeyboardType.Email,
            width = EvmerelTextFieldWidth.MatchParent,
            paddingValues = PaddingValues()

        )
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        EvmerelTextField.TextFieldHelper(
            label = stringResource(id = R.string.guest_order_tracking_input_order_code_hint),
            errorMessage = stringResource(id = R.string.guest_order_tracking_input_order_code_error),
            inputText = state.orderCode,
            onTextChanged = {
                onAction(GuestOrderTrackingActions.SetOrderCodeValue(it))
            },
            onFocusChanged = {
                // Validate once the field loses focus
                if (isOrderCodeFocused.value && !it) {
                    onAction(GuestOrderTrackingActions.ValidateOrderCode(true))
                }
                isOrderCodeFocused.value = it
            },
            inputTextStyle = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            isError = state.isOrderCodeError,
            isSuccess = !state.isOrderCodeError,
            height = TextFieldSize.LARGE,
            keyboardType = KeyboardType.Number,
            width = EvmerelTextFieldWidth.MatchParent,
            paddingValues = PaddingValues(),
        )

        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))

        // Both a tap on this wrapper and the button's own onClick send SendOtp.
        Box(Modifier.wrapContentSize().safeClickable(showIndication = false) {
            onAction(GuestOrderTrackingActions.SendOtp)
        }) {
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.guest_order_tracking_button_text),
                onClick = {
                    onAction(GuestOrderTrackingActions.SendOtp)
                },
                width = EvmerelButtonWidth.MatchParent,
                isEnabled = state.isButtonEnabled,
                isLoading = state.isLoading,
            )
        }
    }
}

@Composable
@Preview(
    name = "Guest Order Tracking"
)
/**
 * Uses a fixed state and a no-op action handler, so interacting with the preview changes nothing.
 */
fun GuestOrderTrackingPreview() {
    // This runs before composing so that components reading EvmerelComponent colors get the Evmerel
    // palette.
    ColorSet.setEvmerelColors()

    // With the button disabled and the OTP sheet hidden, this preview shows only the form in its
    // inactive state. Any field not listed keeps its default.
    val guestOrderState = GuestOrderTrackingState(
        orderCode = "123456789",
        email = "guest@mail.example",
        isEmailError = false,
        isOrderCodeError = false,
        isButtonEnabled = false,
        verifyOtpState = VerifyOtpState(isOtpSheetVisible = false)
    )

    GuestOrderTracking(
        guestOrderState,
        onAction = {

        }
    )
}

@Composable
@Preview(
    name = "Local Components Toolbar"
)
fun LocalComponentsToolbarPreview() {
    // Each preview sets the palette itself because previews render on their own and cannot rely on
    // another preview's setup.
    ColorSet.setEvmerelColors()
    // Shows the toolbar variant with a Close lead button and a text title.
    LocalComponents.Toolbar(
        title = Title.Text(title = stringResource(R.string.guest_order_tracking_title)),
        leadButton = ToolbarLeadButton.Close,
        isVisible = false,
        onLeadClicked = {
        }
    )
}

@Composable
@Preview
private fun PreviewLocalToolbar_IconTitle() {
    ColorSet.setEvmerelColors()
    // Shows the toolbar variant with an image title, a Back lead button, no trail button and the
    // default type.
    LocalComponents.Toolbar(
        title = Title.Icon("https://cdn.store.example/logo.png"),
        leadButton = ToolbarLeadButton.Back,
        trailButton = ToolbarTrailButton.NONE,
        type = ToolbarType.DEFAULT,
        isVisible = true,
        onLeadClicked = {}
    )
}
