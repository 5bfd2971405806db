package com.evmerel.components.items.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import kotlin.text.Regex

object EvmerelTextField {

    @Composable
    fun TextFieldMixV3(
        value: String = "",
        text: String = "",
        type: TextFieldType? = TextFieldType.DEFAULT,
        icon: EvmerelIcons? = null,
        placeholder: String? = null,
        label: String? = null,
        labelColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        supportingText: String? = null,
        isError: Boolean? = null,
        enabled: Boolean = false,
        readOnly: Boolean = false,
        errorText: String? = null,
        bottomTexts: BottomTexts? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        containerColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        size: TextFieldSize? = TextFieldSize.LARGE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        trailingIcon: EvmerelIcons? = null,
        fillMaxWidth: Boolean = false,
        contentPadding: PaddingValues = PaddingValues(),
        filter: Regex? = null,
        showCounter: Boolean = true,
        leadingIcon: EvmerelIcons? = null,
        autoFocus: Boolean = true,
        showDivider: Boolean = false,
        requestFocus: Boolean = false,
        outlined: Boolean = false,
        suffix: String? = null,
        onClick: (() -> Unit)? = null,
        onFocusChange: (() -> Unit)? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        onPress: ((() -> Unit) -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onClear: (() -> Unit)? = null,
        focusRequester: FocusRequester? = null,
        index: Int = 0,
        onValueChanged: (String) -> Unit
    ) {
        // This starts empty and the effect below fills it only after the first composition, so the
        // first frame shows the placeholder.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
        var isFocused by remember { mutableStateOf(false) }
        var isPressed by remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        val localFocusRequester = remember { FocusRequester() }

        // This is keyed on requestFocus, so focus is requested only when it turns true. If it
        // stays true across recompositions, focus is not requested again. It runs after
        // composition, when the focusRequester modifier is already attached.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                localFocusRequester.requestFocus()
            }
        }

        // Keeps the edited value in sync with the text passed in from outside
        LaunchedEffect(text) {
            // The caret goes to the end on every change of text. For "abc" the range is 3..3. Any
            // selection the user had is lost.
            textFieldValue = TextFieldValue(text, TextRange(text.length))
        }

        // These colours reach the field only through the CompositionLocalProvider below.
        val selectionColors = TextSelectionColors(
            EvmerelComponent.accentBrandColors.primary,
            EvmerelComponent.accentBrandColors.primaryFaded
        )

        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            Column(modifier = Modifier.padding(contentPadding)) {
                if (label != null) {
                    BasicText(text = label, style = textStyle.copy(color = labelColor))
                }
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = { newValue ->
                        if (filter != null && !newValue.text.matches(filter)) {
                            // matches() needs the whole text to fit the pattern, so a rejected
                            // edit is dropped entirely. The caret also stays put and
                            // onValueChanged is not called. A pattern the empty string does not
                            // match blocks clearing the field.
                            return@BasicTextField
                        }
                        textFieldValue = newValue
                        onValueChanged(newValue.text)
                    },
                    modifier = Modifier
                        .focusRequester(localFocusRequester)
                        .onFocusChanged { focusState ->
                            isFocused = focusState.isFocused
                            // Compose reports the initial focus state when the modifier attaches,
                            // so this can fire with false before any user action.
                            onFocusChanged?.invoke(focusState.isFocused)
                        }
                        .background(containerColor),
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder is drawn under the inner field in the same Box. It
                            // checks the raw text, not the visualTransformation output.
                            if (textFieldValue.text.isEmpty() && placeholder != null) {
                                BasicText(text = placeholder, style = textStyle)
                            }
                            innerTextField()
                        }
                    }
                )
                // A null isError counts as no error. In the error state a null errorText shows no
                // bottom text instead of falling back to supportingText.
                val bottomText = if (isError == true) errorText else supportingText
                if (bottomText != null) {
                    BasicText(text = bottomText)
                }
            }
        }
    }
}
