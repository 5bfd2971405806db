package com.evmerel.components.items.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Holds no state, so every visible change depends on the parameters passed on the next
 * recomposition.
 */
class EvmerelTextField
{
    // Password input: a text field with a password keyboard and a hide icon, built on TextFieldMix.
    @Composable
    fun TextFieldPasswordInput(
        value: String = "",
        size : TextFieldSize? = TextFieldSize.LARGE,
        hintText: String,
        prefixText: String? = null,
        suffixText: String? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Password,
        textStyle : TextStyle = EvmerelTypography.h6,
        hiddenText: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        padding: PaddingValues = PaddingValues(),
        visibleIcon: Boolean = true,
        userCheck : Regex? = null,
        bottomTexts : BottomTexts? = null,
        onClickIcon: (() -> Unit)? = null,
        imeAction: ImeAction = ImeAction.Default,
        onValueChanged: (String) -> Unit,
    )
    {
        // Always built non-null, so the !! passed to TextFieldMix never throws. The keyboard is a
        // password keyboard only while the caller keeps the default keyboardType.
        val keyboardOptions : KeyboardOptions? = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // The icon is fixed whatever hiddenText is; only visibleIcon decides whether it is
        // requested.
        val icon : EvmerelIcons? = EvmerelIcons.BI_HIDE_LIGHT

        // hiddenText is never flipped here, so onClickIcon must update the caller's state for the
        // hide icon to have any effect.
        TextFieldMix(
            value = value,
            prefixText = prefixText,
            hintText = hintText,
            suffixText = suffixText,
            visualTransformation = transformation,
            keyboardOptions = keyboardOptions!!,
            evmerelIcon = icon,
            onValueChanged = onValueChanged,
            textBottom = bottomTexts,
            hiddenText = hiddenText,
            textAlignEnd = false,
            size = size,
            width = width,
            lineCheck = false,
            padding = padding,
            userCheck = userCheck,
            maxLines = maxLines,
            iconWidths = null,
            inputTexts = null,
            visibleIcon = visibleIcon,
            title = null,
            titleStyle = null,
            textStyle = textStyle,
            iconClicked = onClickIcon
        )
    }
}
