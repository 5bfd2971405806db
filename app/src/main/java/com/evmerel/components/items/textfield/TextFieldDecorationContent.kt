/*
 * Draws everything inside a text field's box except the editable text itself, as one row: an
 * optional leading icon, a column with the label and the inner text field over its placeholder,
 * and at most one trailing control. Every visibility, size and spacing choice comes from the
 * caller's focus and text state combined with the field size and type. Because those states are
 * read here, changing focus or text recomposes the whole decoration. The clear and password
 * controls write back into the caller's states before calling the caller's callbacks.
 */
package com.evmerel.components.items.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe

/**
 * The caller owns hasFocus, textFieldValue and isTextVisible. The clear icon overwrites
 * textFieldValue, and the trailing icon writes isTextVisible. innerTextField is the editable text
 * slot, and it is composed only under the condition checked before the Box.
 */
@Composable
internal fun TextFieldMixV3DecorationContent(
    hasFocus: MutableState<Boolean>,
    textFieldValue: MutableState<TextFieldValue>,
    textFieldSize: TextFieldSize,
    hintText: String?,
    placeHolder: String?,
    onValueChanged: (value: String) -> Unit,
    trailingIconClicked: (() -> Unit)?,
    trailingButtonText: String?,
    onClickTrailingButton: (() -> Unit)?,
    isOptional: Boolean,
    hasClearIcon: Boolean?,
    trailingIcon: EvmerelIcons?,
    leadingIcon: EvmerelIcons?,
    keyboardOptions: KeyboardOptions,
    isError: Boolean,
    testTagSuffix: String,
    textFieldType: TextFieldType,
    searchBackIcons: EvmerelIcons?,
    onClearIconClicked: (() -> Unit)?,
    placeHolderColor: Color,
    isTextVisible: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit
) {
    // The label stays visible unless a SMALL field is focused or already has text
    val showLabel = !hintText.isNullOrEmpty() &&
            ((!hasFocus.value && textFieldValue.value.text.isEmpty()) || textFieldSize != TextFieldSize.SMALL)
    // A trailing button needs button text and a size other than XLARGE. When shown, it also takes
    // precedence over the clear icon and the trailing icon.
    val hasTrailingButton = trailingButtonText != null && (textFieldSize != TextFieldSize.XLARGE)
    // searchBackIcons being set hides the leading icon, even when leadingIcon is given.
    val showLeadingIcon = searchBackIcons == null && leadingIcon != null && textFieldSize != TextFieldSize.XLARGE
    // The placeholder needs empty text and a non-null placeholder. A normal field shows it only
    // while focused, and a SEARCH field shows it whenever it is empty. XLARGE never shows it.
    val showPlaceholder = textFieldValue.value.text.isEmpty() && placeHolder != null && (textFieldSize != TextFieldSize.XLARGE) && (hasFocus.value || (textFieldType == TextFieldType.SEARCH))
    // Because of how the if/else groups, a SEARCH field takes searchVerticalPadding as it is. Only
    // other types subtract the label or button offset from top and bottom.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = 0.dp,
                horizontal = if (textFieldType == TextFieldType.SEARCH) textFieldSize.searchHorizontalPadding else textFieldSize.horizontalPadding
            )
            .padding(
                top = if (textFieldType == TextFieldType.SEARCH) textFieldSize.searchVerticalPadding else textFieldSize.top -
                        if (showLabel && (textFieldSize != TextFieldSize.XLARGE)) {
                            // For example, a LARGE field with a label loses 11dp at top and
                            // bottom, while a MEDIUM or SMALL one loses 9dp. Without a label, a
                            // trailing button takes off 7.5dp instead.
                            if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
                        } else {
                            if (hasTrailingButton) 7.5.dp else 0.dp
                        },
                bottom = if (textFieldType == TextFieldType.SEARCH) textFieldSize.searchVerticalPadding else textFieldSize.bottom
                    .minus(
                        if (showLabel && (textFieldSize != TextFieldSize.XLARGE)) {
                            if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
                        } else {
                            if (hasTrailingButton) 7.5.dp else 0.dp
                        }
                    )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is LARGE for SMALL and MEDIUM fields and LARGE_X otherwise. The gap after it is
        // SMALL_2X only on SMALL fields.
        if (showLeadingIcon) {
            leadingIcon?.let {
                if (textFieldSize == TextFieldSize.XLARGE)
                    return@let

                Icon(
                    painter = painterResource(
                        id = it.id
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            if (textFieldSize == TextFieldSize.SMALL || textFieldSize == TextFieldSize.MEDIUM) Dimensions.LARGE else Dimensions.LARGE_X
                        )
                        .automationTag(
                            TestTags.TextField.leadingIcon(testTagSuffix)
                        ),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
                Spacer(
                    modifier = Modifier.width(if (textFieldSize == TextFieldSize.SMALL) Dimensions.SMALL_2X else Dimensions.SMALL_X)
                )
            }
        }
        // Content is pinned to the top once a non-search field is focused, holds text or is
        // XLARGE, so the label sits above the text. An empty unfocused field, any SEARCH field and
        // any field with a trailing button stay vertically centred.
        Column(
            verticalArrangement = if (hasTrailingButton) Arrangement.Center else if ((hasFocus.value || textFieldValue.value.text.isNotEmpty() || textFieldSize == TextFieldSize.XLARGE) && (textFieldType != TextFieldType.SEARCH)) Arrangement.Top else Arrangement.Center,
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
        ) {

            if (showLabel) {
                // When isOptional is set, the optional-suffix string resource is appended to the
                // hint.
                Text(
                    text = if (isOptional) hintText.getSafe().plus(
                        stringResource(id = R.string.text_optional)
                    ) else hintText.getSafe(),
                    style = if (textFieldSize == TextFieldSize.XLARGE) EvmerelTypography.P12 else if (!hasFocus.value && textFieldValue.value.text.isEmpty()) EvmerelTypography.P14 else if (textFieldSize == TextFieldSize.MEDIUM) EvmerelTypography.P10 else EvmerelTypography.P12,
                    color = if (isError) EvmerelComponent.foregroundSystemColors.danger else EvmerelComponent.foregroundDefaultColors.secondary,
                    modifier = Modifier.automationTag(TestTags.TextField.label(testTagSuffix))
                )
            }

            // A non-search field that is unfocused and empty skips this block, so only the label
            // is composed and innerTextField is left out.
            if (hasFocus.value || textFieldSize == TextFieldSize.XLARGE || (textFieldType == TextFieldType.SEARCH || textFieldValue.value.text.isNotEmpty())) {
                Box(contentAlignment = Alignment.TopStart) {
                    // The placeholder is placed in the Box before innerTextField, so the text
                    // field draws over it.
                    if (showPlaceholder) {
                        Text(
                            text = placeHolder.getSafe(),
                            color = placeHolderColor,
                            style = EvmerelTypography.P14,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.automationTag(TestTags.TextField.placeholder(testTagSuffix)),
                        )
                    }
                    innerTextField()
                }
            }
        }
        // XLARGE fields get no trailing control. Otherwise the order of precedence is trailing
        // button, then clear icon, then trailing icon.
        if (textFieldSize != TextFieldSize.XLARGE) {
            if (hasTrailingButton) {
                trailingButtonText?.let {
                    EvmerelButton.Tertiary(
                        content = it,
                        buttonDimensions = ButtonDimensions.SMALL,
                        onClick = { onClickTrailingButton?.invoke() }
                    )
                }
            } else if ((hasClearIcon == true) && ((textFieldValue.value.text.isNotEmpty()) || hasFocus.value)) {
                // The clear icon shows only when hasClearIcon is true and the field has text or
                // focus. It is MEDIUM in SEARCH fields and LARGE or LARGE_X elsewhere, depending
                // on size.
                val clickableModifier = Modifier
                    .automationTag(
                        TestTags.TextField.clearButton(
                            testTagSuffix
                        )
                    )
                    .size(
                        if (textFieldType != TextFieldType.SEARCH) (if (textFieldSize == TextFieldSize.SMALL) Dimensions.LARGE else Dimensions.LARGE_X) else Dimensions.MEDIUM
                    )
                    .clickable {
                        // The shared state is reset first, with a new TextFieldValue that also
                        // drops the old selection. After that, onValueChanged reports the empty
                        // string, and onClearIconClicked runs last.
                        textFieldValue.value = TextFieldValue(text = "")
                        onValueChanged("")
                        onClearIconClicked?.invoke()
                    }
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                    contentDescription = null,
                    modifier = clickableModifier,
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            } else if (trailingIcon != null) {
                // The shown icon is kept across recompositions. remember has no key, so a new
                // trailingIcon argument is only picked up when the else branch below assigns it.
                var newIconDrawableId by remember { mutableStateOf(trailingIcon) }
                val clickableModifier = Modifier
                    .automationTag(
                        if (keyboardOptions.keyboardType == KeyboardType.Password) TestTags.TextField.visibilityToggle(
                            testTagSuffix
                        ) else TestTags.TextField.trailingIcon(testTagSuffix)
                    )
                    .size(
                        if (textFieldSize == TextFieldSize.SMALL) Dimensions.LARGE else Dimensions.LARGE_X
                    )
                    .clickable {
                        // Password fields switch to the "show" icon and reveal the text on first tap
                        if (keyboardOptions.keyboardType == KeyboardType.Password && newIconDrawableId == trailingIcon) {
                            // Trace for a password field: the first tap swaps to BI_SHOW_LIGHT and
                            // sets isTextVisible to true. The second tap finds the icon changed,
                            // so it restores trailingIcon, hides the text and calls
                            // trailingIconClicked. For other keyboard types, every tap takes the
                            // else branch.
                            newIconDrawableId = EvmerelIcons.BI_SHOW_LIGHT
                            isTextVisible.value = true
                        } else {
                            newIconDrawableId = trailingIcon
                            isTextVisible.value = false
                            trailingIconClicked?.invoke()
                        }
                    }
                // The painter reads the remembered icon, so a tap swaps the drawable on the next
                // recomposition.
                Icon(
                    painter = painterResource(id = newIconDrawableId.id),
                    contentDescription = null,
                    modifier = clickableModifier,
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        }
    }
}
