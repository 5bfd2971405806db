/*
 * Renders the password-reset flow as one composable with two layouts, chosen by
 * uiState.shouldResendShow: an email entry form, or a confirmation view with a resend button held
 * back by a countdown. Both layouts send the entered email upward as
 * ForgotPasswordScreenAction.OnClickUpdateItem through onAction, and the back icon in each calls
 * onBackClick. The email, submission flag, timer flag, resend flag and countdown text are
 * remembered above the branch, so they outlive a switch between layouts. The email typed in the
 * form is the one the confirmation text shows and the one resend sends again. The timer and resend
 * flags drive each other: the countdown reaching its finished text turns the timer off and the
 * button on, and a click reverses that.
 */
package com.evmerel.authentication.forgetpassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.authentication.ext.AuthUtils
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.login.R
import com.evmerel.now.core.ext.getSafe

/**
 * Holds no screen decision of its own: uiState only picks the layout, and every user choice leaves
 * through onAction or onBackClick. What happens after an action depends on the caller updating
 * uiState.
 */
@Composable
fun ForgotPasswordScreen(
    uiState: ForgotPasswordScreenState,
    onAction: (ForgotPasswordScreenAction) -> Unit,
    onBackClick: () -> Unit
) {
    // Starts empty and is filled only by the form's onValueChange. If the screen opens straight
    // into the resend layout, the description and any resend carry an empty email.
    var email by remember { mutableStateOf("") }
    // Stays false until the first reset tap, so the field shows no warning while the user is still
    // typing a fresh address.
    var isEmailSubmitted by remember { mutableStateOf(value = false) }

    // Keeps the resend button disabled until the countdown text reaches the finished value checked
    // below.
    var isResendEnabled by remember {
        mutableStateOf(value = false)
    }

    // Starts true so the countdown runs as soon as the resend layout first appears.
    var isTimerActive by remember {
        mutableStateOf(value = true)
    }
    // Holds whatever text the countdown reports. It is appended to the resend button label and
    // compared against the finished value.
    var countdownText by remember {
        mutableStateOf(value = "")
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
        // True shows the email form; false shows the resend confirmation with its countdown.
        if (uiState.shouldResendShow) {
            // Set on each composition of the form, so a later switch to the resend layout begins
            // with a running countdown again.
            isTimerActive = true
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .height(50.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth()
                    .padding(start = 4.dp, top = 20.dp, bottom = 20.dp)){
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                        contentDescription = "Back Icon",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                onBackClick.invoke()
                            }
                    )
                }
                Text(
                    text = stringResource(id = R.string.forgot_password_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start),
                    style = EvmerelTypography.H3
                )
                Text(
                    text = stringResource(id = R.string.forgot_password_description),
                    modifier = Modifier.padding(
                        top = 20.dp
                    ),
                    style = EvmerelTypography.P16
                )
                val emailError = stringResource(R.string.email_error)
                val emailHint = stringResource(R.string.email_hint)
                // The warning needs both a submit attempt and text that fails
                // AuthUtils.isEmailValid. For example, typing "abc" shows nothing until the button
                // is tapped, and the field then stays in warning until the text becomes valid.
                EvmerelTextField.TextFieldHelper(
                    margin = PaddingValues(
                        top = 24.dp
                    ),
                    label = emailHint,
                    warning = emailError,
                    keyboardType = KeyboardType.Email,
                    isWarning = !AuthUtils.isEmailValid(email) && isEmailSubmitted,
                    textFieldWidth = EvmerelTextFieldWidth.MatchParent,
                    typography = EvmerelTypography.P14,
                    onValueChange = { newValue ->
                        email = newValue
                    }
                )
                // The click sets isEmailSubmitted first, so an invalid address turns the warning
                // on at once; only a valid address is sent onward.
                EvmerelButtons.CustomColorButton(
                    buttonText = stringResource(R.string.reset_password),
                    backGroundColor = EvmerelColors.bnGreen,
                    textColor = EvmerelColors.darkest,
                    margin = PaddingValues(
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        isEmailSubmitted = true
                        if (AuthUtils.isEmailValid(email)) {
                            // The typed email is passed as it is; moving to the resend layout is
                            // left to the caller through uiState.
                            onAction.invoke(
                                ForgotPasswordScreenAction.OnClickUpdateItem(
                                    email
                                )
                            )
                        }
                    }
                )
            }
        } else {
            // Resend layout; it reads the same remembered email that the form collected.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(modifier = Modifier.fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp)){
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                        contentDescription = "Back Icon",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                onBackClick.invoke()
                            }
                    )
                }
                Text(
                    text = stringResource(id = R.string.resend_password_title),
                    style = EvmerelTypography.H3.copy(
                        fontSize = 24.sp
                    )
                )
                Spacer(modifier = Modifier.size(16.dp))
                // getSafe is applied to the email before it fills the string's placeholder.
                Text(
                    text = stringResource(R.string.resend_password_desc, email.getSafe()),
                    style = EvmerelTypography.P16
                )
                Spacer(modifier = Modifier.size(24.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = com.evmerel.components.R.drawable.bi_info_light),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = EvmerelColors.light
                    )
                    Text(
                        text = stringResource(R.string.resend_password_hint),
                        modifier = Modifier.padding(start = 8.dp),
                        style = EvmerelTypography.P14.copy(
                            color = EvmerelColors.dark
                        )
                    )
                }
                Spacer(modifier = Modifier.size(24.dp))
                // The timer call sits inside this if, so setting isTimerActive to false removes it
                // from composition, and setting it true again composes a new one. 180000L is
                // passed as its first argument, and each value it reports is stored in
                // countdownText.
                if (isTimerActive) AuthUtils.CountDownTimer(
                    180000L,
                    onValueChanged = { newValue ->
                        countdownText = newValue
                    }
                )

                // Timer finished: allow resending.
                if (countdownText == " (00:00)") {
                    // Both flags change together, so the button becomes tappable at the same
                    // moment the countdown leaves composition. The last reported text stays in the
                    // label until the next click.
                    isTimerActive = false
                    isResendEnabled = true
                }
                // The click restores the state from before the countdown: timer on and button off.
                // It also clears countdownText so the finished-value check above cannot fire again
                // before the new countdown reports. The same email is then sent again through the
                // same action the form uses.
                EvmerelButtons.PrimaryButton(
                    buttonText = stringResource(id = R.string.send_again_capital) + countdownText,
                    enabled = isResendEnabled,
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        isTimerActive = true
                        isResendEnabled = false
                        countdownText = ""
                        onAction.invoke(
                            ForgotPasswordScreenAction.OnClickUpdateItem(
                                email = email
                            )
                        )
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun ShowForgotPasswordScreen() {
    // The preview uses a default ForgotPasswordScreenState and no-op callbacks, so the layout it
    // shows depends on that state's default shouldResendShow.
    ForgotPasswordScreen(
        uiState = ForgotPasswordScreenState(),
        onAction = {},
        onBackClick = {}
    )
}
