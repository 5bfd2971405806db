package com.evmerel.components.items.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Namespace object for the text field composables; callers pass in the current text and get each
 * edit back through onValueChanged.
 */
object EvmerelTextField {


    // Plain text field that builds its keyboard options from the given IME action and keyboard type
    // and leaves every other TextFieldMix option at its default.
    @Composable
    fun TextFieldWithParam(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize= TextFieldSize.LARGE,
        text: String? = "",
        hintText: String,
        secondaryText: String,
        label: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        isError: Boolean = false,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        supportingText: String? = null,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        padding: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        onClick: (() -> Unit)?= null,
        onValueChanged: (String) -> Unit
    ) {
        // Only keyboardType and imeAction go into KeyboardOptions, so capitalization and the other
        // keyboard settings keep their library defaults. The regex argument is passed on as
        // regexPattern, and a null text is forwarded as null rather than replaced by the empty
        // default.
        this.TextFieldMix(
            text = text,
            hintText = hintText,
            secondaryText = secondaryText,
            label = label,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            textStyle = textStyle,
            singleLine = singleLine,
            maxLines = maxLines,
            supportingText = supportingText,
            regexPattern = regex,
            size = size,
            padding = padding,
            width = width,
            onValueChanged = onValueChanged,
            onClick = onClick,
            isError = isError,


            )
    }



}
