/*
 * Renders a guest checkout form where the user types an email, sees it flagged when malformed, and
 * taps a continue button. The typed text lives in local Compose state seeded from
 * GuestCheckoutState and reseeded whenever that state's email changes. That one local value drives
 * the field's error styling, the button's enabled flag and every outgoing callback. When the state
 * sets showError, a warning row appears with two clickable phrases that pass the typed email to
 * the login or forgot-password navigation callbacks. Submission happens only by sending
 * GuestCheckoutAction.OnClickContinue through onAction.
 */
package com.evmerel.authentication.presentation.guest.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.ext.AuthUtils
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag

/**
 * Navigation is left to the caller through the callbacks, and the caller's state is changed only
 * through onAction.
 */
@Composable
internal fun GuestCheckoutScreen(
    state: GuestCheckoutState,
    onAction: (GuestCheckoutAction) -> Unit,
    onBackPress: () -> Unit,
    onNavigateForgotPassword: (emailOrPhoneNumber: String) -> Unit,
    onNavigateLogin: (emailOrPhoneNumber: String) -> Unit
) {
    // Inside this block, email and showError resolve to the state's properties wherever no local
    // variable with the same name shadows them.
    with(state) {
        // The local email is not in scope in its own initializer, so the remember key is
        // state.email. When the state delivers a new email, whatever the user had typed is
        // discarded and the field restarts from the new value.
        var email by remember(email) { mutableStateOf(state.email.getSafe()) }
        val isButtonEnabled by remember(state.email) {
            derivedStateOf {
                mutableStateOf(email.isNotEmpty() && AuthUtils.isEmailValid(email))
            }
        }

        Column(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.GuestCheckout.screenContainer())
                .fillMaxSize()
                .background(EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The eventTag string is passed to the toolbar as is, and the back button only calls
            // onBackPress.
            LocalComponents.Toolbar(title = Title.Text(stringResource(R.string.title_for_guest_checkout)), leadingButton = ToolbarLeadButton.Back, eventTag = "GUEST_CHECKOUT", leadButtonAction = { onBackPress() })
            TextPrimary(
                text = stringResource(R.string.description_for_guest_checkout),
                modifier = Modifier.automationTag(EvmerelAuthTestTags.GuestCheckout.description()).padding(Dimensions.MEDIUM),
                textStyle = EvmerelTypography.p14
            )
            // Each change writes straight into the local email, and that write triggers both the
            // error check and the button recomputation.
            GlobalComponents.inputs.Text(
                value = email,
                padding = PaddingValues(horizontal = Dimensions.MEDIUM),
                hintText = stringResource(R.string.hint_for_guest_checkout),
                placeHolder = stringResource(R.string.placeholder_for_guest_checkout),
                onValueChange = { email = it },
                isEditable = true,
                isError = email.isNotEmpty() && !AuthUtils.isEmailValid(email),
                testTag = EvmerelAuthTestTags.GuestCheckout.emailField()
            )

            // showError comes from the state and not from the local check, so this row reflects
            // what the caller reported after a continue attempt.
            if (showError) {
                Row(
                    modifier = Modifier
                        .automationTag(EvmerelAuthTestTags.GuestCheckout.errorRow())
                        .fillMaxWidth()
                        .padding(horizontal = Dimensions.MEDIUM),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_LIGHT_WARNING.id),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = Dimensions.SMALL_2X)
                            .size(Dimensions.MEDIUM),
                        tint = EvmerelComponent.foregroundSystemColors.danger
                    )
                    val spanStyle = SpanStyle(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        textDecoration = TextDecoration.Underline
                    )
                    val textStyle =
                        EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    // Each pair maps a click handler to the highlighted substring of the full
                    // error text. Both handlers capture the current local email, so navigation
                    // starts from whatever is typed at click time.
                    EvmerelText.ClickableText(
                        text = stringResource(R.string.error_text_for_guest_checkout),
                        textStyle = textStyle,
                        links = arrayOf(
                            { onNavigateLogin(email) } to stringResource(R.string.error_text_highlight_login_for_guest_checkout),
                            { onNavigateForgotPassword(email) } to stringResource(R.string.error_text_highlight_reset_for_guest_checkout)
                        ),
                        linkStyle = spanStyle
                    )
                }
            }

            GlobalComponents.buttons.Primary(
                text = stringResource(R.string.button_text_for_guest_checkout),
                isEnabled = isButtonEnabled.value,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                padding = PaddingValues(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE),
                testTag = EvmerelAuthTestTags.GuestCheckout.continueButton(),
                onClick = { onAction(GuestCheckoutAction.OnClickContinue(email)) }
            )
            // The footer always shows, whatever the error or validity state.
            Row(
                modifier = Modifier
                    .automationTag(EvmerelAuthTestTags.GuestCheckout.infoFooter())
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL_2X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_INFO_MEDIUM.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL_X)
                        .size(Dimensions.LARGE),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
                TextPrimary(
                    text = stringResource(R.string.footer_text_for_guest_checkout),
                    textStyle = EvmerelTypography.p12,
                )
            }
        }
    }
}

@Composable
@Preview
private fun GuestCheckoutScreenPreview() {
    // Sets up the Evmerel colors before composing so the EvmerelComponent colors the screen reads
    // are available in the preview.
    ColorSet.setEvmerelColors()
    // A default state with default values stands in for real data here.
    val state = GuestCheckoutState()
    // No-op lambdas stand in for the action, back and navigation callbacks, so taps in the preview
    // do nothing.
    GuestCheckoutScreen(state, {}, {}, {}, {})
}
