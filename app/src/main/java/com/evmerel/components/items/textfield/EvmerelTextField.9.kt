package com.evmerel.components.items.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getFieldTextWidthModifier

/**
 * Holds the text-field composables as members, so call sites use EvmerelTextField.X(...).
 */
object EvmerelTextField {

    /**
     * Search input: a row with an optional back icon and a column holding the text field
     * and an optional character counter.
     */
    @Deprecated(
        message = "TextFieldSearchInput is removed! Use GlobalComponents.SearchInput(...) instead for a simpler, unified API.",
        replaceWith = ReplaceWith(
            "\n" +
                "      GlobalComponents.SearchInput(\n" +
                "        defaultText = defaultText,\n" +
                "        placeHolder = placeHolder,\n" +
                "        searchBackIcons = searchBackIcons,\n" +
                "        leadingIcon = leadingIcon,\n" +
                "        trailingIcon = trailingIcon,\n" +
                "        hasClearIcon = hasClearIcon,\n" +
                "        textFieldSize = textFieldSize,\n" +
                "        onValueChanged = onValueChanged,\n" +
                "        onClickTrailingButton = onClickTrailingButton\n" +
                "      )\n    ",
            "com.evmerel.components.GlobalComponents"
        )
    )
    /**
     * The ReplaceWith template maps only part of this signature. Arguments such as showBackButton,
     * showCharacterCount, label or regex are not carried over by the suggested replacement.
     */
    @Composable
    fun TextFieldSearchInput(
        defaultText: String = "",
        textFieldSize: TextFieldSize = TextFieldSize.LARGE,
        fieldType: TextFieldType = TextFieldType.SEARCH,
        placeHolder: String? = "",
        label: String? = null,
        helperText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.H6,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.secondary,
        isActive: Boolean = false,
        showBackButton: Boolean = false,
        isReadOnly: Boolean = false,
        hasClearIcon: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        showCharacterCount: Boolean = false,
        fieldWidth: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        contentPadding: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        suffix: String? = null,
        searchBackIcons: EvmerelIcons? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visibleLines: Int = 3,
        onBackClick: (() -> Unit)? = null,
        onLeadingIconClick: (() -> Unit)? = null,
        onClearClick: (() -> Unit)? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onFocusRequest: ((() -> Unit) -> Unit)? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        onClickTrailingButton: (() -> Unit)? = null,
        onValueChanged: ((String) -> Unit),
    ) {
        // Current text, used for the character counter
        val (textValue, setTextValue) = remember { mutableStateOf(placeHolder ?: "") }
        // This can be null when no software keyboard controller is available, so every IME action
        // calls hide() through a safe call.
        val keyboard = LocalSoftwareKeyboardController.current
        // Each IME action clears focus after hiding the keyboard. Hiding alone would leave the
        // field focused.
        val focusManager = LocalFocusManager.current

        // The fieldWidth modifier is applied to the whole row, back icon included. The same
        // fieldWidth is also passed to the inner field.
        Row(
            getFieldTextWidthModifier(Modifier, fieldWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back icon is added only when showBackButton is true. This is independent of
            // searchBackIcons, which is passed to the field as its leading icon.
            if (showBackButton) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(Dimensions.LARGE_X)
                        .clickable {
                            // Tapping the icon does nothing when onBackClick is null.
                            onBackClick?.invoke()
                        },
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
            // The column stacks the optional counter under the field, aligned to the start edge.
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This search variant pins error, success, currency and bottom-sheet behaviour off
                // and always passes the search IME action. Callers can only change what the
                // parameters forward.
                TextFieldMix(
                    defaultText = defaultText,
                    placeHolder = placeHolder,
                    fieldType = fieldType,
                    leadingIcon = leadingIcon,
                    strokeColor = "",
                    helperText = helperText,
                    content = textColor,
                    hasSecondaryContent = backgroundColor,
                    label = label,
                    isActive = isActive,
                    isError = false,
                    isSuccess = false,
                    errorBorderColor = null,
                    errorTextColor = null,
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        },
                        onSearch = {
                            if (visibleLines == 1) {
                                // The search key runs the trailing-icon callback only for a
                                // single-line field (visibleLines == 1). With more visible lines
                                // it only hides the keyboard and clears focus, the same as Done
                                // and Send.
                                onTrailingIconClick?.invoke()
                            }
                            keyboard?.hide()
                            focusManager.clearFocus()
                        },
                        onSend = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    textStyle = textStyle,
                    maxLines = maxLines,
                    isEnabled = false,
                    textFieldSize = textFieldSize,
                    fieldWidth = fieldWidth,
                    trailingIcon = trailingIcon,
                    isSearchInput = true,
                    contentPadding = contentPadding,
                    regex = regex,
                    isBottomSheetInput = false,
                    searchLeadingIcon = searchBackIcons,
                    multiLineError = false,
                    readOnly = isReadOnly,
                    hasClearIcon = hasClearIcon,
                    isCurrency = false,
                    suffix = suffix,
                    onLeadingIconClick = onLeadingIconClick,
                    onClearClick = {
                        onClearClick?.invoke()
                        setTextValue("")
                    },
                    onFocusChanged = onFocusChanged,
                    onFocusRequest = onFocusRequest,
                    onClickTrailingButton = onClickTrailingButton,
                    prefix = null,
                    bottomButton = null,
                    visibleLines = visibleLines,
                    onValueChange = {
                        setTextValue(it)
                        onValueChanged.invoke(it)
                    }
                )
                // The counter is drawn only when enabled and the tracked text is non-empty. It
                // shows String.length, which counts UTF-16 units, so an emoji such as a surrogate
                // pair adds 2.
                if (showCharacterCount && textValue.isNotEmpty()) {
                    Text(
                        text = textValue.length.toString(),
                        modifier = Modifier.padding(
                            start = Dimensions.SMALL_X,
                            top = Dimensions.SMALL_2X
                        ),
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                        style = EvmerelTypography.P12
                    )
                }
            }
        }
    }

}
