/*
 * Draws the decoration around a text field's editable text: an optional leading icon, a column
 * with a label and a placeholder stacked over the inner field, and one trailing slot that holds a
 * text button, a clear icon or a trailing icon. All settings go into the constructor, and the
 * instance is then called as a composable with the inner text field lambda. Focus, text and
 * password visibility come from MutableState holders shared with the caller. The clear icon writes
 * the text back and the trailing icon writes the visibility flag. On each recomposition the
 * visibility flags and paddings are worked out again from size, type, focus and text.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * Holds the settings for one field. hasFocus, textFieldValue and isTextVisible are the caller's
 * MutableState objects, so any change to them recomposes invoke, and writes made here reach the
 * caller.
 */
internal class EvmerelTextFieldMixContent(
    private val hintText: String?,
    private val textFieldSize: TextFieldSize,
    private val trailingButtonText: String?,
    private val searchBackIcons: EvmerelIcons?,
    private val leadingIcon: EvmerelIcons?,
    private val placeHolder: String?,
    private val textFieldType: TextFieldType,
    private val hasFocus: MutableState<Boolean>,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val testTagSuffix: String,
    private val onClickTrailingButton: (() -> Unit)?,
    private val hasClearIcon: Boolean?,
    private val onValueChanged: ((String) -> Unit),
    private val onClearIconClicked: (() -> Unit)?,
    private val trailingIcon: EvmerelIcons?,
    private val keyboardOptions: KeyboardOptions,
    private val trailingIconClicked: (() -> Unit)?,
    private val isOptional: Boolean,
    private val isError: Boolean,
    private val placeHolderColor: Color,
    private val isTextVisible: MutableState<Boolean>
) {
    /**
     * Marked operator so an instance can be called like a function, with the composable that draws
     * the editable text passed in.
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // Field to determine whether the label will visible or not.
        val isShowLabelMessage = !hintText.isNullOrEmpty() && !(
            (hasFocus.value || textFieldValue.value.text.isNotEmpty()) &&
                (textFieldSize != TextFieldSize.SMALL || hasFocus.value || textFieldValue.value.text.isNotEmpty()) &&
                (
                    (textFieldSize == TextFieldSize.SMALL && hasFocus.value) ||
                        (
                            !hasFocus.value &&
                                (textFieldValue.value.text.isEmpty() || textFieldSize == TextFieldSize.SMALL) &&
                                textFieldSize != TextFieldSize.XLARGE
                            )
                    )
            )

        // Field to determine whether the trailing button will visible or not.
        val isShowTrailingButton = trailingButtonText != null && textFieldSize != TextFieldSize.XLARGE

        // Field to determine whether the leading icon will visible or not.
        val isNotShowingLeadingIcon =
            searchBackIcons != null || leadingIcon == null || textFieldSize == TextFieldSize.XLARGE

        // Field to determine whether the place holder will visible or not.
        val isPlaceHolderShowing =
            (textFieldValue.value.text.isEmpty() && placeHolder != null && textFieldSize != TextFieldSize.XLARGE &&
                (
                    hasFocus.value ||
                        textFieldType == TextFieldType.SEARCH
                    ))

        // Field to determine the top and the bottom padding of the Composable function.
        val verticalPadding = if (textFieldType == TextFieldType.SEARCH) {
            // Search fields use the same searchVerticalPadding top and bottom, whatever the label
            // or trailing button state.
            textFieldSize.searchVerticalPadding
        } else {
            // The size's own top inset is reduced to make room for the label. A LARGE field with a
            // label gets top minus 11dp, SMALL or MEDIUM gets minus 9dp, and XLARGE is never
            // reduced for the label.
            textFieldSize.top - if (isShowLabelMessage && textFieldSize != TextFieldSize.XLARGE) {
                if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
            } else {
                // Without a label, a visible trailing button takes 7.5dp off each side, likely so
                // the taller button fits inside the row.
                if (isShowTrailingButton) 7.5.dp else 0.dp
            }
        } to
            if (textFieldType == TextFieldType.SEARCH) {
                textFieldSize.searchVerticalPadding
            } else {
                // Mirrors the top rule for the bottom inset, giving the second value of the Pair.
                textFieldSize.bottom - if (isShowLabelMessage && textFieldSize != TextFieldSize.XLARGE) {
                    if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
                } else {
                    if (isShowTrailingButton) 7.5.dp else 0.dp
                }
            }

        // Field to determine the horizontal padding of the Composable function.
        val horizontalPadding = if (textFieldType == TextFieldType.SEARCH) {
            textFieldSize.searchHorizontalPadding
        } else {
            textFieldSize.horizontalPadding
        }

        // Horizontal padding is applied first, then the top and bottom values from the
        // verticalPadding Pair.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = horizontalPadding)
                .padding(top = verticalPadding.first, bottom = verticalPadding.second),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon
            if (!isNotShowingLeadingIcon && leadingIcon != null && textFieldSize != TextFieldSize.XLARGE) {
                // Shown only when there are no searchBackIcons, leadingIcon is set and the size is
                // not XLARGE.
                leadingIcon.let {
                    Icon(
                        modifier = Modifier
                            .size(
                                when (textFieldSize) {
                                    // The XLARGE case is never reached here, because the outer
                                    // check excludes it. It only keeps the when exhaustive.
                                    TextFieldSize.SMALL, TextFieldSize.MEDIUM -> Dimensions.LARGE
                                    TextFieldSize.LARGE, TextFieldSize.XLARGE -> Dimensions.LARGE_X
                                }
                            )
                            .automationTag(TestTags.TextField.leadingIcon(testTagSuffix)),
                        painter = painterResource(it.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )

                    // Gap between icon and text: SMALL_2X on SMALL fields, SMALL_X on the others.
                    Spacer(
                        Modifier
                            .width(
                                when (textFieldSize) {
                                    TextFieldSize.SMALL -> Dimensions.SMALL_2X
                                    TextFieldSize.MEDIUM, TextFieldSize.LARGE, TextFieldSize.XLARGE -> Dimensions.SMALL_X
                                }
                            )
                    )
                }
            }

            // Content is pinned to the top when there is no trailing button, the field is not a
            // search, and it is focused, holds text or is XLARGE. This leaves room for the label
            // above the text. Otherwise the content is centred.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                verticalArrangement =  if ((!isShowTrailingButton && (hasFocus.value || textFieldValue.value.text.isNotEmpty() || textFieldSize == TextFieldSize.XLARGE) && textFieldType != TextFieldType.SEARCH)) Arrangement.Top else Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // isShowLabelMessage reduces to: hint non-empty, and not (SMALL while focused or
                // holding text). For example, a MEDIUM field always keeps its label, while a SMALL
                // field loses it once tapped or typed into.
                if (isShowLabelMessage) {
                    // When isOptional is true, the R.string.text_optional string is appended to
                    // the hint.
                    Text(
                        modifier = Modifier.automationTag(TestTags.TextField.label(testTagSuffix)),
                        text = if (isOptional) hintText.getSafe() + stringResource(id = R.string.text_optional) else hintText.getSafe(),
                        style = when {
                            // XLARGE always uses p12. Otherwise a focused or filled field shrinks
                            // the label (p10 on MEDIUM, p12 on others), and an idle empty field
                            // shows it at p14.
                            textFieldSize == TextFieldSize.XLARGE -> EvmerelTypography.p12
                            hasFocus.value || textFieldValue.value.text.isNotEmpty() -> if (textFieldSize == TextFieldSize.MEDIUM) EvmerelTypography.p10 else EvmerelTypography.p12
                            else -> EvmerelTypography.p14
                        },
                        color = if (isError) {
                            // An error colours only the label here.
                            EvmerelComponent.foregroundSystemColors.danger
                        } else {
                            EvmerelComponent.foregroundDefaultColors.secondary
                        }
                    )
                }

                // An unfocused, empty, non-search field below XLARGE does not compose
                // innerTextField at all. Only the label is shown until focus arrives.
                if ((hasFocus.value || textFieldSize == TextFieldSize.XLARGE || (textFieldType == TextFieldType.SEARCH || textFieldValue.value.text.isNotEmpty()))) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder needs empty text, a non-null placeHolder, a size other
                        // than XLARGE, and either focus or the SEARCH type. It is drawn before
                        // innerTextField, so the Box stacks the editable text on top of it.
                        if (isPlaceHolderShowing) {
                            Text(
                                modifier = Modifier.automationTag(TestTags.TextField.placeholder(testTagSuffix)),
                                text = placeHolder.getSafe(),
                                style = EvmerelTypography.p14,
                                textAlign = TextAlign.Center,
                                color = placeHolderColor,
                            )
                        }

                        // Text Field
                        innerTextField()
                    }
                }
            }

            // Trailing button section
            if (textFieldSize != TextFieldSize.XLARGE) {
                // The trailing slot shows at most one item, in this priority: button, then clear
                // icon, then trailing icon. XLARGE fields show none.
                if (isShowTrailingButton) {
                    // isShowTrailingButton already ensures the text is non-null. let only unwraps
                    // it. A null onClickTrailingButton makes taps do nothing.
                    trailingButtonText?.let { text ->
                        EvmerelButton.Tertiary(
                            content = text,
                            onClick = { onClickTrailingButton?.invoke() },)
                    }
                } else if (hasClearIcon == true && (textFieldValue.value.text.isNotEmpty() || hasFocus.value)) {
                    // Appears when hasClearIcon is true and the field has text or focus. It is
                    // MEDIUM in search, LARGE on SMALL fields, and LARGE_X otherwise.
                    Icon(
                        modifier = Modifier
                            .automationTag(TestTags.TextField.clearButton(testTagSuffix))
                            .size(
                                if (textFieldType == TextFieldType.SEARCH) {
                                    Dimensions.MEDIUM
                                } else if (textFieldSize == TextFieldSize.SMALL) {
                                    Dimensions.LARGE
                                } else {
                                    Dimensions.LARGE_X
                                }
                            )
                            .clickable {
                                // Resets the shared state to an empty TextFieldValue, which moves
                                // the cursor to 0. onValueChanged then receives "", and only after
                                // that does onClearIconClicked run.
                                textFieldValue.value = TextFieldValue("")
                                onValueChanged.invoke("")
                                onClearIconClicked?.invoke()
                            },
                        painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
                // Trailing Icon
                else {
                    trailingIcon?.let {
                        // The icon shown is remembered across recompositions and starts as
                        // trailingIcon. remember has no key, so a later change to trailingIcon
                        // does not replace a toggled icon.
                        val trailingIconsState = remember { mutableStateOf(it) }
                        Icon(
                            modifier = Modifier
                                .automationTag(
                                    if (keyboardOptions.keyboardType == KeyboardType.Password) {
                                        // Password fields tag the icon as the visibility toggle.
                                        // All other fields use the plain trailing icon tag.
                                        TestTags.TextField.visibilityToggle(testTagSuffix)
                                    } else {
                                        TestTags.TextField.trailingIcon(testTagSuffix)
                                    }
                                )
                                .size(if (textFieldSize == TextFieldSize.SMALL) Dimensions.LARGE else Dimensions.LARGE_X)
                                .clickable {
                                    // On a password field the icon acts as a toggle. While it
                                    // shows the original icon, a tap switches to BI_SHOW_LIGHT and
                                    // reveals the text.
                                    if (keyboardOptions.keyboardType == KeyboardType.Password &&
                                        trailingIconsState.value == it
                                    ) {
                                        trailingIconsState.value = EvmerelIcons.BI_SHOW_LIGHT
                                        isTextVisible.value = true
                                    } else {
                                        // A second password tap restores the icon and hides the
                                        // text. Non-password fields always land here, so every tap
                                        // resets isTextVisible to false.
                                        trailingIconsState.value = it
                                        isTextVisible.value = false
                                        // trailingIconClicked fires only on this branch, so the
                                        // tap that reveals a password does not trigger it.
                                        trailingIconClicked?.invoke()
                                    }
                                },
                            painter = painterResource(id = trailingIconsState.value.id),
                            contentDescription = null,
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    }
                }
            }
        }
    }
}
