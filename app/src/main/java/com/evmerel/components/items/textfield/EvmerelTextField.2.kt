package com.evmerel.components.items.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.items.textfield.items.BottomText
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.InfoText
import com.evmerel.components.items.textfield.items.SuccessText
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Holds composable entry points only and keeps no state of its own; every value is passed in on
 * each call.
 */
object EvmerelTextField {

    // Builds the error, info and success bottom texts and the keyboard options,
    // then delegates to TextFieldMix. Empty texts are passed on as null.
    @Composable
    fun TextFieldHelper(
        imeAction: ImeAction = ImeAction.Default,
        fieldSize: TextFieldSize = TextFieldSize.LARGE,
        valueText: String = "",
        labelText: String = "",
        hintText: String,
        errorText: String = "",
        infoText: String = "",
        successText: String = "",
        readOnly: Boolean = false,
        prefixText: String? = null,
        isSmall: Boolean = false,
        isError: Boolean = false,
        isSuccess: Boolean = false,
        disabled: Boolean = false,
        transformation: VisualTransformation = VisualTransformation.None,
        textStyle: TextStyle = EvmerelTypography.h6,
        keyboardType: KeyboardType = KeyboardType.Text,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(),
        allowRegex: Regex? = null,
        onFieldClicked: (() -> Unit)? = null,
        testTag: String? = null,
        visible: Boolean = true,
        onTextFieldFocused: ((Boolean) -> Unit)? = null,
        onValueChanged: (String) -> Unit,
    ) {
        // Info text shows only while neither isError nor isSuccess is set. If both flags are true,
        // ErrorText and SuccessText are both marked visible and info is hidden. isSmall is passed
        // to all three so they share one size.
        val bottomTexts = BottomTexts(
            setOf<BottomText>(
                ErrorText(isSmall, text = errorText.ifEmpty { null }, visible = isError),
                InfoText(isSmall, text = infoText.ifEmpty { null }, visible = !isError && !isSuccess),
                SuccessText(isSmall, text = successText.ifEmpty { null }, visible = isSuccess)
            )
        )
        // disabled is inverted into enabled, so the default false leaves the field enabled.
        // hasSuper is always false from this entry point. KeyboardOptions sets only keyboardType
        // and imeAction; its other fields keep the library defaults. The focus and click callbacks
        // stay null unless the caller passes them. onValueChanged is always required.
        TextFieldMix(
            value = valueText,
            labelText = labelText,
            hintText = hintText,
            prefixText = prefixText,
            isError = isError,
            bottomTexts = bottomTexts,
            visualTransformation = transformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType, imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            textStyle = textStyle,
            maxLines = maxLines,
            singleLine = singleLine,
            size = fieldSize,
            width = width,
            contentPadding = contentPadding,
            allowRegex = allowRegex,
            visible = visible,
            enabled = !disabled,
            readOnly = readOnly,
            hasSuper = false,
            testTag = testTag,
            onTextFieldFocusChanged = onTextFieldFocused,
            onTextFieldClicked = onFieldClicked,
            onValueChanged = onValueChanged
        )
    }
}
