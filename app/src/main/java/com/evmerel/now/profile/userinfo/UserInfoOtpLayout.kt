/*
 * Shows the screen for confirming a phone-number change with a one-time code, and offers a way to
 * request a new code. UserInfoOtpLayout keeps its own state for the typed code, the countdown text
 * and two visibility flags. It reports user intent only through onAction and leaves through
 * backToUserInfo. The countdown text drives the other parts: when it equals " (00:00)", the timer
 * is removed, ErrorBox appears and UnderlinedText becomes active. Both resend paths go through
 * resendOtp, while ShowConstantError displays the error that uiState flags.
 */
package com.evmerel.now.profile.userinfo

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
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
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.now.profile.userinfo.ext.fontToP12Underline

import com.evmerel.now.shared.feature.agreement.R

@Composable
fun UserInfoOtpLayout(uiState: UserInfoScreenState, onAction: (UserInfoScreenAction) -> Unit, cellphoneValue: String, backToUserInfo: () -> Unit) {
    // Holds the latest value reported by OtpTextDigit; the approve button sends it as the code.
    val otpCode = remember { mutableStateOf("") }
    val timerText = remember { mutableStateOf("") }
    // Set to true when the ErrorBox close icon is tapped, which keeps the box hidden while the
    // countdown stays expired; resending from the box sets it back to false.
    var timerRunning = remember { mutableStateOf(false) }
    // The countdown composable is in the composition only while this is true; both resend paths
    // set it back to true after clearing timerText.
    var otpTimerVisible = remember {
        mutableStateOf(true)
    }

    // Keyed on the ref code in uiState, so a new ref code from state replaces the remembered value
    // shown in the reference text below.
    val refCode = remember(uiState.changePhoneMain?.refCode) {
        mutableStateOf(uiState.changePhoneMain?.refCode)
    }

    // Runs again each time hideOtp changes; only an exact true navigates back, and null or false
    // does nothing.
    LaunchedEffect(uiState.hideOtp) {
        if (uiState.hideOtp == true)
            backToUserInfo()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(1200.dp)
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.auth_phone_number),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp)
                .fillMaxWidth(), style = EvmerelTypography.h3
        )

        Text(
            text = stringResource(id = R.string.otp_message, cellphoneValue),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
            style = EvmerelTypography.p16
        )

        // The callback writes the formatted remaining time into timerText. The checks below
        // compare against exactly " (00:00)", including the leading space, so the timer's output
        // format must match.
        if (otpTimerVisible.value)
            AuthUtils.CountDownTimer(180000) { time ->
                timerText.value = time
            }

        // Setting otpTimerVisible during composition removes the timer on the next recomposition.
        // timerText keeps " (00:00)", so this branch stays active until a resend clears the text.
        if (timerText.value == " (00:00)") {
            //show aleart
            otpTimerVisible.value = false
            // The first callback (close) hides the box through timerRunning. The second (resend)
            // clears timerText, shows the timer again and resets timerRunning.
            if (!timerRunning.value)
                ErrorBox(
                    onAction, cellphoneValue, uiState,
                    { timerRunning.value = it;otpTimerVisible.value = false },
                    { timerText.value = "";otpTimerVisible.value = it;timerRunning.value = false })

        }

        // Only an explicit true shows the banner; the message embeds the ref code, falling back
        // through getSafe when it is null.
        if (uiState.showError == true)
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ShowConstantError(
                    message = stringResource(
                        com.evmerel.profile.R.string.now_otp_error_code,
                        uiState.changePhoneMain?.refCode.getSafe()
                    ),
                    onDismiss = { onAction.invoke(UserInfoScreenAction.ClearError) },
                )
            }


        // Each change from the digit field is copied into otpCode; nothing here checks that all
        // digits are filled.
        OtpTextDigit(onValueChanged = { value ->
            if (otpCode.value.length <= 6)
                otpCode.value = value
        })

        // SetOtpPassed(false) is dispatched before ChangePhoneClicked. backToUserInfo then runs
        // right away in the same click, without waiting for any result from the action.
        EvmerelButtons.PrimaryButton(
            text = stringResource(com.evmerel.now.shared.feature.agreement.R.string.approve),
            enabled = true,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 24.dp),
            onClick = {
                onAction.invoke(
                    UserInfoScreenAction.SetOtpPassed(false)
                )
                onAction.invoke(
                    UserInfoScreenAction.ChangePhoneClicked(
                        cellphone = cellphoneValue.getSafe(),
                        otpCode = otpCode.value,
                        refCode = uiState.changePhoneMain?.refCode.getSafe(),
                        oldCellPhone = uiState.userModel?.cellPhone.getSafe()
                    )
                )

                backToUserInfo.invoke()
            },
            buttonWidth = EvmerelButtonWidth.MatchParent
        )

        // The label appends the timer text to the resend string, for example the send-again text
        // followed by " (02:15)". The same timer text is passed on to decide whether a tap
        // resends. The callback clears the timer text and sets visibility to the value it
        // receives.
        UnderlinedText(
            onAction,
            cellphoneValue,
            uiState,
            stringResource(id = R.string.send_again) + timerText.value,
            timerText.value
        ) { timerText.value = ""; otpTimerVisible.value = it }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reads the remembered ref code rather than uiState directly; getSafe covers a null
            // value.
            Text(
                text = stringResource(
                    id = R.string.ref_number,
                    refCode.value.getSafe()
                ),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = EvmerelColors.darker,
                style = EvmerelTypography.h5
            )
            Text(
                text = stringResource(
                    id = R.string.otp_agreement
                ),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = EvmerelTypography.p12,
                color = colorResource(id = com.evmerel.components.R.color.dark)
            )
        }
    }
}

/**
 * Shows a full-width red banner with a message and a close icon that calls onDismiss. The text
 * weight of 15 against the icon's 1 splits the row width between them 15 to 1.
 */
@Composable
fun ShowConstantError(
    message: String,
    onDismiss: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 6.dp),
        color = EvmerelColors.cinnabar
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = message,
                color = EvmerelColors.white,
                style = EvmerelTypography.h6,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(15f)
            )
            Icon(
                modifier = Modifier
                    .size(22.dp)
                    .clickable { onDismiss() }
                    .weight(1f),
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                tint = EvmerelColors.white,
                contentDescription = ""
            )
        }
    }
}

/**
 * Shows an underlined resend link whose tap and colour depend on whether timer equals " (00:00)";
 * any other timer text leaves the tap as a no-op and the colour medium.
 */
@Composable
fun UnderlinedText(
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    uiState: UserInfoScreenState,
    text: String,
    timer: String,
    onValueChange: (Boolean) -> Unit,
) {
    val annotatedString =
        buildAnnotatedString {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(text)
            }
        }

    // Only clickable once the countdown has reached zero
    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp)
            .clickable {
                if (timer == " (00:00)") {

                    // The resend action is dispatched first; onValueChange(true) then lets the
                    // parent clear the timer text and restart the countdown display, so the link
                    // turns inactive again.
                    resendOtp(onAction, cellphoneValue, uiState)
                    onValueChange.invoke(true)
                }
            },
        color = if (timer == " (00:00)") {
            EvmerelColors.veryPeri
        } else {
            EvmerelColors.medium
        },
        fontSize = 16.sp
    )
}

/**
 * Reuses ChangePhoneClicked with empty otpCode and refCode, passing the new number and the user's
 * current number from uiState.userModel.
 */
private fun resendOtp(onAction: (UserInfoScreenAction) -> Unit, cellphoneValue: String, uiState: UserInfoScreenState) {
    //call resend api
    onAction.invoke(
        UserInfoScreenAction.ChangePhoneClicked(
            cellphone = cellphoneValue.getSafe(),
            otpCode = "",
            refCode = "",
            oldCellPhone = uiState.userModel?.cellPhone.getSafe()
        )
    )
}

/**
 * Shows a yellow notice after the countdown runs out. Tapping anywhere on its text resends, and
 * the close icon reports true through errorCloseClicked so the parent can hide the box.
 */
@Composable
fun ErrorBox(
    onAction: (UserInfoScreenAction) -> Unit,
    cellphoneValue: String,
    uiState: UserInfoScreenState,
    errorCloseClicked: (Boolean) -> Unit,
    onValueChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Error message container
        Row(
            modifier = Modifier
                .background(EvmerelColors.marigold, RoundedCornerShape(1.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Error Text with single click to resend

            Text(
                text = fontToP12Underline(
                    text = stringResource(R.string.otp_time_out),
                    highlight = "Tekrar Gönder"
                ),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14,
                modifier = Modifier
                    .clickable {
                        // Here the parent's timer state is reset before the resend is dispatched;
                        // both happen inside the same click handler.
                        onValueChange.invoke(true)
                        resendOtp(onAction, cellphoneValue, uiState)
                    }
                    .weight(1f)
            )

            // Close Error Box Icon
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
                tint = Color.Unspecified,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp) // Add start padding for spacing from text
                    .size(22.dp)
                    .clickable {
                        errorCloseClicked.invoke(true)
                    }
            )
        }
    }
}

/**
 * Renders the screen with a default state, a placeholder phone string and no-op callbacks, so no
 * action or navigation takes effect.
 */
@Preview(showSystemUi = true)
@Composable
private fun ShowUserInfoOtpLayout() {
    UserInfoOtpLayout(
        UserInfoScreenState(),
        onAction = { },
        "asdad",
        { }
    )
}
