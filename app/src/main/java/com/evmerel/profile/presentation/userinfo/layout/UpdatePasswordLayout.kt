/*
 * Renders a password-change form with a current-password field, a new-password field with live
 * rule checks, and an update button. Each edit to the new password recomputes two
 * PasswordValidation states. Those states pick which helper line is marked under the field and
 * decide whether the button is enabled. All field state lives in remember inside the composable,
 * so it starts empty whenever the layout enters composition. A click re-checks the inputs and, if
 * they pass, sends both passwords out through onAction as OnUpdatePasswordClicked.
 */
package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.InfoText
import com.evmerel.components.items.textfield.items.SuccessText
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.authentication.presentation.R as AuthR

/**
 * Holds its own form state and only talks outward through onAction, which receives a single
 * OnUpdatePasswordClicked per accepted click.
 */
@Composable
fun UpdatePasswordLayout(
    onAction: (UserInfoScreenAction) -> Unit
) {
    var isSubmitted by remember {
        mutableStateOf(false)
    }
    // Written only by the first field's onValueChange and read for that field's errorMessage, the
    // button's enabled check and the submitted action.
    var currentPassword by remember {
        mutableStateOf("")
    }
    var newPassword by remember {
        mutableStateOf("")
    }
    // Passed to every AuthUtils.validatePassword call.
    val context = LocalContext.current
    var buttonEnabled by remember { mutableStateOf(false) }
    // Both rule states start at INFO, so before any typing neither the error nor the success line
    // is checked and the button is disabled.
    var passwordLengthValidation: PasswordValidation by remember { mutableStateOf(PasswordValidation.INFO) }
    var passwordComplexityValidation: PasswordValidation by remember { mutableStateOf(PasswordValidation.INFO) }

    // Reruns whenever either rule state changes and sets buttonEnabled only when both are SUCCESS;
    // it does not look at the current password.
    LaunchedEffect(key1 = passwordLengthValidation, key2 = passwordComplexityValidation) {
        buttonEnabled =
            passwordLengthValidation == PasswordValidation.SUCCESS && passwordComplexityValidation == PasswordValidation.SUCCESS
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isError is fixed to false, while errorMessage is recomputed from currentPassword on
        // every recomposition.
        EvmerelTextField.TextFieldPasswordInputWithErrorText(
            label = stringResource(id = R.string.current_password),
            keyboardType = KeyboardType.Password,
            textStyle = EvmerelTypography.h6,
            paddingValues = PaddingValues(top = Dimensions.SMALL),
            isError = false,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = { newValue ->
                currentPassword = newValue
            },
            errorMessage = AuthUtils.validatePassword(context,currentPassword)
        )
        // errorTextList carries the three variants of the length rule and infoTextList those of
        // the complexity rule; in each set isChecked is true for exactly one variant, the one
        // matching the current state, and the InfoText variants are built with isVisible false.
        EvmerelTextField.TextFieldHelpers(
            label = stringResource(id = AuthR.string.enter_new_password),
            placeholder = stringResource(id = AuthR.string.password_place_holder),
            bottomTexts = BottomTexts(
                errorTextList = setOf(
                    ErrorText(
                        isVisible = true,
                        text = stringResource(id = AuthR.string.text_password_validation_1),
                        isChecked = (passwordLengthValidation == PasswordValidation.ERROR),
                        icon = EvmerelIcons.BI_LIGHT_WARNING,
                        iconColor = EvmerelComponent.foregroundSystemColors.danger
                    ),
                    InfoText(
                        isVisible = false,
                        isChecked = (passwordLengthValidation == PasswordValidation.INFO),
                        text = stringResource(id = AuthR.string.text_password_validation_1),
                        textColor = EvmerelComponent.foregroundDefaultColors.secondary
                    ),
                    SuccessText(
                        isVisible = true,
                        isChecked = (passwordLengthValidation == PasswordValidation.SUCCESS),
                        text = stringResource(id = AuthR.string.text_password_validation_1),
                        icon = EvmerelIcons.BI_CHECKMARK_LIGHT,
                        iconColor = EvmerelComponent.foregroundSystemColors.success,
                    ),
                ),
                infoTextList = setOf(
                    ErrorText(
                        isVisible = true,
                        text = stringResource(id = AuthR.string.text_password_validation_2),
                        isChecked = (passwordComplexityValidation == PasswordValidation.ERROR),
                        icon = EvmerelIcons.BI_LIGHT_WARNING,
                        iconColor = EvmerelComponent.foregroundSystemColors.danger
                    ),
                    InfoText(
                        isVisible = false,
                        isChecked = (passwordComplexityValidation == PasswordValidation.INFO),
                        text = stringResource(id = AuthR.string.text_password_validation_2),
                        textColor = EvmerelComponent.foregroundDefaultColors.secondary
                    ),
                    SuccessText(
                        isVisible = true,
                        isChecked = (passwordComplexityValidation == PasswordValidation.SUCCESS),
                        text = stringResource(id = AuthR.string.text_password_validation_2),
                        icon = EvmerelIcons.BI_CHECKMARK_LIGHT,
                        iconColor = EvmerelComponent.foregroundSystemColors.success,
                    )
                ),
            ),
            securePassword = EvmerelIcons.BI_HIDE_LIGHT,
            keyboardType = KeyboardType.Password,
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = { value ->
                newPassword = value
                val isPasswordWithinRange = value.length >= 5
                passwordLengthValidation =
                    if (isPasswordWithinRange) PasswordValidation.SUCCESS else PasswordValidation.ERROR
                val hasLetters = newPassword.any { it.isLetter() }
                val hasNumbers = newPassword.any { it.isDigit() }
                // A special character alone is enough; otherwise letters and digits must be mixed
                val hasSpecialCharacters =
                    newPassword.any { !it.isLetterOrDigit() }
                passwordComplexityValidation = if (hasLetters && hasNumbers || hasSpecialCharacters) {
                    // Examples: "abc12" has letters and a digit, so SUCCESS; "a!" passes through
                    // the special character alone. Any character that is neither a letter nor a
                    // digit counts as special, including a space, so "ab cd" also passes.
                    PasswordValidation.SUCCESS
                } else {
                    // Examples: "abcd" has only letters and "1234" only digits, so both give
                    // ERROR. An edit that empties the field gives ERROR for both rules, since
                    // length 0 is below 5 and no character is present.
                    PasswordValidation.ERROR
                }
            }
        )
        // With the second spacer this leaves an 8dp gap before the button, which adds its own 24dp
        // top padding.
        Spacer(modifier = Modifier.height(6.dp))
        Spacer(modifier = Modifier.size(2.dp))
        // Recomputed on each recomposition. Unlike buttonEnabled, it also requires both fields to
        // be non-blank. For example, five spaces pass the length rule and, as special characters,
        // the complexity rule, yet isNotBlank keeps the button disabled.
        val isButtonEnabled = newPassword.isNotBlank() &&
                currentPassword.isNotBlank() &&
                passwordLengthValidation == PasswordValidation.SUCCESS &&
                passwordComplexityValidation == PasswordValidation.SUCCESS

        // onClick re-checks instead of trusting isEnabled. It again requires both fields to be
        // non-blank, and also requires AuthUtils.validatePassword to return the empty string for
        // the new password. The two local rules are not re-evaluated at this point.
        EvmerelButton.PrimaryButton(
            label = stringResource(id = R.string.update_text),
            width = EvmerelButtonWidth.MatchParent,
            isEnabled = isButtonEnabled,
            paddingValues = PaddingValues(top = 24.dp, bottom = 20.dp),
            onClick = {
                isSubmitted = true
                if (newPassword.isNotBlank() &&
                    currentPassword.isNotBlank() &&
                    AuthUtils.validatePassword(context,newPassword) == ""
                ) {
                    // Reached only when every check in onClick passes; each password goes through
                    // safeGet before being placed in the action.
                    onAction(
                        UserInfoScreenAction.OnUpdatePasswordClicked(
                            currentPassword = currentPassword.safeGet(),
                            newPassword = newPassword.safeGet()
                        )
                    )
                }
            }
        )
    }
}
