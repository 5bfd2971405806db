/*
 * Shows a forgot-password form that sends the entered email upward as a ForgotPasswordAction and
 * then holds the submit button disabled through a 180-second resend countdown. The caller's
 * isEmailSent flag switches between an entry view with an email field and a confirmation view with
 * an info row. All UI state is kept locally with remember. The countdown runs by chaining a
 * LaunchedEffect: each tick changes one of its keys, so the effect restarts for the next tick.
 */
package com.evmerel.authentication.presentation.password.forgot

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.ext.AuthUtils
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.ui.ext.automationTag

import java.text.DecimalFormat

import kotlinx.coroutines.delay

/**
 * Every click or email edit goes out only through onAction. The caller must pass the outcome back
 * in as isEmailSent, which selects the title, the description, the input area and the button
 * label.
 */
@Composable
fun ForgetPasswordScreen(email: String? = null, isEmailSent: Boolean?, onAction: (ForgotPasswordAction) -> Unit) {
    // Starts true. A click sets it false, and it becomes true again when the countdown reaches
    // zero or the email is edited.
    var enableButton by remember {
        mutableStateOf(true)
    }
    var isTimerStarted by remember {
        mutableStateOf(false)
    }
    // Seconds left before the button can be used again; 180 is three minutes.
    var counter by remember {
        mutableStateOf(180)
    }
    // Holds the "mm:ss" label shown on the resend button. It stays empty until the first tick has
    // run.
    var counterDesc by remember {
        mutableStateOf("")
    }
    // Has no remember key, so a later change to the email argument does not replace what the user
    // has typed.
    var emailFn by remember {
        mutableStateOf(email)
    }
    // Keyed on isEmailSent, so each new value from the caller resets the local copy.
    var isEmailSentFn by remember(isEmailSent) {
        mutableStateOf(isEmailSent)
    }

    // Ticks the resend countdown once per second while the button is disabled
    LaunchedEffect(key1 = counter, key2 = enableButton) {
        if (enableButton.not()) {
            delay(1_000L)
            // The label is built before the decrement. For counter 180 this gives 3 minutes and 0
            // seconds, so "03:00", and counter then becomes 179. The shown time therefore runs one
            // second ahead of counter.
            val minutes = counter / 60
            val seconds = counter % 60
            // This is true only when counter is already 0. Setting it true changes a key, so the
            // next run does nothing and the loop stops.
            enableButton = minutes == 0 && counter == 0
            val formatter = DecimalFormat("00")
            val minutesFormatted = formatter.format(minutes)
            val secondsFormatted = formatter.format(seconds)
            counterDesc = "$minutesFormatted:$secondsFormatted"
            // At zero the counter stays at 0, and the change to enableButton alone ends the loop.
            if (counter != 0) {
                counter -= 1
            }
        }
    }

    // Keyed on onAction so the click lambda stays the same object while the caller's handler does
    // not change.
    val btnBackAction = remember(onAction) {
        {
            onAction(ForgotPasswordAction.OnBack)
        }
    }
    // The lambda reads emailFn and counter through their state holders, so a click uses the
    // current values even though only onAction is a key.
    val btnAction = remember(onAction) {
        {
            onAction(ForgotPasswordAction.ResetPassword(emailFn.getSafe()))
            enableButton = false
            // The counter resets to 180 only from zero. A click after an email edit in
            // mid-countdown resumes from the remaining seconds.
            if (counter == 0) {
                counter = 180
            }
        }
    }
    Column(
        modifier = Modifier
            .automationTag(tag = EvmerelAuthTestTags.ForgotPassword.screenContainer())
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            modifier = Modifier
                .automationTag(tag = EvmerelAuthTestTags.ForgotPassword.backButton())
                .padding(Dimensions.MEDIUM)
                .size(26.dp)
                .clickable {
                    btnBackAction()
                },
            imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = "Back Icon",
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )

        TextPrimary(
            modifier = Modifier
                .automationTag(tag = EvmerelAuthTestTags.ForgotPassword.title())
                .padding(
                    start = Dimensions.MEDIUM
                ),
            text = when (isEmailSentFn) {
                true -> stringResource(id = R.string.header_forgot_password_2)
                else -> stringResource(id = R.string.header_forget_password)
            },
            style = EvmerelTypography.h3
        )
        TextPrimary(
            modifier = Modifier
                .automationTag(tag = EvmerelAuthTestTags.ForgotPassword.description())
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X
                ),
            text = when(isEmailSentFn) {
                true -> stringResource(id = R.string.forgot_password_desc_2, emailFn.getSafe())
                false -> ""
                else -> stringResource(id = R.string.desc_forgot_password)
            },
            style = EvmerelTypography.p16
        )
        // The info row replaces the email field only when isEmailSent is true; false and null both
        // keep the field.
        if (isEmailSentFn == true) {
            Row(modifier = Modifier
                .automationTag(tag = EvmerelAuthTestTags.ForgotPassword.infoRow())
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X,
                    end = Dimensions.MEDIUM
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(20.dp),
                    imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                    contentDescription = "Info Icon",
                    tint = EvmerelComponent.foregroundDefaultColors.tertiary
                )
                TextTertiary(modifier = Modifier
                    .padding(start = Dimensions.SMALL_X),
                    text = stringResource(id = R.string.forgot_password_send_desc),
                    style = EvmerelTypography.p14)
            }
        } else {
            // Each edit re-enables the button, which also ends any running countdown with counter
            // left at its current value.
            val onEmailChange = remember {
                {
                    it: String ->
                    emailFn = it
                    enableButton = true
                }
            }
            EvmerelTextField.TextFieldHelpers(
                testTag = EvmerelAuthTestTags.ForgotPassword.emailField(),
                text = email,
                placeholder = stringResource(id = R.string.text_label_e_mail),
                bottomTexts = BottomTexts(emptySet()),
                width = EvmerelTextFieldWidth.MatchParent,
                paddingValues = PaddingValues(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
                onTextChange = onEmailChange
            )
        }
        // The label is "Resend" once counter is 0 or the email was sent, with "(mm:ss)" appended
        // while counter is not 0. For example, after sending it reads "RESEND (02:59)", and after
        // the countdown it reads "RESEND".
        EvmerelButton.PrimaryButton(
            containerPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM
            ),
            content = when {
                counter == 0 || isEmailSentFn == true -> stringResource(id = R.string.btn_text_resend).uppercase() + (if (counter != 0) { " ($counterDesc)" } else "")
                else -> stringResource(id = R.string.btn_text_reset_password)
            },
            enabled = enableButton && AuthUtils.isEmailValid(email = emailFn.getSafe()),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            automationKey = "RESET_PASSWORD",
            onClick = btnAction
        )
    }
}

/**
 * Previews the entry view: isEmailSent is false, so the description is empty and the email field
 * is shown, and every action is ignored.
 */
@Composable
@Preview
fun ForgetPasswordScreenPrev() {
    // Sets the component colour set before the screen reads its background and foreground colours.
    ColorSet.setEvmerelColors()
    ForgetPasswordScreen(
        isEmailSent = false,
        onAction = {

        }
    )
}
