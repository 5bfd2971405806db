/*
 * Renders a login form in Compose with email and password fields, an optional captcha, a
 * dismissable error alert, a forgot-password link and a guest widget pinned to the bottom. All
 * form state lives in remembered local variables, and results leave only through onAction or
 * navigateToOrder. Field errors appear only after the login button has been pressed once. When
 * showCaptcha is true, the button stays disabled until the captcha reports a non-empty token, and
 * it is disabled again after each submitted login. A change in captchaKey recreates the captcha
 * view.
 */
package com.evmerel.authentication.presentation.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.auth.AuthScreenAction
import com.evmerel.authentication.presentation.ext.AuthUtils
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.cards.widgets.GuestWidget
import com.evmerel.local_components.cards.widgets.GuestWidgetType
import com.evmerel.ui.ext.automationTag

@Composable
fun LoginScreen(
    initialErrorMessage: String? = null,
    initialEmail: String? = null,
    showCaptcha: Boolean,
    captchaKey: Int,
    showGuestCheckout: Boolean = false,
    navigateToOrder: () -> Unit,
    onAction: (LoginScreenAction) -> Unit,
) {
    // Seeded once from initialEmail; remember has no key, so a later change of initialEmail does
    // not overwrite what the user typed.
    var email by remember { mutableStateOf(initialEmail.getSafe()) }
    var password by remember { mutableStateOf("") }
    var isPasswordLongEnough by remember { mutableStateOf(true) }
    var isLoginClicked by remember { mutableStateOf(false) }
    // Keyed on initialErrorMessage, so a new message from the caller creates fresh state and
    // reopens an alert the user had closed.
    var errorMessage by remember(initialErrorMessage) { mutableStateOf(initialErrorMessage) }
    // Keyed on showCaptcha: turning the captcha on starts the button disabled until a token
    // arrives, and turning it off re-enables it.
    var isLoginEnabled by remember(showCaptcha) { mutableStateOf(!showCaptcha) }
    // Stays null unless the captcha reports a result, so without a captcha the Login action
    // carries a null token.
    var captchaToken: String? by remember { mutableStateOf(null) }
    Column(
        modifier = Modifier.automationTag(EvmerelAuthTestTags.Login.screenContainer()).fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
            ),
        ) {
            // Closing the alert sets errorMessage to empty, which hides it until
            // initialErrorMessage changes and the keyed state above is recreated.
            if (errorMessage?.isNotEmpty().safeGetFalse()) {
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                EvmerelAlert.AlertLayout(
                    description = initialErrorMessage.safeGet(),
                    alertType = AlertColorType.DANGER,
                    alertRightIcon = EvmerelIcons.BI_CLOSE_BOLD,
                    onClickLeftIcon = {
                        errorMessage = ""
                        onAction(LoginScreenAction.OnCloseErrorAlert)
                    },
                    automationValue = EvmerelAuthTestTags.Login.errorAlert(),
                )
            }
            // The error text's condition comes from emailFieldCheck, so it shows only after a
            // login click and only while the typed email is invalid.
            EvmerelTextField.TextFieldHelpers(
                topLabel = "E-Posta",
                hint = "e-posta@mail.example",
                bottomTexts = BottomTexts(
                    setOf(
                        ErrorText(
                            true,
                            helperText = stringResource(R.string.login_email_error),
                            condition = emailFieldCheck(
                                email.safeGet(),
                                isLoginClicked,
                            ),
                        ),
                    ),
                ),
                keyboardType = KeyboardType.Email,
                value = initialEmail,
                evmerelTypography = EvmerelTypography.h6,
                evmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
                automationValue = EvmerelAuthTestTags.Login.emailField(),
                modifierCss = PaddingValues(top = 16.dp),
                onValueChange = { email = it },
            )
            // Length is re-checked on every keystroke, so after the first click the error clears
            // as soon as the password reaches six characters; five characters still count as too
            // short.
            EvmerelTextField.TextFieldPasswordInput(
                topLabel = stringResource(R.string.text_label_password),
                hint = stringResource(R.string.text_place_holder_enter_password),
                isError = isPasswordLongEnough.not() && isLoginClicked,
                evmerelTypography = EvmerelTypography.h6,
                evmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
                automationValue = EvmerelAuthTestTags.Login.passwordField(),
                modifierCss = PaddingValues(top = Dimensions.MEDIUM),
                onValueChange = {
                    password = it
                    isPasswordLongEnough = password.length > 5
                },
            )
            // The row is always composed, even when empty, so its automation tag stays present
            // whether or not the warning shows.
            Row(
                modifier = Modifier
                    .automationTag(EvmerelAuthTestTags.Login.passwordError())
                    .padding(top = 8.dp),
            ) {
                if (isPasswordLongEnough.not() && isLoginClicked) {
                    Icon(
                        imageVector = ImageVector.vectorResource(EvmerelIcons.BI_LIGHT_WARNING.id),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        tint = EvmerelComponent.foregroundSystemColors.danger,
                    )
                    Text(
                        text = stringResource(R.string.text_login_password_validation),
                        color = EvmerelComponent.foregroundSystemColors.danger,
                        style = EvmerelTypography.p12,
                    )
                }
            }
            // Both flags sit outside the key block below, so they survive a captchaKey change that
            // recreates the web view.
            var isCaptchaVisible by remember { mutableStateOf(false) }
            var isCaptchaVerified by remember { mutableStateOf(false) }
            if (showCaptcha) {
                // This is set during composition. After the first captcha result, the next
                // recomposition makes the view visible, and it stays visible from then on.
                if (isCaptchaVerified) isCaptchaVisible = true
                // A new captchaKey throws away the old CaptchaWebView and its state, giving a
                // fresh challenge, while the token and the button state above are kept.
                key(captchaKey) {
                    CaptchaWebView(
                        onAction = {
                            if (it is AuthScreenAction.OnLoginCaptchaResult) {
                                // Marks the captcha as verified on the first result only; later
                                // results just refresh the token.
                                if (isCaptchaVerified.not()) isCaptchaVerified = true
                                captchaToken = it.loginCaptchaResult.token
                                // An empty token disables the login button, so an expired or
                                // failed captcha blocks submission.
                                isLoginEnabled = it.loginCaptchaResult.token.isNotEmpty()
                            }
                        },
                        isCaptchaVisible = isCaptchaVisible,
                    )
                }
            }
            EvmerelButton.PrimaryButton(
                content = "GİRİŞ YAP",
                modifierCss = PaddingValues(
                    top = Dimensions.SMALL_X,
                    bottom = 16.dp,
                ),
                isEnable = isLoginEnabled,
                buttonWith = EvmerelButtonWidth.MatchParent,
                automationValue = EvmerelAuthTestTags.Login.loginButton(),
            ) {
                // Sets the clicked flag so field errors can show. The length is recomputed here
                // because isPasswordLongEnough starts true and an untouched empty password would
                // otherwise pass: length 0 gives false, the warning appears and nothing is sent.
                isLoginClicked = true
                isPasswordLongEnough = password.length > 5
                // The action is sent only when emailFieldCheck reports no error and the password
                // is longer than five characters. For example, a valid email with the password
                // "abc123" is sent.
                if (emailFieldCheck(email.safeGet(), isLoginClicked).not() && isPasswordLongEnough) {
                    onAction(
                        LoginScreenAction.Login(
                            email.safeGet(),
                            password,
                            captchaToken,
                        ),
                    )
                    // Blocks a second submit with the same captcha token. The button is re-enabled
                    // only when the captcha reports another non-empty token.
                    if (showCaptcha) {
                        isLoginEnabled = false
                    }
                }
            }

            Row(
                modifier = Modifier.align(Alignment.End),
            ) {
                EvmerelButton.Underline(
                    content = stringResource(id = R.string.text_forgot_password),
                    titleSize = ButtonDimensions.SMALL,
                    isEnable = true,
                    automationValue = EvmerelAuthTestTags.Login.forgotPasswordButton(),
                ) {
                    // Passes the email currently in the field, which may be empty.
                    onAction(LoginScreenAction.OnCLickForgotPassword(email))
                }
            }
        }
        // The weighted spacer takes the remaining height, pushing the divider and the guest widget
        // to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Divider(dividerAttributes = DividerAttributes.DP_05)
        // The checkout variant forwards through onAction. The order variant calls navigateToOrder
        // directly and bypasses onAction.
        if (showGuestCheckout) {
            GuestWidget(
                title = stringResource(R.string.text_for_guest_checkout),
                guestWidgetType = GuestWidgetType.CHECKOUT,
                onClickButton = { onAction(LoginScreenAction.OnNavigateToGuestCheckout) },
            )
        } else {
            GuestWidget(
                title = stringResource(R.string.text_for_guest_order),
                buttonText = stringResource(R.string.text_follow_up),
                guestWidgetType = GuestWidgetType.ORDER,
                onClickButton = { navigateToOrder() },
            )
        }
    }
}

/**
 * Returns true when the error should be shown, that is, when the email is invalid and the button
 * has been clicked. An invalid email before any click returns false, so no error appears while the
 * user is still typing.
 */
private fun emailFieldCheck(email: String, clickButton: Boolean): Boolean {
    return AuthUtils.isEmailValid(email).not() && clickButton
}

/**
 * Applies the color set before composing, then shows the screen with an error message and the
 * captcha enabled. Both callbacks do nothing.
 */
@Composable
fun LoginPrew() {
    ColorSet.setEvmerelColors()
    LoginScreen(
        initialErrorMessage = "Girilen e-Posta adresi veya şifre hatalıdır.",
        showCaptcha = true,
        captchaKey = 0,
        showGuestCheckout = false,
        navigateToOrder = {},
        onAction = {},
    )
}
