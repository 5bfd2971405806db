package com.evmerel.components.items.textfield

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * The lint suppression sits on the class, so it covers every composable declared here, not only
 * this one.
 */
@SuppressLint("RememberReturnType")
class EvmerelTextField {
    //--------------------------------- WITH ICONS ---------------------------------//
    @Composable
    fun TextFieldInputWithIcons(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        value: String = "",
        hintText: String,
        helperText: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        icon: EvmerelIcons,
        textStyle: TextStyle = EvmerelTypography.H6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        trailingText: String? = null,
        onClick: (() -> Unit)? = null,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        regex: Regex? = null,
        onValueChanged: (String) -> Unit,
    ) {
        // Only keyboardType and imeAction are wrapped into KeyboardOptions; its other settings
        // keep their defaults, so callers cannot change them through this overload. All other
        // arguments pass through unchanged, including a null regex and the default maxLines of
        // Int.MAX_VALUE alongside singleLine = true.
        TextFieldMix(
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            value = value,
            hintText = hintText,
            helperText = helperText,
            icon = icon,
            visualTransformation = visualTransformation,
            textStyle = textStyle,
            maxLines = maxLines,
            singleLine = singleLine,
            size = size,
            width = width,
            contentPadding = contentPadding,
            regex = regex ,
            trailingText = trailingText,
            onClick = onClick,
            onValueChanged = onValueChanged,
        )
    }

}
