/*
 * Shows a full-height drawer with a support contact form that pre-fills the user's first name,
 * last name, email and phone from an optional session model and collects a free-text message.
 * SupportContactFormDrawer hosts the drawer and wraps the send callback so that sending also
 * closes it, then hands that wrapper to Content, which owns the form state. Content keeps the
 * message text, an error flag and an agreement checkbox in remembered state. The send button is
 * enabled only while the box is checked, and a click checks the message length before passing the
 * text upward; the link inside the agreement text calls onKvvkClick.
 */
package com.evmerel.profile.presentation.profile.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.safeZero
import com.evmerel.profile.presentation.R
import com.evmerel.session.prefs.usecase.UserSessionModel
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.maskTurkishPhoneNumber

/**
 * requesterView is handed unchanged to GlobalComponents.Drawer, and the drawer gives its content
 * lambda a close function that this wrapper combines with onSendClick.
 */
@Composable
fun SupportContactFormDrawer(
    model: UserSessionModel?,
    requesterView: @Composable (() -> Unit) -> Unit,
    onSendClick: (String) -> Unit,
    onKvvkClick: () -> Unit,
) {
    // FULL height and zero content padding leave all spacing to Content, whose column adds its own
    // 16 dp horizontal padding.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        contentPadding = PaddingValues(0.dp),
        requesterView = requesterView,
    ) { close ->
        // Sending the message also closes the drawer
        val onSendClick = remember(onSendClick, close) {
            { message: String ->
                onSendClick(message)
                // The caller's handler runs before close, so it gets the message while the drawer
                // is still open; keying remember on both onSendClick and close rebuilds the
                // wrapper if either one changes.
                close()
            }
        }
        // The wrapped callback shadows the parameter of the same name, so Content is never given
        // the unwrapped handler.
        Content(model, onSendClick, onKvvkClick)
    }
}

/**
 * The message text and error flag live here so that the counter, the error text and the send check
 * all read the same state.
 */
@Composable
private fun Content(
    model: UserSessionModel?,
    onSendClick: (String) -> Unit,
    onKvvkClick: () -> Unit,
) {

    // Changed only through the message field's onValueChanged; it starts empty, so the counter
    // starts at 2000.
    var text by remember { mutableStateOf("") }
    // Stays false until the first send attempt made with the box checked, and feeds enableAnnounce
    // of the message error text.
    var isError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Space(16.dp)

        Text(
            text = stringResource(R.string.text_info_contact_form),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p16,
        )

        Space(16.dp)

        // A null model or null property becomes an empty string through orEmpty; onValueChange
        // discards input, so each of the four identity fields keeps showing the session value.
        GlobalComponents.inputs.Text(
            size = TextFieldSize.LARGE,
            value = model?.firstName.orEmpty(),
            hint = stringResource(R.string.hint_contact_form_name),
            isEditable = true,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = {},
        )

        Space(16.dp)

        GlobalComponents.inputs.Text(
            size = TextFieldSize.LARGE,
            value = model?.lastName.orEmpty(),
            hint = stringResource(R.string.hint_contact_form_surname),
            isEditable = true,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = {},
        )

        Space(16.dp)

        GlobalComponents.inputs.Text(
            size = TextFieldSize.LARGE,
            value = model?.email.orEmpty(),
            hint = stringResource(R.string.hint_contact_form_mail),
            isEditable = true,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = {},
        )

        Space(16.dp)

        // maskTurkishPhoneNumber is applied only when cellPhone is non-null; otherwise the safe
        // call yields null and orEmpty turns it into an empty string.
        GlobalComponents.inputs.Text(
            size = TextFieldSize.LARGE,
            value = model?.cellPhone?.maskTurkishPhoneNumber().orEmpty(),
            hint = stringResource(R.string.hint_contact_form_phone),
            isEditable = true,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChange = {},
        )

        Space(16.dp)

        // Remaining characters out of the 2000 allowed
        val countText = remember { derivedStateOf { mutableIntStateOf(2000.minus(text.length.safeZero)) } }

        // counterText reads the derived state, which recomputes when text changes: after 15 typed
        // characters the counter shows 2000 - 15 = 1985. The error text is always visible, while
        // its announcement follows isError.
        EvmerelTextField.TextFieldMultiLineInput(
            value = "",
            counterText = countText.value.intValue.toString(),
            bottomTexts = BottomTexts(
                helperError = setOf(
                    ErrorText(
                        visible = true,
                        text = stringResource(R.string.text_error_contact_form_message),
                        enableAnnounce = isError,
                    ),
                ),
            ),
            placeholder = stringResource(R.string.hint_text_contact_form_message),
            label = "Mesaj Yaz",
            maxLines = 2000,
            onValueChanged = remember {
                { text = it }
            },
        )

        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // Declared inside the inner column, so the agreement starts unchecked each time
            // Content enters composition.
            var isChecked by remember {
                mutableStateOf(false)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // Keying on isChecked makes Compose drop and recreate the checkbox whenever the
                // value flips, instead of updating it in place.
                key(isChecked) {
                    // checkedChange toggles the remembered flag rather than using any value passed
                    // in, so the box's state comes from isChecked alone.
                    GlobalComponents.CheckBox(
                        checked = isChecked,
                        space = 24.dp,
                        checkedChange = {
                            isChecked = isChecked.not()
                        },
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The pair ties onKvvkClick to the highlight string resource; the clickable span
                // copies the p14 size, weight, style and family and adds an underline, so it
                // matches the surrounding secondary-coloured text.
                EvmerelText.ClickableText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.text_personal_agreement_info),
                    normalTextStyle = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        textAlign = TextAlign.Start,
                    ),
                    clickableSpanStyle = SpanStyle(
                        fontSize = EvmerelTypography.p14.fontSize,
                        fontWeight = EvmerelTypography.p14.fontWeight,
                        fontStyle = EvmerelTypography.p14.fontStyle,
                        fontFamily = EvmerelTypography.p14.fontFamily,
                        textDecoration = TextDecoration.Underline,
                    ),
                    clickableTexts = arrayOf(
                        Pair(
                            first = remember(onKvvkClick) { { onKvvkClick() } },
                            second = stringResource(R.string.text_personal_agreement_info_highline),
                        ),
                    ),
                )
            }

            Space(20.dp)

            // Sends only when the agreement is accepted and the message is 10..2000 characters
            val onSendClick = remember(onSendClick) {
                {
                    // A click while unchecked does nothing and leaves isError as it was; the
                    // button is also disabled in that state.
                    if (isChecked) {
                        // Worked cases: 9 characters set the error and nothing is sent, 10 or 2000
                        // characters pass, 2001 fail, and 12 spaces fail through isBlank even
                        // though they are long enough.
                        isError = text.isBlank() || text.length < 10 || text.length > 2000

                        if (!isError) {
                            // After a successful send isError is false and the text is kept;
                            // inside the drawer this call also closes it.
                            onSendClick(text)
                        }
                    }
                }
            }

            // enabled follows isChecked, so the length check in onSendClick can only run once the
            // agreement box is ticked.
            GlobalComponents.buttons.Primary(
                text = stringResource(R.string.text_button_contact_form),
                enabled = isChecked,
                dimensions = ButtonDimensions.MEDIUM,
                width = EvmerelButtonWidth.MatchParent,
                onClick = onSendClick,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewContent_Light() {
    // The colours are set before Content is composed, because Content reads its background and
    // text colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Builds Content directly, without the drawer, from a fixed session model and empty callbacks,
    // so sending and the agreement link have no effect in the preview.
    Content(
        model = UserSessionModel(
            id = 123,
            mdmId = "MDM456",
            guid = "GUID-789",
            nowGuid = "NOW-GUID-012",
            firstName = "Jane",
            lastName = "Doe",
            fullName = "Jane Doe",
            email = "jane.doe@example.com",
            cellPhone = "+1234567890",
            genderID = 1,
            externalSystemCode = "EXT123",
            birthDay = "",
            sha256Mail = "sha256 Mail",
            sha256Phone = "sha256 Phone",
        ),
        onSendClick = {},
        onKvvkClick = {},
    )
}
