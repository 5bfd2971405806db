package com.evmerel.components.items.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.PaddingValues
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.getSafeFalse

object EvmerelTextField {

    /*
     * Multi-line text input: fills in defaults for its optional arguments,
     * works out whether the first or second bottom line shows an error, and
     * hands everything on to the shared text field composable.
     */
    @Composable
    fun TextFieldMultiLineInput(
        value: String = "",
        placeholder: String = "",
        imeAction: ImeAction = ImeAction.Default,
        counterText: String,
        label: String?,
        suffix: String? = null,
        bottomTexts: BottomTexts? = null,
        trailingText: String? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
        fieldWidth: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        padding: PaddingValues = PaddingValues(),
        pattern: Regex? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        readOnly: Boolean = false,
        onClick: (() -> Unit)? = null,
        onValueChanged: (String) -> Unit
    ) {
        // Multi-line input is always XLARGE; callers cannot pick a size here.
        val size = TextFieldSize.XLARGE
        // Only ErrorText items with isShown set count as an error; hidden errors and other shown
        // items do not. Because of ||, the second line is checked only when the first shows no
        // error.
        val isError = bottomTexts?.firstLine?.any { it is ErrorText && it.isShown }
            .getSafeFalse() || bottomTexts?.secondLine?.any { it is ErrorText && it.isShown }
            .getSafeFalse()
        // Only the keyboard type and IME action come from the caller; the other KeyboardOptions
        // settings keep their Compose defaults.
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // singleLine is always false, and with the default maxLines of Int.MAX_VALUE the field
        // grows without a line limit unless the caller passes a smaller value.
        TextFieldMix(
            value = value,
            placeholder = placeholder,
            label = label,
            suffix = suffix,
            counterText = counterText,
            bottomTexts = bottomTexts,
            keyboardOptions = keyboardOptions,
            visualTransformation = transformation,
            textStyle = textStyle,
            maxLines = maxLines,
            singleLine = false,
            enabled = enabled,
            readOnly = readOnly,
            onClick = onClick,
            onFocusChanged = onFocusChanged,
            onValueChanged = onValueChanged,
            error = isError,
            pattern = pattern,
            padding = padding,
            trailingText = trailingText,
            size = size,
            fieldWidth = fieldWidth
        )
    }
}
