package com.evmerel.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

object Inputs {
    /**
     * Only hintText and onValueChanged are required. isEnabled defaults to false, so a caller that
     * wants the field enabled must pass true. With singleLine true by default, the Int.MAX_VALUE
     * maxLines default matters only when singleLine is false.
     */
    @Composable
    fun Text(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        value: String = "",

        label: String = "",
        hintText: String,
        supportingText: String = "",
        prefix: String = "",
        suffix: String = "",
        errorText: String? = null,

        isEnabled: Boolean = false,
        isReadOnly: Boolean = false,
        isError: Boolean = false,
        isFocused: Boolean = false,

        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,

        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),

        filter: Regex? = null,
        onAction: (() -> Unit)? = null,
        placeholder: String? = null,
        showCursor: Boolean = true,

        onValueChanged: (String) -> Unit,
    ) {
        // Every argument is passed on unchanged, so this wrapper adds no state or logic of its
        // own. A parameter added to Text must also be passed here or it will have no effect.
        EvmerelTextField.TextFieldHelper(
            imeAction = imeAction,
            fieldSize = size,
            valueText = value,
            labelText = label,
            hintText = hintText,
            errorText = errorText.orEmpty(),

            disabled = !isEnabled,
            readOnly = isReadOnly,
            transformation = visualTransformation,

            keyboardType = keyboardType,

            maxLines = maxLines,
            singleLine = singleLine,
            width = width,
            contentPadding = contentPadding,

            allowRegex = filter,
            onFieldClicked = onAction,

            onValueChanged = onValueChanged,

            isError = isError,
            infoText = supportingText,
            prefixText = prefix,
        )
    }

    /**
     * Unlike Text, this defaults to a multi-line field (singleLine false, minLines 3) that fills
     * its parent's width, and hintText and supportingText may be null. The color and text style
     * defaults are read from EvmerelComponent and EvmerelTypography each time the function is
     * called. onAction is different from the one in Text: it is handed a callback rather than
     * being one.
     */
    @Composable
    fun SearchInput(
        size: TextFieldSize = TextFieldSize.LARGE,
        type: TextFieldType = TextFieldType.SEARCH,
        value: String = "",

        label: String = "",
        hintText: String? = null,
        supportingText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.secondary,

        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.h6,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.secondary,

        isEnabled: Boolean = false,
        isReadOnly: Boolean = false,
        isError: Boolean = false,
        isFocused: Boolean = false,

        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 3,

        singleLine: Boolean = false,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),

        filter: Regex? = null,
        placeholder: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        clearIcon: EvmerelIcons? = null,

        onSearch: (() -> Unit)? = null,
        onClear: (() -> Unit)? = null,
        onFocus: (() -> Unit)? = null,
        onBlur: (() -> Unit)? = null,
        onAction: ((() -> Unit) -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,

        onValueChanged: (String) -> Unit,
    ) {
        // Every parameter is passed on by name, so the order here does not need to match the
        // signature. A parameter added to SearchInput has to be added here too; otherwise the
        // callee's own default is used and the caller's value is silently dropped.
        EvmerelTextField.TextFieldSearchInput(
            defaultText = value,
            textFieldSize = size,
            fieldType = type,
            label = label,
            placeHolder = hintText,
            helperText = supportingText,
            textColor = textColor,
            visualTransformation = visualTransformation,
            keyboardType = keyboardType,
            textStyle = textStyle,
            backgroundColor = backgroundColor,
            isActive = isEnabled,
            isReadOnly = isReadOnly,
            maxLines = maxLines,
            fieldWidth = width,
            contentPadding = contentPadding,
            regex = filter,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            hasClearIcon = clearIcon != null,
            visibleLines = minLines,
            onTrailingIconClick = onSearch,
            onClearClick = onClear,
            onFocusRequest = onAction,
            onFocusChanged = onFocusChange,
            onBackClick = onDismiss,
            onValueChanged = onValueChanged,
        )
    }

}
