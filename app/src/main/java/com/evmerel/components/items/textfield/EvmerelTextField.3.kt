package com.evmerel.components.items.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.getSafeFalse

/**
 * Each action lambda is remembered against the controller and focus manager, so it is rebuilt only
 * when one of them changes.
 */
class EvmerelTextField {

    // Checks the bottom texts for errors, builds the keyboard options
    // and actions, and hands everything to the text field mix.
    @Composable
    fun TextFieldHelpers(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        label: String = "",
        value: String = "",
        hintText: String,
        bottomTexts: BottomTexts,
        supportingText: String? = null,
        placeholder: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        transformation: VisualTransformation = VisualTransformation.None,
        style: TextStyle = EvmerelTypography.h6,
        keyboardType: KeyboardType = KeyboardType.Text,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        values: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        readOnly: Boolean = true,
        onClick: (() -> Unit)? = null,
        onFocusLost: ((() -> Unit) -> Unit)? = null,
        onValueChanged: (String) -> Unit
    ) {
        val localFocusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // The error state is on when any shown ErrorText sits in either line of bottom texts. A
        // hidden ErrorText does not count. When there is no second line, the safe call yields
        // null, and getSafeFalse turns that into a plain Boolean for the or.
        val isError = bottomTexts.firstLine.any { it is ErrorText && it.isShown() } ||
            bottomTexts.secondLine?.any { it is ErrorText && it.isShown() }.getSafeFalse()
        // Only done, search and send get handlers below. Other ime actions, such as next or go,
        // keep the default Compose behaviour.
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // Done, search and send all hide the keyboard and drop the focus
        val keyboardActions = KeyboardActions(
            onDone = remember(keyboardController, localFocusManager) {
                {
                    // The controller is null when no software keyboard controller is available.
                    // Hiding is then skipped, but the focus is still cleared.
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            },
            onSearch = remember(keyboardController, localFocusManager) {
                {
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            },
            onSend = remember(keyboardController, localFocusManager) {
                {
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            }
        )
        // readOnly defaults to true here, so callers must pass false for the field to accept
        // typing.
        TextFieldMix(
            label = label,
            value = value,
            hintText = hintText,
            isError = isError,
            texts = bottomTexts,
            transformation = transformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            enabled = enabled,
            textStyle = style,
            maxLines = maxLines,
            singleLine = singleLine,
            size = size,
            width = width,
            padding = values,
            regex = regex,
            readOnly = readOnly,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            placeholder = placeholder,
            onClick = onClick,
            onFocusLost = onFocusLost,
            onValueChanged = onValueChanged
        )
    }
}
