/*
 * Renders the new-password form: a back icon, a title, one password field with two live rule
 * hints, and an update button. Each edit stores the text and reclassifies it against a length rule
 * and a character-mix rule. Those two states choose which hint of each set is visible and, through
 * an effect, whether the button is enabled. Clicking the button disables it and reports the
 * current text through onAction. The caller feeds success back in, and once it turns true the
 * screen waits two seconds and asks to navigate to login.
 */
package com.evmerel.authentication.presentation.password.new_password

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.InfoText
import com.evmerel.components.items.textfield.items.SuccessText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.delay

/**
 * Holds all form state locally with remember, so it survives recomposition but not leaving the
 * composition; the caller sees only actions through onAction and signals completion through
 * success.
 */
@Composable
fun NewPasswordScreen(
    success : Boolean,
    onAction: (NewPasswordScreenAction) -> Unit
) {
    // Starts true, but the effect below runs on first composition with both states at INFO and
    // sets it to false, so the button ends up disabled until both rules pass.
    var enabledNextButton by remember { mutableStateOf(true) }

    // Last text reported by the field callback; this is what UpdatePassword sends, not a value
    // read back from the field at click time.
    var password by remember{ mutableStateOf("") }
    // Length rule state; it stays INFO until the first edit, after which the field callback only
    // ever sets ERROR or SUCCESS.
    var passwordState1 by remember { mutableStateOf(PasswordValidation.INFO) }
    // Character-mix rule state, with the same INFO-until-first-edit behaviour as the length rule.
    var passwordState2 by remember { mutableStateOf(PasswordValidation.INFO) }

    // Relaunches only when either state's value changes, so typing that keeps both at SUCCESS does
    // not rerun it. After a click has disabled the button, it comes back only when a rule state
    // changes, for example by going from six characters to five and back to six.
    LaunchedEffect(passwordState1, passwordState2) {
        enabledNextButton = passwordState1 == PasswordValidation.SUCCESS && passwordState2 == PasswordValidation.SUCCESS
    }

    // Keyed on success, so the two-second wait starts when it turns true; if it turns false during
    // the delay, the coroutine is cancelled and no navigation action is sent.
    LaunchedEffect(key1 = success) {
        if (success) {
            delay(2000)
            onAction(NewPasswordScreenAction.NavigateLoginScreen)
        }
    }

    Column(
        modifier = Modifier
            .automationTag("new-password-screen-container")
            .fillMaxSize()
            .background(EvmerelColors.white)
    ) {
        Icon(
            modifier = Modifier
                .automationTag("new-password-back-button")
                .padding(Dimensions.MEDIUM)
                .size(26.dp)
                .clickable {
                    // Sends OnBack on every tap; the screen itself changes no state here and
                    // leaves the response to the onAction handler.
                    onAction(NewPasswordScreenAction.OnBack)
                },
            imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = "Back Icon",
        )
        TextPrimary(
            modifier = Modifier
                .automationTag("new-password-title")
                .padding(start = Dimensions.MEDIUM),
            text = stringResource(id = R.string.new_password_header1),
            style = EvmerelTypography.h3
        )
        // The three hint variants for the length rule share one message and differ only in icon
        // and tint; their isVisible checks compare against distinct states, so exactly one is
        // shown at a time.
        val password1 = setOf(
            ErrorText(
                true,
                icon = EvmerelIcons.BI_LIGHT_WARNING,
                iconTint = EvmerelComponent.foregroundSystemColors.danger,
                message = stringResource(id = R.string.text_password_validation_1),
                isVisible = passwordState1 == PasswordValidation.ERROR
            ),
            InfoText(
                false,
                message = stringResource(id = R.string.text_password_validation_1),
                iconTint = EvmerelComponent.foregroundDefaultColors.secondary,
                isVisible = passwordState1 == PasswordValidation.INFO
            ),
            SuccessText(
                true,
                icon = EvmerelIcons.BI_CHECKMARK_LIGHT,
                iconTint = EvmerelComponent.foregroundSystemColors.success,
                message = stringResource(id = R.string.text_password_validation_1),
                isVisible = passwordState1 == PasswordValidation.SUCCESS
            )
        )
        // Same three-way pattern for the character-mix rule, driven by passwordState2 instead of
        // passwordState1.
        val password2 = setOf(
            ErrorText(
                true,
                icon = EvmerelIcons.BI_LIGHT_WARNING,
                iconTint = EvmerelComponent.foregroundSystemColors.danger,
                message = stringResource(id = R.string.text_password_validation_2),
                isVisible = passwordState2 == PasswordValidation.ERROR
            ),
            InfoText(
                false,
                message = stringResource(id = R.string.text_password_validation_2),
                iconTint = EvmerelComponent.foregroundDefaultColors.secondary,
                isVisible = passwordState2 == PasswordValidation.INFO
            ),
            SuccessText(
                true,
                icon = EvmerelIcons.BI_CHECKMARK_LIGHT,
                iconTint = EvmerelComponent.foregroundSystemColors.success,
                message = stringResource(id = R.string.text_password_validation_2),
                isVisible = passwordState2 == PasswordValidation.SUCCESS
            )
        )
        // The trailing lambda receives the full text on each edit and is the only place where
        // password and both rule states are written.
        EvmerelTextField.TextFieldHelpers(
            automationTag = "new-password-password-field",
            header = stringResource(id = R.string.enter_new_password),
            bottomTextItems = BottomTexts(
                password1,
                password2
            ),
            textFieldType = KeyboardType.Password,
            rightIcon = EvmerelIcons.BI_HIDE_LIGHT,
            placeHolder = stringResource(R.string.password_place_holder),
            padding = PaddingValues(
                top = Dimensions.MEDIUM,
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
            width = EvmerelTextFieldWidth.MatchParent,
        ) { text ->
            password = text
            // Any edit leaves a rule in ERROR or SUCCESS, never INFO, so INFO shows only before
            // the first keystroke. Here five characters ("abcde") is an error and six ("abcdef")
            // passes, as at sign-in and registration, and an empty field also lands in ERROR.
            // For the second rule, "abc123" and
            // "abc!" pass, while "abcdef", "12345" and the empty string fail, since all() is true
            // on empty text.
            passwordState1 = if (text.length < 6) PasswordValidation.ERROR else PasswordValidation.SUCCESS
            // Second rule passes when letters are mixed with digits or any symbol is present
            passwordState2 =
                if (text.any { it.isLetter() } && text.any { it.isDigit() }) PasswordValidation.SUCCESS
                else if (!text.all { it.isLetterOrDigit() }) PasswordValidation.SUCCESS
                else if (text.all { it.isLetterOrDigit() }) PasswordValidation.ERROR
                else PasswordValidation.SUCCESS
        }
        // Enablement comes only from enabledNextButton; onClick clears it before sending
        // UpdatePassword, so once that recomposes, further taps are ignored until a rule state
        // changes again.
        EvmerelButton.PrimaryButton(
            padding = PaddingValues(start = Dimensions.MEDIUM, top = Dimensions.LARGE_X, end = Dimensions.MEDIUM),
            text = stringResource(id = R.string.btn_text_update_password),
            enable = enabledNextButton,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            automationTag = "UPDATE_PASSWORD",
            onClick =  {
                enabledNextButton = false
                onAction(NewPasswordScreenAction.UpdatePassword(password))
            }
        )
    }
}

@Preview
@Composable
fun NewPasswordScreenPrev(
) {
    // Runs before NewPasswordScreen in the preview, so the colour setup happens ahead of the
    // screen's colour lookups.
    ColorSet.setEvmerelColors()
    // Passes success as false so the navigation effect never fires, and a no-op handler so taps in
    // the preview do nothing.
    NewPasswordScreen(false){}
}
