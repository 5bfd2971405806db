/*
 * Collects the current password and a new password, shows live rule hints under the new one, and
 * sends both to the caller through onAction when the update button passes its checks. Three
 * remembered values drive the screen: the two field texts and a showErrors flag. Each keystroke
 * writes one of the texts, which recomposes the screen and reruns every AuthUtils check. Nothing
 * is cached between recompositions. The only output is a single OnUpdatePasswordClicked action.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.now.shared.feature.agreement.R

@Composable
fun UpdatePasswordScreen(
    onAction: (UserInfoScreenAction) -> Unit,
) {

    // Starts false so the new-password field is not shown in error while the user is still typing.
    // The button sets it to true, and nothing here sets it back to false.
    var showErrors by remember { mutableStateOf(false) }
    // Held with remember, so the text survives recomposition. It is not saved across recreation of
    // the composition, as rememberSaveable would be.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    // Read once here because validatePassword needs a Context for each call below.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The field reports text changes only through onValueChange. Its errorText is recomputed
        // from the latest currentPassword on every recomposition.
        EvmerelTextField.TextFieldPasswordInputWithErrorText(
            onValueChange = { currentPassword = it },
            tag = "currentPasswordTxt",
            hintText = stringResource(R.string.current_password),
            keyboardType = KeyboardType.Password,
            onTextMeasured = EvmerelTypography.p14,
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            errorText = AuthUtils.validatePassword(
                context = context,
                password = currentPassword
            ),
            isError = false,
            paddingValues = PaddingValues(vertical = 10.dp)
        )

        // isError needs a non-empty validation message and showErrors set. A failing password
        // typed before the first button press therefore shows no error state. After a press, the
        // same input does. validatePassword runs twice per recomposition here, once for each
        // parameter.
        EvmerelTextField.TextFieldPasswordInputWithErrorText(
            onValueChange = { newPassword = it },
            tag = "newPasswordTxt",
            hintText = stringResource(R.string.new_password),
            keyboardType = KeyboardType.Password,
            onTextMeasured = EvmerelTypography.p14,
            isError = AuthUtils.validatePassword(
                context = context,
                password = newPassword
            ).isNotEmpty() && showErrors,
            errorText = AuthUtils.validatePassword(
                context = context,
                password = newPassword
            ),
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            paddingValues = PaddingValues(vertical = 10.dp)
        )
        Spacer(modifier = Modifier.height(6.dp))

        // Password rule hints are regrouped whenever the new password changes
        key(newPassword){
            // First hint row, for the length rule from validatePasswordLength.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // No icon while the new password is empty. In that case only the dark rule text is
                // drawn.
                if (newPassword.isNotEmpty()) {

                    // True when validatePasswordLength returns a non-empty message. That picks the
                    // warning icon. An empty result picks the checkmark.
                    val isValidated =
                        AuthUtils.validatePasswordLength(password = newPassword).isNotEmpty()

                    val icon = if (isValidated) {
                        painterResource(EvmerelIcons.BI_LIGHT_WARNING.id)
                    } else {
                        painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
                    }

                    Image(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .width(16.dp)
                            .height(16.dp)
                    )

                }

                // Colour uses the same test as the icon, so text and icon always agree. For
                // example, a non-empty password that fails the length check gets cinnabar text and
                // the warning icon. An empty password gets darkest text and no icon.
                Text(
                    text = stringResource(R.string.passwor_warning_text1),
                    style = EvmerelTypography.p12,
                    color = if (newPassword.isNotEmpty() && AuthUtils.validatePasswordLength(password = newPassword)
                            .isNotEmpty()
                    ) {
                        EvmerelColors.cinnabar
                    } else {
                        EvmerelColors.darkest
                    }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Second hint row, built the same way as the first but driven by validatePasswordChar.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (newPassword.isNotEmpty()) {

                    // True when validatePasswordChar returns a non-empty message. That selects the
                    // warning icon instead of the checkmark.
                    val isValidated =
                        AuthUtils.validatePasswordChar(password = newPassword).isNotEmpty()

                    val icon = if (isValidated) {
                        painterResource(EvmerelIcons.BI_LIGHT_WARNING.id)
                    } else {
                        painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
                    }

                    Image(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .width(16.dp)
                            .height(16.dp)
                    )

                }

                // Cinnabar only when the password is non-empty and the character check returns a
                // message. Otherwise darkest.
                Text(
                    text = stringResource(R.string.passwor_warning_text2),
                    style = EvmerelTypography.p12,
                    color = if (newPassword.isNotEmpty() && AuthUtils.validatePasswordChar(password = newPassword)
                            .isNotEmpty()
                    ) {
                        EvmerelColors.cinnabar
                    } else {
                        EvmerelColors.darkest
                    }
                )
            }
        }

        Spacer(modifier = Modifier.size(2.dp))

        // The click handler sets showErrors before any check. A blocked submit still turns on the
        // new-password error state from then on.
        EvmerelButtons.CustomColorButton(
            text = stringResource(R.string.update_text),
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            paddingValues = PaddingValues(
                top = 24.dp,
                start = 0.dp,
                bottom = 20.dp,
                end = 0.dp
            ),
            width = EvmerelButtonWidth.MatchParent,
            onClickAction = {
                showErrors = true

                if (newPassword.isNotBlank() &&
                    currentPassword.isNotBlank() &&
                    AuthUtils.validatePassword(context,newPassword).isEmpty()
                ) {
                    // Reached only when both texts are non-blank and validatePassword returns an
                    // empty message for the new password. The current password is checked only for
                    // blankness here, not against the password rules. For example, a current
                    // password of a single space is blank and blocks sending.
                    onAction.invoke(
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
