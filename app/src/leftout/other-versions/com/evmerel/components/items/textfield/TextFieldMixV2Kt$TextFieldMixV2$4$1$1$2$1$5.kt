/*
 * Draws the inner content of a text field's decoration box: a row with an optional leading icon, a
 * column with a hint label above the editable input and its placeholder, and at most one trailing
 * element. Each layout choice is worked out again on every recomposition from the shared focus and
 * text states, together with the size and type settings. The caller passes the inner text field
 * composable into invoke, and this code decides whether and where to place it. Clicks on trailing
 * elements write back into those shared states, either by clearing the text through setUpdatedText
 * or by toggling the text visibility state.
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
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safe

/**
 * Holds the configuration and the MutableState objects shared with the enclosing text field.
 * Reading hasFocusState, textFieldValueState and isTextVisibleState inside invoke makes this
 * content recompose when focus, text or visibility changes. Writing them from click handlers
 * passes those changes back to the owner.
 */
internal class `TextFieldMixV2Kt$TextFieldMixV2$4$1$1$2$1$5`(
    private val hintText: String?,
    private val textFieldSize: TextFieldSize,
    private val trailingButtonText: String?,
    private val searchBackIcons: EvmerelIcons?,
    private val leadingIcon: EvmerelIcons?,
    private val placeHolder: String?,
    private val textFieldType: TextFieldType,
    private val hasFocusState: androidx.compose.runtime.MutableState<Boolean>,
    private val textFieldValueState: androidx.compose.runtime.MutableState<TextFieldValue>,
    private val onClickTrailingButton: (() -> Unit)?,
    private val hasClearIcon: Boolean?,
    private val keyboardOptions: KeyboardOptions,
    private val onValueChange: ((InputValue) -> Unit)?,
    private val errorTextState: androidx.compose.runtime.MutableState<String?>,
    private val onClearIconClicked: (() -> Unit)?,
    private val trailingIcon: EvmerelIcons?,
    private val trailingIconClicked: (() -> Unit)?,
    private val isOptional: Boolean,
    private val isError: Boolean,
    private val placeHolderColor: Long,
    private val isTextVisibleState: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable (@Composable () -> Unit) -> Unit {

    /**
     * Takes the field's inner text composable. It first derives four flags (hint label, trailing
     * button, leading icon and placeholder), then uses them to pick paddings and arrangement and
     * to decide which children to emit.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Whether the hint label is drawn as a separate text above the input
        val safeEntryAnim: Boolean

        if (!hintText.isNullOrEmpty()) {
            // With focus or text present, this expression hides the label only for SMALL. For
            // example, SMALL and focused gives false, while MEDIUM with text and no focus gives
            // true, so the other sizes keep the label above the input.
            safeEntryAnim = if (hasFocusState.value || textFieldValueState.value.text.isNotEmpty()) {
                !((textFieldSize != TextFieldSize.SMALL || hasFocusState.value || textFieldValueState.value.text.isNotEmpty()) &&
                        (textFieldSize == TextFieldSize.SMALL && hasFocusState.value ||
                                !hasFocusState.value &&
                                (textFieldValueState.value.text.length <= 0 || textFieldSize == TextFieldSize.SMALL) &&
                                textFieldSize != TextFieldSize.XLARGE))
            } else {
                // An unfocused, empty field with hint text always shows the hint label.
                true
            }
        } else {
            safeEntryAnim = false
        }

        // XLARGE never shows the trailing button, leading icon or placeholder, so each of these
        // flags excludes it.
        val safeBtn = trailingButtonText != null && textFieldSize != TextFieldSize.XLARGE
        // A non-null searchBackIcons suppresses the leading icon even when leadingIcon is set.
        val safeLeading = searchBackIcons == null && leadingIcon != null && textFieldSize != TextFieldSize.XLARGE
        // The placeholder needs empty text plus either focus or SEARCH type, so a non-search field
        // shows it only once focused.
        val safeEntryPlaceholder = (textFieldValueState.value.text.isEmpty() && placeHolder != null && textFieldSize != TextFieldSize.XLARGE) &&
                (hasFocusState.value || textFieldType == TextFieldType.SEARCH)

        Row(
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = if (textFieldType == TextFieldType.SEARCH) {
                        textFieldSize.searchHorizontalPadding
                    } else {
                        textFieldSize.horizontalPadding
                    }
                )
                .padding(
                    top = if (textFieldType == TextFieldType.SEARCH) {
                        // SEARCH fields skip the hint and button adjustments and use
                        // searchVerticalPadding on both edges.
                        textFieldSize.searchVerticalPadding
                    } else {
                        // Vertical padding shrinks to make room for the hint label or the trailing
                        // button. For example, a LARGE field showing its label uses top minus
                        // 11dp, a MEDIUM one uses top minus 9dp, and a field with only a button
                        // uses top minus 7.5dp.
                        textFieldSize.top.minus(
                            if (safeEntryAnim && textFieldSize != TextFieldSize.XLARGE) {
                                if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
                            } else if (safeBtn) {
                                7.5f.dp
                            } else 0.dp
                        )
                    },
                    bottom = if (textFieldType == TextFieldType.SEARCH) {
                        textFieldSize.searchVerticalPadding
                    } else {
                        // The bottom edge is reduced by exactly the same amount as the top edge.
                        textFieldSize.bottom.minus(
                            if (safeEntryAnim && textFieldSize != TextFieldSize.XLARGE) {
                                if (textFieldSize == TextFieldSize.LARGE) 11.dp else 9.dp
                            } else if (safeBtn) {
                                7.5f.dp
                            } else 0.dp
                        )
                    },
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SMALL and MEDIUM draw the leading icon at Dimensions.LARGE and other sizes at
            // LARGE_X. The gap after the icon is also chosen by size, with SMALL getting its own
            // width.
            if (safeLeading && leadingIcon != null && textFieldSize != TextFieldSize.XLARGE) {
                Icon(
                    painter = painterResource(id = leadingIcon.id),
                    contentDescription = null,
                    modifier = Modifier.size(
                        size =
                            when (textFieldSize) {
                                TextFieldSize.SMALL, TextFieldSize.MEDIUM -> Dimensions.LARGE
                                else -> Dimensions.LARGE_X
                            }
                    ),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )

                Spacer(
                    modifier = Modifier.width(
                        when (textFieldSize) {
                            TextFieldSize.SMALL -> Dimensions.SMALL_2X
                            else -> Dimensions.SMALL_X
                        }
                    )
                )
            }

            // weight(1f) gives the column all the space left between the leading and trailing
            // elements.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                verticalArrangement =
                    if (!safeBtn &&
                        (hasFocusState.value ||
                                textFieldValueState.value.text.isNotEmpty() ||
                                textFieldSize == TextFieldSize.XLARGE) &&
                        textFieldType != TextFieldType.SEARCH
                    ) {
                        // Content is top-aligned once the field is focused or filled (or always
                        // for XLARGE), but a trailing button or SEARCH type keeps it centred.
                        Arrangement.Top
                    } else {
                        Arrangement.Center
                    },
                horizontalAlignment = Alignment.Start
            ) {

                if (safeEntryAnim) {
                    // When isOptional is set, the optional suffix string resource is appended to
                    // the hint text.
                    Text(
                        text = if (isOptional) hintText.safe + stringResource(id = R.string.text_optional) else hintText.safe,
                        color = if (isError) {
                            EvmerelComponent.foregroundSystemColors.danger
                        } else {
                            EvmerelComponent.foregroundDefaultColors.secondary
                        },
                        style = when {
                            // The label style depends on state: p14 on an unfocused empty field,
                            // p12 once focused or filled (p10 for MEDIUM), and always p12 for
                            // XLARGE.
                            textFieldSize == TextFieldSize.XLARGE -> EvmerelTypography.p12
                            hasFocusState.value || textFieldValueState.value.text.length > 0 -> {
                                if (textFieldSize == TextFieldSize.MEDIUM) {
                                    EvmerelTypography.p10
                                } else {
                                    EvmerelTypography.p12
                                }
                            }
                            else -> EvmerelTypography.p14
                        }
                    )
                }

                // The input is composed only when the field is focused, filled, XLARGE or SEARCH.
                // An unfocused, empty regular field therefore shows only the hint label, at the
                // larger p14 style.
                if (hasFocusState.value || textFieldSize == TextFieldSize.XLARGE || (textFieldType == TextFieldType.SEARCH || textFieldValueState.value.text.length > 0)) {
                    Box(modifier = Modifier) {
                        // The placeholder is emitted before innerTextField inside the Box, so the
                        // input is stacked above it in the same space.
                        if (safeEntryPlaceholder) {
                            // The bits of placeHolderColor are reinterpreted as the packed ULong
                            // value that the Color constructor expects.
                            Text(
                                text = placeHolder.safe,
                                color = Color(placeHolderColor.toULong()),
                                style = EvmerelTypography.p14,
                                textAlign = TextAlign.Center,
                            )
                        }

                        innerTextField()
                    }
                }
            }

            // XLARGE gets no trailing element at all.
            if (textFieldSize != TextFieldSize.XLARGE) {
                // Only one trailing element is shown, checked in order: the button, then the clear
                // icon, then the trailing icon.
                when {
                    safeBtn -> {
                        trailingButtonText?.let {
                            EvmerelButton.Tertiary(
                                text = trailingButtonText,
                                isReverse = true,
                                onClick = {
                                    onClickTrailingButton?.invoke()
                                }
                            )
                        }
                    }
                    // The clear icon requires hasClearIcon to be exactly true, so null counts as
                    // off, and it appears only once the field has text or focus.
                    hasClearIcon == true && (textFieldValueState.value.text.length > 0 || hasFocusState.value) -> {
                        // A click passes an empty TextFieldValue to setUpdatedText along with the
                        // keyboard options, callbacks and shared states. onClearIconClicked is
                        // invoked only after setUpdatedText returns.
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    when {
                                        // SEARCH takes precedence, so a SMALL search field still
                                        // uses Dimensions.MEDIUM.
                                        textFieldType == TextFieldType.SEARCH -> Dimensions.MEDIUM
                                        textFieldSize == TextFieldSize.SMALL -> Dimensions.LARGE
                                        else -> Dimensions.LARGE_X
                                    },
                                )
                                .clickable(
                                    onClick = {
                                        setUpdatedText(
                                            keyboardOptions,
                                            onValueChange,
                                            errorTextState,
                                            textFieldValueState,
                                            TextFieldValue(
                                                text = ""
                                            )
                                        )

                                        onClearIconClicked?.invoke()
                                    }
                                ),
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    }
                    else -> {
                        trailingIcon?.let {
                            // The shown icon is kept in remembered state, so it can switch between
                            // the configured icon and BI_SHOW_LIGHT across recompositions.
                            val trailingIconState = remember {
                                mutableStateOf<EvmerelIcons>(it)
                            }
                            Icon(
                                painter = painterResource(id = trailingIconState.value.id),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(
                                        when (textFieldSize) {
                                            TextFieldSize.SMALL -> Dimensions.LARGE
                                            else -> Dimensions.LARGE_X
                                        }
                                    )
                                    .clickable {
                                        // With a Password keyboard, a tap while the configured
                                        // icon is shown swaps in BI_SHOW_LIGHT and reveals the
                                        // text without calling trailingIconClicked. The next tap
                                        // restores the icon, hides the text and calls
                                        // trailingIconClicked. Every other keyboard type takes the
                                        // else branch on each tap.
                                        if (keyboardOptions.keyboardType == KeyboardType.Password
                                            && trailingIconState.value == trailingIcon
                                        ) {
                                            trailingIconState.value = EvmerelIcons.BI_SHOW_LIGHT
                                            isTextVisibleState.value = true
                                        } else {
                                            trailingIconState.value = it
                                            isTextVisibleState.value = false
                                            trailingIconClicked?.invoke()
                                        }
                                    },
                                tint = EvmerelComponent.foregroundDefaultColors.primary,
                            )
                        }
                    }
                }
            }
        }
    }
}
