/*
 * Shows the step of a phone-number change where the user enters a one-time code. The screen gets
 * state and sends actions through `onAction` to its owner. Local state holds the typed code, a
 * countdown string, and flags for the timer and the time-out box. When the countdown reads "
 * (00:00)", the screen stops the timer and offers a resend, either through the underlined link or
 * through `ErrorBox`. Both routes send a `ChangePhoneClicked` with an empty code and reference,
 * then restart the timer. Approving sends the typed code and returns through `backToUserInfo`.
 */
package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.otp_digit.OtpTextDigit
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction
import com.evmerel.profile.presentation.userinfo.UserInfoScreenState
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.now.profile.userinfo.ext.fontToP12Underline

@Composable
fun UserInfoOtpLayout(
    uiState: UserInfoScreenState,
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    backToUserInfo: () -> Unit,
) {

    // Holds the latest value from `OtpTextDigit`, which the approve button sends.
    var otpCode by remember { mutableStateOf("") }
    // Holds the countdown string from `CountDownTimer`. The screen appends it to the resend label
    // and compares it with " (00:00)" to detect time-out. An empty string means it was just reset.
    var timer by remember { mutableStateOf("") }
    var showErrorBox by remember { mutableStateOf(false) }
    // While this is true, `CountDownTimer` stays in composition. Setting it false and then true
    // again starts a new countdown.
    var isTimerRunning by remember { mutableStateOf(true) }
    // Keyed on the incoming reference code, so each new code from state replaces the remembered
    // value. The reference label below shows this value.
    var refCode by remember(uiState.changePhoneMain?.refCode) { mutableStateOf(uiState.changePhoneMain?.refCode) }


    // Runs each time `hideOtp` changes. Only a true value leaves the screen, so null or false do
    // nothing.
    LaunchedEffect(uiState.hideOtp) {
        if (uiState.hideOtp == true) backToUserInfo()
    }

    // Uses a fixed 1200 dp height, not content height, so the column always takes that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(1200.dp)
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.auth_phone_number),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp)
                .fillMaxWidth(),
            style = EvmerelTypography.h3
        )
        Text(
            text = stringResource(R.string.otp_message, cellphoneValue),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
            style = EvmerelTypography.p16
        )

        if (isTimerRunning) {
            with(AuthUtils) {
                // Counts down 3 × 60 × 1000 = 180000 ms and writes each new string into `timer`.
                CountDownTimer(
                    miliSeconds = 3 * 60 * 1000L,
                    onValueChanged = { newValue -> timer = newValue }
                )
            }
        }

        // Countdown has run out
        if (timer.equals(" (00:00)")) {
            // Takes the timer out of composition once it reads zero. The string keeps " (00:00)"
            // until a reset clears it, so the link below stays active.
            isTimerRunning = false
            if (showErrorBox.not()) {
                // The first lambda runs on close. It hides the box by setting `showErrorBox` true.
                // The second runs on resend. It restarts the timer and clears `timer`, so this
                // branch no longer matches.
                ErrorBox(
                    onAction = onAction,
                    cellphoneValue,
                    uiState,
                    { showErrorBox = it; isTimerRunning = false },
                    { isTimerRunning = it; showErrorBox = false; timer = "" }
                )
            }
        }

        // Only an explicit true shows the banner, since null counts as false.
        if (uiState.showError == true) {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message includes the reference code from state, not the local `refCode`.
                // Closing the banner dispatches `ClearError`, and the owner is expected to reset
                // `showError`.
                ShowConstantError(
                    stringResource(
                        R.string.now_otp_error_code,
                        getSafe(uiState.changePhoneMain?.refCode)
                    )
                ) { onAction(UserInfoScreenAction.ClearError) }
            }
        }

        OtpTextDigit {
            // The guard reads the stored code before the new value replaces it.
            if (otpCode.length <= 6)
                otpCode = it
        }
        // Always enabled, so it can send a code that is empty or partly typed.
        EvmerelButtons.PrimaryButton(
            text = stringResource(R.string.approve),
            enabled = true,
            widthType = EvmerelButtonWidth.MatchParent,
            margin = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
            onClick = {
                onAction(UserInfoScreenAction.SetOtpPassed(false))
                onAction(
                    UserInfoScreenAction.ChangePhoneClicked(
                        getSafe(cellphoneValue),
                        otpCode,
                        getSafe(uiState.changePhoneMain?.refCode),
                        getSafe(uiState.userModel?.cellPhone),
                    )
                )
                backToUserInfo()
            }
        )

        // The label is the resend text with the countdown appended. The trailing lambda resets the
        // timer the same way `ErrorBox` does.
        UnderlinedText(
            onAction, cellphoneValue, uiState,
            text = stringResource(R.string.send_again) + timer, timer
        ) { isTimerRunning = it; showErrorBox = false; timer = "" }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    R.string.ref_number,
                    getSafe(refCode)
                ),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = EvmerelColors.darker,
                style = EvmerelTypography.h5
            )
            Text(
                text = stringResource(R.string.otp_agreement),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = EvmerelColors.dark,
                style = EvmerelTypography.p12
            )
        }

    }
}

/**
 * Shows a full-width red banner with a message and a close icon. Only the icon is clickable.
 */
@Composable
private fun ShowConstantError(
    message: String,
    onClose: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 6.dp),
        color = EvmerelColors.cinnabar,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The 15 : 1 weights give the message nearly all the row and leave a narrow slot for
            // the icon.
            Text(
                text = message,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(15f),
                color = EvmerelColors.white,
                style = EvmerelTypography.h6
            )
            Icon(
                painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .clickable { onClose() }
                    .weight(1f),
                tint = EvmerelColors.white
            )
        }
    }
}

/**
 * Shows the resend link. It is live only after the countdown has finished.
 */
@Composable
fun UnderlinedText(
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    uiState: UserInfoScreenState,
    text: String,
    timer: String,
    onValueChange: (Boolean) -> Unit
) {
    // Underlines the whole label, timer suffix included.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(text)
        }
    }

    Text(
        text = annotatedString,
        fontSize = 16.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp)
            .clickable {
                // Matching on "00:00" means taps do nothing while the countdown runs. After a tap,
                // the caller's `onValueChange(true)` restarts the timer.
                if (timer.contains("00:00")){
                    resendOtp(onAction, cellphoneValue, uiState)
                    onValueChange(true)
                }
            },
        color = if (timer.contains("00:00")) {
            EvmerelColors.veryPeri
        } else {
            EvmerelColors.medium
        }
    )
}

/**
 * Sends a new code by reusing the change-phone action with an empty code and an empty reference.
 * The new number and the current number are passed through `getSafe`.
 */
private fun resendOtp(
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    uiState: UserInfoScreenState
) = onAction(
    UserInfoScreenAction.ChangePhoneClicked(
        getSafe(cellphoneValue),
        "",
        "",
        getSafe(uiState.userModel?.cellPhone),
    )
)

/**
 * Shows the time-out notice. Tapping the text resends the code, and tapping the icon hides the
 * notice. Both actions go to callbacks supplied by `UserInfoOtpLayout`.
 */
@Composable
fun ErrorBox(
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    uiState: UserInfoScreenState,
    errorCloseClicked: (Boolean) -> Unit,
    onValueChange: (Boolean) -> Unit

) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .background(
                    EvmerelColors.marigold,
                    RoundedCornerShape(1.dp)
                )
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Builds the text from the time-out message and a second fixed string with
            // `fontToP12Underline`. The whole text area, not just one word, is clickable.
            Text(
                text = fontToP12Underline(
                    stringResource(R.string.otp_time_out),
                    "Tekrar G\u00f6nder"
                ),
                modifier = Modifier
                    .clickable {
                        // Restarts the timer before sending the request. This is the reverse of
                        // the order in `UnderlinedText`.
                        onValueChange(true)
                        resendOtp(onAction, cellphoneValue, uiState)
                    }
                    .weight(1f),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest
            )
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(22.dp)
                    .clickable {
                        // Passes true, which the caller stores in `showErrorBox` so the box stops
                        // rendering.
                        errorCloseClicked(true)
                    },
                tint = Color.Unspecified
            )
        }
    }
}


/**
 * Renders the screen with a default state and callbacks that do nothing, so no action reaches any
 * handler.
 */
@Preview(
    showBackground = true,
    name = "showUserInfoOtpLayout"
)
@Composable
private fun ShowUserInfoOtpLayout() {
    UserInfoOtpLayout(
        uiState = UserInfoScreenState(),
        onAction = {},
        backToUserInfo = {},
        cellphoneValue = "asdad"
    )
}
