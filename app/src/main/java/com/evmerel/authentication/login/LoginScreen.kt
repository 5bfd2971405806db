/*
 * Renders a Compose login form and reports what the user does through one onAction callback that
 * takes LoginScreenAction values. On first composition it starts a GPS lookup and passes the
 * coordinates on as AddressLatLngObtained. It also sends the shouldGoBack flag back as
 * ShouldGoBack each time that flag changes. Email and password text live in local remembered
 * state, and their error states stay hidden until the login button has been pressed once. The
 * forgot-password link calls its own navigation lambda instead of going through onAction.
 */
package com.evmerel.authentication.login

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evmerel.authentication.ext.fontToP12Underline
import com.evmerel.authentication.ext.AuthUtils
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.login.R
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps

@Composable
fun LoginScreen(
    shouldGoBack: Boolean,
    onAction: (LoginScreenAction) -> Unit,
    navigateToForgotPassword: () -> Unit
) {

    // The field values are held inside this composable rather than passed in; remember keeps them
    // across recompositions but not across configuration changes.
    var loginEmail by remember { mutableStateOf("") }
    var loginPassword by remember { mutableStateOf("") }
    // One flag controls error display for both the email and password fields. It only ever becomes
    // true, so after the first press the errors update live as the user types.
    var isLoginClickedAtLeastOnceEmail by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Keyed on Unit, so the location request starts once each time the screen enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        getCurrentLocation(context, onAction)
    }

    // Runs in an effect keyed on shouldGoBack, so ShouldGoBack is sent when the value changes
    // rather than on every recomposition.
    LaunchedEffect(shouldGoBack) {
        onAction.invoke(LoginScreenAction.ShouldGoBack(shouldGoBack))
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp), color =  EvmerelColors.white) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The error shows only when AuthUtils.isEmailValid fails and login has been pressed;
            // text typed before the first press shows no error.
            EvmerelTextField.TextFieldHelper(
                inputLabelText = stringResource(R.string.email_hint),
                errorText = stringResource(R.string.email_error),
                textStyle = EvmerelTypography.p14,
                widthOption = EvmerelTextFieldWidth.MatchParent,
                customPadding = PaddingValues(top = 16.dp, bottom = 10.dp),
                validationCallback = !AuthUtils.isEmailValid(loginEmail) && isLoginClickedAtLeastOnceEmail,
                keyboardType = KeyboardType.Email,
                onValueChange = { text ->
                    loginEmail = text
                }
            )
            // validatePassword returns a message that serves as the error text, and an empty
            // string means no error, so the field is flagged when the message is non-empty and the
            // flag is set.
            EvmerelTextField.TextFieldPasswordInputWithErrorText(
                inputLabelText = stringResource(R.string.password_hint),
                keyboardType = KeyboardType.Password,
                errorText = AuthUtils.validatePassword(loginPassword),
                validationCallback = AuthUtils.validatePassword(loginPassword) != "" && isLoginClickedAtLeastOnceEmail,
                textStyle = EvmerelTypography.p14,
                widthOption = EvmerelTextFieldWidth.MatchParent,
                customPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp),
                onValueChange = { text ->
                    loginPassword = text
                }
            )

            // A press always sets the flag, but sending depends only on both fields being
            // non-empty, not on the validators above. For example, a non-empty but invalid email
            // still produces OnClickUpdateItem.
            EvmerelButtons.PrimaryButton(
                text = stringResource(R.string.login_capital),
                buttonWidth = EvmerelButtonWidth.MatchParent,
                customPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
                onButtonClicked = {
                    isLoginClickedAtLeastOnceEmail = true

                    if (loginEmail.isNotEmpty() && loginPassword.isNotEmpty()) {
                        onAction.invoke(LoginScreenAction.OnClickUpdateItem(loginEmail, loginPassword))
                    }
                }
            )

            // Aligning the row to End puts the link at the right edge of the start-aligned column.
            Row(
                modifier = Modifier.wrapContentHeight().align(alignment = Alignment.End),
                verticalAlignment =  Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                // Only the text's own width is clickable, because of wrapContentWidth.
                Text(
                    fontToP12Underline(
                        stringResource(R.string.forgot_password),
                        stringResource(R.string.forgot_password)
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(onClick = navigateToForgotPassword),
                    style = EvmerelTypography.p14
                )
            }
        }
    }
}

/**
 * Forwards each location result from getLocationFromGps as AddressLatLngObtained, passing the
 * context along with latitude and longitude so the onAction handler receives all three.
 */
fun getCurrentLocation(context: Context, onAction: (LoginScreenAction) -> Unit) {
    getLocationFromGps(context) { lat, long ->
        onAction.invoke(
            LoginScreenAction.AddressLatLngObtained(
                context, lat, long
            )
        )
    }
}
