package com.evmerel.components.items.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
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

/**
 * Holds no state of its own. All field state is remembered inside the composable.
 */
class EvmerelTextField {

    // Keeps the field's text, focus and press state, sets up its focus effect and selection
    // colours, and passes everything on to the inner content composable.
    @Composable
    fun TextFieldMix(
        title: String? = "",
        text: String? = "",
        type: TextFieldType = TextFieldType.DEFAULT,
        icons: EvmerelIcons? = null,
        placeholder: String?,
        supportingText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        prefix: String? = null,
        isError: Boolean? = null,
        isSelected: Boolean = false,
        isDisabled: Boolean = false,
        helperText: String? = null,
        texts: BottomTexts? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        options: KeyboardOptions = KeyboardOptions.Default,
        actions: KeyboardActions = KeyboardActions.Default,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        style: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        size: TextFieldSize = TextFieldSize.LARGE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        leadingIcon: EvmerelIcons? = null,
        isCentered: Boolean = false,
        values: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        counterEnabled: Boolean = true,
        trailingIcon: EvmerelIcons? = null,
        showClear: Boolean = true,
        isReadOnly: Boolean = false,
        autoFocus: Boolean = false,
        isMultiline: Boolean = false,
        counter: String? = null,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null,
        onAction: ((() -> Unit) -> Unit)? = null,
        onTrailingClick: (() -> Unit)? = null,
        onLeadingClick: (() -> Unit)? = null,
        requester: FocusRequester = FocusRequester(),
        cursor: Int = 0,
        onValueChanged: (String) -> Unit
    ) {
        // Remembered without a key, so `text` only seeds the first value. Later changes to `text`
        // from the caller do not replace what is shown, and a null `text` starts the field empty.
        val textState = remember { mutableStateOf(TextFieldValue(text = text ?: "")) }
        // Focus and press flags live here rather than in the content, so they survive
        // recomposition of the content.
        val hasFocus = remember { mutableStateOf(false) }
        val isPressed = remember { mutableStateOf(false) }
        // Remembered so the same interaction source is kept across recompositions. A new one on
        // each pass would drop any press or focus interactions in progress.
        val source = remember { MutableInteractionSource() }

        // Keyed on `autoFocus`, so the effect restarts only when that flag changes, not on every
        // recomposition. The `requester` it captures is the one passed when the effect last
        // started.
        LaunchedEffect(autoFocus) {
            TextFieldMixFocusEffect(autoFocus,requester)
        }

        // These selection colours apply to every text field inside the content, so the handle and
        // highlight use the brand accent colours instead of the theme defaults.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = EvmerelComponent.accentBrandColors.primary,
                backgroundColor = EvmerelComponent.accentBrandColors.primaryFaded,
            )
        ) {
            // The inner content receives `values` as `bottomPadding`. The remembered state holders
            // are passed as objects, so the content can write to them and this composable keeps
            // ownership.
            TextFieldMixContent(
                bottomPadding = values,
                title = title,
                isMultiline = isMultiline,
                texts = texts,
                leadingIcon = leadingIcon,
                type = type,
                showClear = showClear,
                isSelected = isSelected,
                onLeadingClick = onLeadingClick,
                isPressed = isPressed,
                size = size,
                backgroundColor = backgroundColor,
                helperText = helperText,
                textState = textState,
                onAction = onAction,
                width = width,
                requester = requester,
                onFocusChange = onFocusChange,
                prefix = prefix,
                style = style,
                options = options,
                supportingText = supportingText,
                counterEnabled = counterEnabled,
                maxLines = maxLines,
                regex = regex,
                onValueChanged = onValueChanged,
                isReadOnly = isReadOnly,
                actions = actions,
                singleLine = singleLine,
                source = source,
                hasFocus = hasFocus,
                transformation = transformation,
                placeholder = placeholder,
                counter = counter,
                trailingIcon = trailingIcon,
                onTrailingClick = onTrailingClick,
                isError = isError,
                onLongClick = onLongClick,
                icons = icons,
                onClick = onClick,
                isDisabled = isDisabled,
                textColor = textColor
            )
        }

    }

}
