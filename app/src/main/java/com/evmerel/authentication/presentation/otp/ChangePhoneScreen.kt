/*
 * Renders a phone-change form in Jetpack Compose and reports every user decision upward through
 * onAction instead of navigating or saving anything itself. Four remembered values hold the typed
 * number, the checkbox state, a flag that unlocks error display, and the consent sent with
 * approval. Each recomposition runs validatePhoneNumber on the current input, and its result
 * drives both the field's error state and whether the approve button is enabled. Approving sends
 * the number, formatted by formatPhoneForChangePhoneWithOtp, together with the consent flag; the
 * two agreement links open web view drawers through the navigation effect service. Because plain
 * remember is used, this state is lost on configuration changes.
 */
package com.evmerel.authentication.presentation.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.profile.presentation.userinfo.ext.PhoneNumberVisualTransformation
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.ext.formatPhoneForChangePhoneWithOtp
import com.evmerel.authentication.presentation.ext.validatePhoneNumber
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.items.WebViewType

@Composable
internal fun ChangePhoneScreen(
    onAction: (ChangePhoneUIAction) -> Unit
) {

    // The context is read here because the link titles are resolved inside click lambdas, where
    // the composable stringResource cannot be called, so they use context.getString instead.
    val context = LocalContext.current
    // This service only opens the two agreement web view drawers from the consent text.
    val navEffectService = LocalNavEffectService.current

    // Holds the unformatted input; PhoneNumberVisualTransformation changes only how it is
    // displayed, so validation, maxLength and formatting all see the raw characters.
    val myPhoneNumber = remember { mutableStateOf("") }
    val checkState = remember { mutableStateOf(false) }
    // Starts false so an untouched field shows no error; it becomes true when onOutFocus reports
    // true or after an approve click, and nothing resets it.
    val userFocus = remember { mutableStateOf(false) }
    // Updated together with checkState in the checkbox callback, so both always hold the same
    // value; this one is the consent passed to ClickApproveButton.
    val clinetConsent = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .automationTag(EvmerelAuthTestTags.ChangePhone.screenContainer())
            .fillMaxSize()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The back button only emits OnBackButtonClick, so the caller decides where to go.
        LocalComponents.Toolbar(
            title = Title.NoTitle,
            leadButton = ToolbarLeadButton.Back,
            testTag = "CHANGE_PHONE",
            onClickBack = {
                onAction(ChangePhoneUIAction.OnBackButtonClick)
            }
        )

        Column(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TextPrimary(
                text = stringResource(R.string.otp_phone_number_changed_title),
                modifier = Modifier.automationTag(EvmerelAuthTestTags.ChangePhone.title()),
                style = EvmerelTypography.h3
            )

            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

            TextPrimary(
                text = stringResource(R.string.otp_phone_change_phone_desc),
                modifier = Modifier.automationTag(EvmerelAuthTestTags.ChangePhone.description()),
                style = EvmerelTypography.p16
            )

            // An error is shown only when three things hold: the validator returns a non-empty
            // message, the user has left the field or pressed approve, and the trimmed input is
            // not empty. The validator's message is also passed as iconErrorOn. The length limit
            // depends on the prefix: "05…" allows 11 characters, so "05321234567" fits, while "5…"
            // allows 10, so "5321234567" fits. The pattern also matches a lone "0", the step the
            // user passes through before typing "05".
            EvmerelTextField.TextFieldMix(
                tag = EvmerelAuthTestTags.ChangePhone.phoneField(),
                padding = PaddingValues(top = Dimensions.LARGE, bottom = Dimensions.MEDIUM),
                placeholder = stringResource(R.string.text_place_holder_phone_input),
                hint = stringResource(R.string.text_hint_phone_input),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                onOutFocus = {
                    if (it) userFocus.value = true
                },
                isError = validatePhoneNumber(myPhoneNumber.value) != "" && userFocus.value && myPhoneNumber.value.trim().isNotEmpty(),
                bottomTexts = BottomTexts(
                    errorTexts = setOf(
                        ErrorText(
                            showIcon = true,
                            iconErrorOn = validatePhoneNumber(myPhoneNumber.value),
                            isError = validatePhoneNumber(myPhoneNumber.value) != "" && userFocus.value && myPhoneNumber.value.trim().isNotEmpty()
                        )
                    )
                ),
                visualTransformation = PhoneNumberVisualTransformation(),
                maxLength = if (myPhoneNumber.value.startsWith("05")) 11 else 10,
                // Accepts an empty input or a number beginning with 5 or 05
                invalidChar = "^\$|^0\$|^(05[0-9]*)\$|^(5[0-9]*)\$".toRegex(),
                width = EvmerelTextFieldWidth.MatchParent,
                onChange = { newValue ->
                    myPhoneNumber.value = newValue
                },
            )

            // The consent row pairs the checkbox with the agreement text that contains the two
            // links.
            Row(
                modifier = Modifier
                    .automationTag(EvmerelAuthTestTags.ChangePhone.consentRow())
                    .padding(top = Dimensions.SMALL),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Toggling writes the new value into both checkState and clinetConsent, keeping
                // the visible box and the value that is sent in step.
                EvmerelCheckBox.SimpleCheckBox(
                    size = 24.dp,
                    state = checkState.value,
                    onCheckChanged = {
                        clinetConsent.value = it
                        checkState.value = it
                    }
                )

                // Each pair couples a lambda that opens a web view drawer with a string resource
                // for one part of the agreement text; both parts are shown underlined in the
                // primary foreground colour.
                EvmerelText.ClickableText(
                    modifier = Modifier
                        .padding(start = Dimensions.SMALL)
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.user_info_agreement_full),
                    style = EvmerelTypography.p12,
                    spanStyle = SpanStyle(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        textDecoration = TextDecoration.Underline
                    ),
                    clickableTexts = arrayOf(
                        {
                            // Opens the group companies page in a drawer with a toolbar; the title
                            // comes from context.getString because this lambda is not composable.
                            navEffectService.showWebViewDrawer(
                                WebViewType.Toolbar(
                                    url = "https://www.shop.example/content/group-companies?webView=true",
                                    title = context.getString(R.string.evmerel_grup_sirketleri)
                                )
                            )
                        } to stringResource(R.string.user_info_agreement_part1),
                        {
                            // Opens the privacy notice page the same way, with the commercial
                            // communication consent string as its title.
                            navEffectService.showWebViewDrawer(
                                WebViewType.Toolbar(
                                    url = "https://www.shop.example/content/privacy-notice?webView=true",
                                    title = context.getString(R.string.ticari_iletisim_izni)
                                )
                            )
                        } to stringResource(R.string.user_info_agreement_part2)
                    )
                )
            }

            Spacer(modifier = Modifier.height(Dimensions.LARGE_X))

            // The button is enabled only when validatePhoneNumber returns an empty string, so
            // enablement ignores both focus and consent, and approval can be sent with consent
            // false. On click, the action is sent first and userFocus is then set, which lets any
            // validation error show afterwards.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.btn_text_approve),
                enable = validatePhoneNumber(myPhoneNumber.value).isEmpty(),
                size = EvmerelButtonWidth.MatchParent,
                testTag = EvmerelAuthTestTags.ChangePhone.approveButton(),
                onClick = {
                    onAction(
                        ChangePhoneUIAction.ClickApproveButton(
                            formatPhoneForChangePhoneWithOtp(myPhoneNumber.value),
                            clinetConsent.value
                        )
                    )
                    userFocus.value = true
                }
            )
        }
    }
}

/**
 * The preview draws the screen inside a system UI frame.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
internal fun ChangePhoneScreenPrew() {
    // The Evmerel colour set is applied before composing, because the screen reads EvmerelColors and
    // EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    // The no-op onAction makes toolbar and button taps do nothing in the preview, although the
    // link lambdas still call the navigation effect service.
    ChangePhoneScreen(
        onAction = {}
    )
}
