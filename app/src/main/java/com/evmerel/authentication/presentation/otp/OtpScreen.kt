/*
 * Shows a verification screen that counts down a resend timer, takes a six-digit code and reports
 * every user action to the caller through onAction. The caller supplies the countdown seconds,
 * phone, reference code, login flag and error count, and the screen keeps its own remembered state
 * for the code, the timer text and the resend and alert flags. A LaunchedEffect ticks the
 * countdown once per second; at zero it enables resend, may show a warning alert and sends
 * TimerReset. Resend taps disable resend until the count runs out again, and approve sends the
 * code in the form that matches the login flag. Passing a different countDownTime or errorCount
 * resets the matching local copy.
 */
package com.evmerel.authentication.presentation.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.authentication.presentation.ext.formatTurkeyNumbersWithStar
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.otp_digit.OtpBox
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag

import com.evmerel.authentication.presentation.R

import java.text.DecimalFormat

import kotlinx.coroutines.delay

@Composable
fun OtpScreen(
    countDownTime: Long,
    phone: String,
    refCode: String,
    // login için true, yoksa false
    isLogin: Boolean,
    errorCount: Int,
    onAction: (OtpScreenAction) -> Unit
) {
    // True only when the box reports exactly six characters; it is the only thing that enables the
    // approve button.
    val isOtpComplete = remember {
        mutableStateOf(false)
    }
    // Shared by the timer, the alert and the resend button: the tick at zero sets it true and
    // either resend tap sets it false. It stays false until a changed countDownTime restarts the
    // count and the ticks reach zero again.
    val btnResendEnabled = remember {
        mutableStateOf(false)
    }

    // Local copy that the timer counts down; the countDownTime key resets it whenever the caller
    // passes a different value.
    val countDownTimeState = remember(countDownTime) {
        mutableStateOf(countDownTime)
    }

    // Label shown in brackets after the resend text. It only changes after the first one-second
    // tick, so for that first second it reads 00:00.
    val otpTimeText = remember {
        mutableStateOf("00:00")
    }
    // Last value reported by the box, read only when approve is pressed.
    val otpValue = remember {
        mutableStateOf("")
    }

    // Written only by the timer, which sets it true at zero when no resend is pending.
    val alertLayoutVisibility = remember {
        mutableStateOf(false)
    }
    // Set by either resend tap and cleared by approve. While set it keeps the alert on screen and,
    // with resend disabled, switches the alert to the warning text.
    val onClickAlertResend = remember {
        mutableStateOf(false)
    }

    // Any non-zero value marks the box as in error and shows the message under it. The resend
    // button clears it locally; the caller's errorCount takes over again only when it changes.
    val errorCountState = remember(errorCount) {
        mutableStateOf(errorCount)
    }

    // Keyed on the remaining seconds, so each decrement restarts this effect and it ticks once per
    // second. Reaching zero relaunches the effect once more, so only the tick that reaches zero
    // sends TimerReset, once per expiry. A new countDownTime from the caller restarts the count.
    LaunchedEffect(countDownTimeState.value) {
        delay(1000)
        val counting = countDownTimeState.value.toInt() != 0
        if (counting) {
            countDownTimeState.value -= 1
        }

        // Splits the remaining seconds: for example, 125 gives min 2 and sec 5.
        val min = countDownTimeState.value / 60
        val sec = countDownTimeState.value % 60
        // Resend is enabled only at exactly zero, so any value above zero keeps it disabled.
        btnResendEnabled.value = min.toInt() == 0 && sec.toInt() == 0
        // The alert flag is hidden while time remains or once a resend is pending. It is only
        // turned on at zero when no resend has been requested.
        if (min.toInt() != 0 || sec.toInt() != 0 || onClickAlertResend.value) {
            alertLayoutVisibility.value = false
        } else {
            alertLayoutVisibility.value = true
        }
        // "00" pads each part to at least two digits: 125 seconds shows as "02:05" and 9 shows as
        // "00:09".
        val formatter = DecimalFormat("00")
        otpTimeText.value = "${formatter.format(min)}:${formatter.format(sec)}"
        if (counting && min.toInt() == 0 && sec.toInt() == 0)
            onAction(OtpScreenAction.TimerReset)
    }


    Column(
        modifier = Modifier
            .automationTag(EvmerelAuthTestTags.Otp.screenContainer())
            .fillMaxSize()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button in the toolbar sends OnClose and does nothing else here.
        LocalComponents.Toolbar(
            title = Title.NoTitle,
            leadButton = ToolbarLeadButton.Close,
            contentDescription = "OTP",
            onBackPressed = {
                onAction(OtpScreenAction.OnClose)
            }
        )
        TextPrimary(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.Otp.title())
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM
                ),
            text = stringResource(R.string.header_verification_phone),
            evmerelTypography = EvmerelTypography.H3
        )
        // The phone is shown through formatTurkeyNumbersWithStar, followed by the description
        // string on the same line.
        TextPrimary(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.Otp.description())
                .padding(
                    top = Dimensions.MEDIUM,
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
            text = "${phone.formatTurkeyNumbersWithStar()} ${stringResource(R.string.desc_otp_screen)}",
            evmerelTypography = EvmerelTypography.P16
        )
        Spacer(
            modifier = Modifier.padding(
                top = Dimensions.MEDIUM
            )
        )
        // Changing the phone is offered only in the login flow.
        if (isLogin) {
            EvmerelButton.Underline(
                contentPaddingValues = PaddingValues(
                    start = Dimensions.MEDIUM,
                    bottom = Dimensions.MEDIUM
                ),
                text = stringResource(R.string.btn_text_change_phone),
                testTag = EvmerelAuthTestTags.Otp.approveButton("CHANGE_PHONE"),
                onClick = {
                    onAction(OtpScreenAction.ChangePhone)
                }
            )
        }
        // The row shows for either flag, so after a resend tap the alert stays up even though the
        // timer's own flag is false.
        if (alertLayoutVisibility.value || onClickAlertResend.value) {
            Row(
                modifier = Modifier
                    .padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The warning text appears only while a resend is pending and resend is still
                // disabled; otherwise it shows the plain resend message. The resend link is passed
                // only while resend is enabled.
                EvmerelAlert.AlertLayout(
                    text = if (onClickAlertResend.value
                        && !btnResendEnabled.value
                    ) {
                        stringResource(R.string.otp_resend_warning_desc)
                    } else {
                        stringResource(R.string.otp_resend_code)
                    },
                    colorType = AlertColorType.WARNING,
                    testTag = EvmerelAuthTestTags.Otp.timerAlert(),
                    resendText = if (btnResendEnabled.value) stringResource(R.string.btn_text_resend) else null,
                    icon = EvmerelIcons.BI_CLOSE_BOLD,
                    onClickIcon = {
                    },
                    onClickResend = {
                        btnResendEnabled.value = false
                        onClickAlertResend.value = true
                        onAction(OtpScreenAction.ResendOtp)
                    }
                )
            }
        }
        Row(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.Otp.otpInputRow())
                .padding(
                    start = Dimensions.MEDIUM
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every edit replaces the stored code. Any length below six, such as deleting one
            // digit from a full code, sends ResetErrorCount so the caller can lower errorCount,
            // which clears the error state here.
            OtpBox(
                isInError = errorCountState.value != 0,
                onOtpChanged = {
                    isOtpComplete.value = it.length == 6
                    otpValue.value = it
                    if (it.length < 6) {
                        onAction(OtpScreenAction.ResetErrorCount)
                    }
                }
            )
        }
        // Shown for the same condition that puts the box into its error state, so the message and
        // the box styling change together.
        if (errorCountState.value != 0) {
            Row(
                modifier = Modifier
                    .automationTag(EvmerelAuthTestTags.Otp.errorMessage())
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.SMALL_X
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(Dimensions.MEDIUM),
                    imageVector = ImageVector.vectorResource(
                        id = EvmerelIcons.BI_CAUTION_MEDIUM.id
                    ),
                    contentDescription = "",
                    tint = EvmerelComponent.foregroundSystemColors.danger
                )
                Text(
                    modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                    text = stringResource(R.string.otp_error_under_box),
                    color = EvmerelComponent.foregroundSystemColors.danger,
                    style = EvmerelTypography.P12
                )
            }
        }
        // The pending-resend flag is cleared first, so the alert then depends only on the timer's
        // flag. The login flow sends the code together with refCode, while registration sends the
        // code alone.
        EvmerelButton.PrimaryButton(
            contentPaddingValues = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM
            ),
            text = stringResource(R.string.btn_text_approve),
            enabled = isOtpComplete.value,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            testTag = EvmerelAuthTestTags.Otp.approveButton(),
            onClick = {
                onClickAlertResend.value = false
                if (isLogin) {
                    onAction(OtpScreenAction.OtpSendForLogin(otpValue.value, refCode))
                } else {
                    onAction(OtpScreenAction.OtpSendForRegister(otpValue.value))
                }
            }
        )
        // The label carries the countdown, for example "(00:42)". Unlike the alert's resend link,
        // this tap also clears the local error state before requesting a new code.
        EvmerelButton.Underline(
            contentPaddingValues = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                bottom = Dimensions.LARGE_X
            ),
            text = stringResource(R.string.btn_text_resend) + " (${otpTimeText.value})",
            enabled = btnResendEnabled.value,
            testTag = EvmerelAuthTestTags.Otp.resendButton(),
            onClick = {
                errorCountState.value = 0
                onClickAlertResend.value = true
                btnResendEnabled.value = false
                onAction(OtpScreenAction.ResendOtp)
            }
        )
        // The reference code is shown as received, after its label string.
        TextPrimary(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.Otp.refNumber())
                .padding(
                    start = Dimensions.MEDIUM
                ),
            text = "${stringResource(R.string.text_ref_number)} $refCode",
            evmerelTypography = EvmerelTypography.H7
        )

        TextTertiary(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.Otp.infoText())
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.SMALL_X,
                    end = Dimensions.MEDIUM
                ),
            text = stringResource(R.string.desc_otp_last_desc),
            evmerelTypography = EvmerelTypography.H7,
        )
    }
}

/**
 * Preview of the registration flow with a ten-second countdown, no errors and a callback that
 * ignores every action.
 */
@Preview(showBackground = true)
@Composable
fun OtpPrev() {
    // The colour set is applied before composing so that EvmerelColors has values to draw with.
    ColorSet.setEvmerelColors()
    OtpScreen(10, "05001112233", "mdcmsdk", false, 0, {})
}
