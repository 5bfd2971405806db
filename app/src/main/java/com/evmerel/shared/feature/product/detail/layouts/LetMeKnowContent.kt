/*
 * Shows a product-size "let me know" panel in one of two layouts chosen by isLoggedIn. When it is
 * false, a form collects an optional email and a required permission checkbox. It validates them
 * on submit and hands a key/value map to onNotifyClick. Otherwise a confirmation layout shows a
 * success title, a size description and a button that calls onButtonClick. The form's four
 * remembered states drive its error styling and its submit checks.
 */
package com.evmerel.shared.feature.product.detail.layouts

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.feature.product.R
import com.evmerel.ui.ext.fontToTextStyle
import java.util.HashMap

/**
 * isMember decides both the wording and whether an email is required, and null counts as a
 * non-member for the email field. The three callbacks are only called from button or link taps,
 * never during composition.
 */
@Composable
fun LetMeKnowContent(
    onNotifyClick: (HashMap<String, Any>) -> Unit,
    isLoggedIn: Boolean?,
    isMember: Boolean?,
    size: Size?,
    onButtonClick: (() -> Unit)? = null,
    onClickedGroupLink: () -> Unit,
    onClickedPersonalLink: () -> Unit
) {
    // Only an explicit false selects the form. Null and true both fall through to the confirmation
    // layout.
    if (isLoggedIn == false) {
        // These states are remembered inside the branch. If isLoggedIn stops being false, they
        // leave composition and a later return to the form starts empty again.
        val email = remember { mutableStateOf("") }
        val checkPermission = remember { mutableStateOf(false) }
        // Both validity flags start true, so no error styling shows before the user interacts or
        // submits.
        val isEmailValid = remember { mutableStateOf(true) }
        val isPermissionValid = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_NOTIFICATION.id),
                contentDescription = null,
                modifier = Modifier
            )
            TextPrimary(
                text = stringResource(id = R.string.let_me_know_title),
                modifier = Modifier.padding(
                    top = Dimensions.LARGE_X,
                    bottom = Dimensions.MEDIUM
                ),
                style = EvmerelTypography.h18sp
            )
            // The size-specific wording is used only when the size value is reported non-empty.
            // Otherwise a generic sentence without the size is shown.
            if (size?.value?.isNotEmpty().getSafeFalse()) {
                TextPrimary(
                    text = if (isMember == false) {
                        // The full sentence and the highlight fragment are both formatted with the
                        // size value. The fragment is passed separately so it can be drawn with h5
                        // inside the p16 text.
                        fontToTextStyle(
                            stringResource(
                                id = R.string.let_me_know_description,
                                size?.value.getSafe()
                            ),
                            stringResource(
                                id = R.string.let_me_know_description_highlight,
                                size?.value.getSafe()
                            ),
                            highlightStyle = EvmerelTypography.h5
                        )
                    } else {
                        fontToTextStyle(
                            stringResource(
                                id = R.string.let_me_know_description_logged,
                                size?.value.getSafe()
                            ),
                            stringResource(
                                id = R.string.let_me_know_description_highlight,
                                size?.value.getSafe()
                            ),
                            highlightStyle = EvmerelTypography.h5
                        )
                    },
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p16
                )
            } else {
                TextPrimary(
                    text = stringResource(id = R.string.let_me_know_description_logged_without_size),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p16
                )
            }

            // The field appears unless membership is true, matching the email key added to the
            // request.
            if (isMember != true) {
                Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
                EvmerelTextField.TextFieldHelper(
                    imeAction = ImeAction.Done,
                    value = email.value,
                    label = stringResource(id = R.string.let_me_know_permission_input_hint),
                    keyboardType = KeyboardType.Email,
                    isError = !isEmailValid.value,
                    onValueChange = {
                        email.value = it
                        isEmailValid.value =
                            Patterns.EMAIL_ADDRESS.matcher(it).matches()
                    }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.LARGE_X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The callback ignores the value it receives and flips its own state. The validity
                // flag copies the new checked state, so unchecking shows the error colour at once.
                EvmerelCheckBox.SimpleCheckBox(
                    size = 24.dp,
                    checked = checkPermission.value,
                    isError = !isPermissionValid.value,
                    onCheckedChange = {
                        checkPermission.value = checkPermission.value.not()
                        isPermissionValid.value = checkPermission.value
                    }
                )

                // The text colour and the underlined link spans both turn to the danger colour
                // while permission is invalid. Each pair links a tap callback to one highlighted
                // fragment of the permission sentence.
                EvmerelText.ClickableText(
                    modifier = Modifier.padding(
                        start = Dimensions.SMALL,
                        bottom = Dimensions.LARGE_4X
                    ),
                    text = stringResource(
                        id = R.string.let_me_know_permission_text
                    ),
                    style = EvmerelTypography.p12.copy(
                        color =
                            if (isPermissionValid.value) {
                                EvmerelComponent.foregroundDefaultColors.primary
                            } else {
                                EvmerelComponent.foregroundSystemColors.danger
                            }
                    ),
                    spanStyle = SpanStyle(
                        color = if (isPermissionValid.value) {
                            EvmerelComponent.foregroundDefaultColors.primary
                        } else {
                            EvmerelComponent.foregroundSystemColors.danger
                        },
                        textDecoration = TextDecoration.Underline
                    ),
                    pairs = arrayOf(
                        onClickedGroupLink to stringResource(
                            id = R.string.let_me_know_permission_text_highlight_company
                        ),
                        onClickedPersonalLink to stringResource(
                            id = R.string.let_me_know_permission_text_highlight
                        )
                    )
                )
            }
            // The member and non-member paths validate differently, and the request is built only
            // after all required checks pass.
            EvmerelButton.PrimaryButton(
                text = stringResource(id = R.string.product_no_stock_button),
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    if (isMember == true) {
                        // Members need only the checkbox. The email field is not shown, so the
                        // email is not checked.
                        if (!checkPermission.value) {
                            isPermissionValid.value = false
                            return@PrimaryButton
                        }
                    } else {
                        // The isEmpty check is needed because isEmailValid starts true. Without
                        // it, an untouched field would pass validation.
                        val isNotValidEmail =
                            email.value.isEmpty() || !isEmailValid.value
                        if (isNotValidEmail) {
                            isEmailValid.value = false
                        }
                        // Both flags are set before returning so both errors appear together. For
                        // example, an empty email with an unchecked box marks the field and the
                        // permission text red in one tap.
                        if (!checkPermission.value) {
                            isPermissionValid.value = false
                        }
                        // One early return covers both failures, so onNotifyClick is reached only
                        // with a valid email and a checked box.
                        if (isNotValidEmail || !checkPermission.value) return@PrimaryButton
                    }

                    onNotifyClick.invoke(
                        HashMap<String, Any>().apply {
                            // The email key is added under the same isMember != true condition
                            // that shows the field. A member request carries only productId and
                            // barcode.
                            if (isMember != true) {
                                put("email", email.value)
                            }
                            // These values are string templates, so a null size or a null property
                            // is sent as the text "null" rather than an absent key.
                            put("productId", "${size?.productId}")
                            put("barcode", "${size?.barcode}")
                        }
                    )
                }
            )
        }
    } else {
        // The confirmation layout is used when isLoggedIn is true or null. It keeps no local
        // state.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_NOTIFICATION.id),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            TextPrimary(
                text = stringResource(id = R.string.let_me_know_success_title),
                modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
                style = EvmerelTypography.h18sp
            )
            // Unlike the form, this branch always uses the logged wording, whatever isMember is.
            if (size?.value?.isNotEmpty().getSafeFalse()) {
                TextPrimary(
                    text = fontToTextStyle(
                        stringResource(
                            id = R.string.let_me_know_description_logged,
                            size?.value.getSafe()
                        ),
                        stringResource(
                            id = R.string.let_me_know_description_highlight,
                            size?.value.getSafe()
                        ),
                        highlightStyle = EvmerelTypography.h5
                    ),
                    modifier = Modifier.padding(bottom = Dimensions.LARGE_4X),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p16
                )
            } else {
                TextPrimary(
                    text = stringResource(id = R.string.let_me_know_description_logged_without_size),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p16
                )
            }
            // onButtonClick defaults to null, and in that case tapping the button does nothing.
            EvmerelButton.PrimaryButton(
                text = stringResource(id = R.string.let_me_know_success_button),
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    onButtonClick?.invoke()
                }
            )
        }
    }
}
