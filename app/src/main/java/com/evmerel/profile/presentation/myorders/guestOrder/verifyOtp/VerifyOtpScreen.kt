/*
 * Shows the guest-order code check inside a full-height drawer. The drawer's three close paths
 * each launch a coroutine that hides the sheet and reports to onAction. The inner form holds a
 * three-minute countdown, the six-character code field, the approve button and a resend link.
 * SmsRetrieverHandler listens for a matching SMS, asks the user for consent, cuts the code out of
 * the message and sends it in as SetOtpValue. The code field and the approve button both read the
 * code from VerifyOtpState, so the caller must write each SetOtpValue back into that state.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.evmerelDrawer.items.HeaderActions
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.otp_digit.OtpBoxV2
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingActions
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.GuestOrderTrackingActions.VerifyOtpActions
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.VerifyOtpState
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toBold
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch

@Composable
fun VerifyOtpSheet(
    verifyOtpState: VerifyOtpState,
    onAction: (GuestOrderTrackingActions.VerifyOtpActions) -> Unit,
) {

    // Passing true skips the half-open step, so the sheet moves straight between hidden and fully
    // open.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()



    // Each close path calls its own hide helper with the same sheet state and onAction. Hiding is
    // a suspending call, so each one runs in the remembered scope.
    GlobalComponents.Drawer(
        contentPadding = PaddingValues(),
        drawerHeightType = DrawerHeightType.FULL,
        onDismiss = {
            scope.launch {
                hideSheetFromDismiss(sheetState, onAction)
            }
        },
        header = { dialog ->
            LocalComponents.Toolbar(
                title = Title.NoTitle,
                leadButton = ToolbarLeadButton.Close,
                onLeadClicked = {
                    scope.launch {
                        hideSheetFromToolbar(sheetState, onAction)
                    }
                }
            )
        },
        scrollState = scrollState,
        action = { closeClick ->
            HeaderActions.CloseButton(
                closeClickAction = closeClick
            )
        },
        onActionClick = {
            scope.launch {
                hideSheetFromAction(sheetState, onAction)
            }
        },
        dismissOnBackPress = true,
        showHandleLine = false,
        content = {

            VerifyOtp(verifyOtpState, onAction)
        }
    )
}

/**
 * Three local states drive the countdown. timer holds the text reported by the countdown.
 * isTimerActive keeps the countdown in composition. showErrorBox records that the user closed the
 * time-out alert, so it stays hidden.
 */
@Composable
fun VerifyOtp(
    state: VerifyOtpState,
    onAction: (GuestOrderTrackingActions.VerifyOtpActions) -> Unit
) {
    var timer by remember { mutableStateOf("") }
    var isTimerActive by remember { mutableStateOf(true) }
    var showErrorBox by remember { mutableStateOf(false) }

    // The handler's callback sends an SMS code through the same SetOtpValue action as typing, so
    // both inputs fill the same state.
    SmsRetrieverHandler { otp ->
        onAction(VerifyOtpActions.SetOtpValue(otp))
    }


    Column(
        modifier = Modifier
            .automationTag("verify-otp-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(Dimensions.SMALL_3X)

        Text(
            text = stringResource(id = R.string.guest_order_tracking_verify_otp_title),
            modifier = Modifier
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
                .fillMaxWidth(),
            style = EvmerelTypography.h3.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            ),
            textAlign = TextAlign.Start
        )

        Space(Dimensions.LARGE_X)

        Text(
            text = stringResource(
                id = R.string.guest_order_tracking_verify_otp_message,
                state.phoneNumber.safeGet()
            ),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )


        if (isTimerActive) {
            // 3 * 60 * 1000L = 180000 ms, so the countdown runs for three minutes. Each tick
            // writes its text into timer, which recomposes this screen.
            AuthUtils.CountDownTimer(miliSeconds = 3 * 60 * 1000L) { result: String ->
                timer = result
            }
        }

        // This needs an exact match with the countdown's final text " (00:00)". Setting
        // isTimerActive to false removes the countdown, so timer keeps that last value and the
        // time-out branch stays active.
        if (timer == " (00:00)") {
            isTimerActive = false
            // The box has two outcomes. Its close action turns the countdown back on and requests
            // a new code. Its OK action sets showErrorBox, which hides the box for the rest of
            // this composition.
            if (!showErrorBox) {
                ErrorBox(
                    onDismiss = {
                        isTimerActive = true
                        onAction(VerifyOtpActions.ResendOtp)
                    },
                    errorCloseClicked = {
                        showErrorBox = true
                        isTimerActive = false
                    }
                )
            }
        }

        // The alert is drawn only when the state has an error and a non-null message. An error
        // with a null message only shows the red state on the code box.
        if (state.isError) {
            Column(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.errorMessage?.let { errorMessage ->
                    EvmerelAlert.AlertLayout(
                        okButtonText = errorMessage,
                        colorType = AlertColorType.DANGER,
                        okButtonIcon = EvmerelIcons.BI_CLOSE_BOLD,
                        withDescription = null,
                        okButtonAction = {
                            onAction(VerifyOtpActions.ClearError) // Hata temizleniyor
                        },
                        onCloseClick = {}
                    )
                }
            }
        }


        OtpBoxV2(
            error = state.isError,
            errorMessage = "Telefonuna gönderilen doğrulama kodunu yanlış girdin.",
            onFocusChange = { },
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
            onTextChange = { newValue ->
                if (state.otpValue?.length.safeGetZero() <= 6) {
                    onAction(VerifyOtpActions.SetOtpValue(newValue))
                }
            }
        )

        EvmerelButton.PrimaryButton(
            onClick = { onAction(VerifyOtpActions.VerifyOtp) },
            text = stringResource(id = R.string.approve),
            enabled = state.otpValue?.length.safeGetZero() >= 6,
            width = EvmerelButtonWidth.MatchParent,
            margin = PaddingValues(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            )
        )


        // The countdown text goes after the label, so the link shows the time left while it runs.
        val sendAgain = stringResource(id = R.string.send_again) + timer

        OtpTimerText(
            text = sendAgain,
            timer = timer,
            onValueChange = {
                isTimerActive = it
            },
            onAction = onAction
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The reference code is placed into the string and then made bold by matching the same
            // code as a substring.
            Text(
                text = stringResource(id = R.string.guest_order_tracking_verify_otp_ref_number, state.refCode.getSafe()).toBold(
                    subText = state.refCode.safeGet()
                ),
                modifier = Modifier
                    .padding(start = Dimensions.MEDIUM, top = Dimensions.LARGE_X),
                style = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )

            Text(
                text = stringResource(id = R.string.guest_order_tracking_verify_otp_info_text),
                modifier = Modifier
                    .padding(start = Dimensions.MEDIUM, top = Dimensions.SMALL_X, end = Dimensions.MEDIUM),
                style = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.tertiary
                )
            )
        }

    }

}

/**
 * Two callbacks are wired crosswise. The alert's close action runs onDismiss, and its OK button
 * runs errorCloseClicked. onDismiss defaults to a no-op.
 */
@Composable
fun ErrorBox(
    onDismiss : () -> Unit = {},
    errorCloseClicked : () -> Unit,
) {

    Column(
        modifier = Modifier.padding(
            start = Dimensions.MEDIUM,
            top = Dimensions.MEDIUM,
            end = Dimensions.MEDIUM,
        ),
        horizontalAlignment = Alignment.Start
    ) {
        EvmerelAlert.AlertLayout(
            onCloseClick = {
                onDismiss()
            },
            onlyOkButtonVisibility = false,
            okButtonText = stringResource(id = R.string.guest_order_tracking_verify_otp_time_out),
            colorType = com.evmerel.components.items.alert.AlertColorType.WARNING,
            okButtonIcon = EvmerelIcons.BI_CLOSE_BOLD,
            withDescription = stringResource(id = R.string.guest_order_tracking_verify_otp_time_out_clickable),
            okButtonAction = {
                errorCloseClicked()
            },
        )
    }
}
@Preview
@Composable
private fun ErrorBoxPreview() {
    // The brand colours are set before drawing, so the preview can read the EvmerelComponent
    // colour sets.
    ColorSet.setEvmerelColors()
    ErrorBox(
        onDismiss = {},
        errorCloseClicked = { }
    )
}
/**
 * Draws the underlined "send again" label. The label is both the resend control and its own
 * enabled indicator.
 */
@Composable
fun OtpTimerText(
    onAction: (VerifyOtpActions) -> Unit,
    text: String,
    timer: String,
    onValueChange: (Boolean) -> Unit,
) {
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(text)
        }
    }
    Text(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp)
            .clickable {
                // Taps do nothing until the timer text contains "00:00". When it does, a tap asks
                // for a new code and passes true back, which puts the countdown into composition
                // again.
                if (timer.contains("00:00")) {
                    onAction(VerifyOtpActions.ResendOtp)
                    onValueChange(true)
                }
            },
        color = if (timer.contains("00:00")) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundButtonColors.disabled,
        fontSize = 16.sp
    )

}

@Preview(
    name = "Verify Otp State",
    showBackground = false,
    device = "spec:width=360dp,height=740dp,dpi=480"
)
@Composable
private fun VerifyOtpScreenPreview() {
    ColorSet.setEvmerelColors()
    // A default state has no error and no stored code, so the preview shows the empty form with
    // approve disabled.
    val verifyOtpState = VerifyOtpState()
    VerifyOtp(state = verifyOtpState, onAction = {})
}


/**
 * Must be composed inside an Activity, because the SMS client is built from it. Without one, the
 * handler logs an error and returns before it registers anything.
 */
@Composable
fun SmsRetrieverHandler(
    smsSenderName: String = "EXAMPLESHOP",
    onConsentIntentReceived: (String) -> Unit
) {
    val context = LocalContext.current
    val activity = remember {
        // Remembered so the context chain is unwrapped only once per composition.
        context.findActivity()
    }

    if (activity == null) {
        LogInstrumentation.e("SMS", "Activity not found from context")
        return
    }

    // The launcher receives the result of the consent screen. The message text is read from the
    // intent's SMS message extra.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        LogInstrumentation.d("SMS", "Received message")
        // A cancelled consent screen gives no message extra, so the parsed code is "" and that
        // empty value is not passed on.
        val code = parseOneTimeCode(message)
        if (code.isNotEmpty()) {
            onConsentIntentReceived(code)
        }
    }

    val receiver = remember {
        // Remembered so the same receiver instance is used both to register and in onDispose.
        SmsRetrieverReceiver(launcher)
    }

    DisposableEffect(Unit) {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // On Android 13 and later, the export flag is passed explicitly. The receiver is exported
        // so a broadcast from another app can reach it. The SEND_PERMISSION argument limits
        // delivery to senders that hold that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                receiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        onDispose {
            // Runs when the handler leaves composition. It passes the same context and receiver
            // that were used to register.
            SmsRetrieverDisposable(context, receiver).dispose()
        }
    }

    LaunchedEffect(Unit) {
        // Both retrieval modes start once for this composition. startSmsUserConsent listens for a
        // message from smsSenderName.
        val client = SmsRetriever.getClient(activity)
        client.startSmsRetriever()
        client.startSmsUserConsent(smsSenderName)
    }
}

/**
 * Walks down ContextWrapper layers through baseContext until it reaches an Activity. It returns
 * null when the chain ends in a context that is not an Activity.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

// Takes the six characters that follow ": " in the message.
private fun parseOneTimeCode(message: String?): String {
    if (message != null && message.length > 0) {
        // Only the first colon is used.
        val index: Int = message.indexOf(":", ignoreCase = true)
        // The message needs room for two characters after the colon plus six code characters. For
        // example, "Code: 123456" has its colon at 4 and a length of 12, and 4 + 8 = 12 fits. The
        // substring from 6 to 12 is "123456".
        if (index != -1 && index + 8 <= message.length) {
            return message.subSequence(index + 2, index + 8).toString()
        }
    }
    // Returns an empty string when there is no message, no colon, or too few characters. The
    // launcher callback drops that empty result.
    return ""
}
