/*
 * Renders a Compose text input built on BasicTextField and drawn through TextFieldContainer. The
 * field keeps its own TextFieldValue, seeded from the incoming InputValue. Each edit passes
 * through setUpdatedText, which keeps only digits for number keyboards, reports the text through
 * onValueChange and writes it back into the field. Validation runs only when the value's
 * forceCheck flow turns true, and it stores the first matching rule's message in errorText. That
 * text then drives the red border, the container's warning and the error flag sent with later
 * edits. Focus and pointer events set hasFocus and isInteracted, which together pick the border
 * colour and the accessibility state text.
 */
package com.evmerel.components.items.textfield

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * The opt-in is needed for pointerInteropFilter, which is experimental in Compose UI. A null
 * isEnabledFlag is read as enabled both for the click handling and for the inner field.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun TextFieldMixV2(
    label: String? = "",
    value: InputValue,
    type: TextFieldType? = TextFieldType.DEFAULT,
    validationList: List<TextValidation>? = null,
    icons: EvmerelIcons? = null,
    prefix: String?,
    suffix: String? = null,
    color: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
    helperText: String? = null,
    isEnabledFlag: Boolean? = null,
    isFocusable: Boolean = false,
    isReadOnly: Boolean = false,
    placeholder: String? = null,
    texts: BottomTexts? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
    style: TextStyle = EvmerelTypography.H6,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    size: TextFieldSize? = TextFieldSize.LARGE,
    width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
    trailingIcons: EvmerelIcons? = null,
    visible: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    filter: Regex? = null,
    acceptAlphanumeric: Boolean = true,
    leadingIcons: EvmerelIcons? = null,
    doNotShowImeOnFocus: Boolean = true,
    feedbackOnTouch: Boolean = false,
    autoFocus: Boolean = false,
    useInternalStateHandling: Boolean = false,
    stateUpdater: String? = null,
    onClick: (() -> Unit)? = null,
    onFocus: (() -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onSubmit: (((() -> Unit)) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    focusRequester: FocusRequester = FocusRequester(),
    maxChars: Int = 0,
    onValueChange: (InputValue) -> Unit,
    clearInput: MutableState<Boolean> = mutableStateOf(false)
) {

    // The internal value state to capture and update the user typed values
    var editable by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // The cursor starts after the last character, so "abc" starts with TextRange(3). The state
        // has no key and is restored by the saver, so later changes to value.text do not reset it.
        // After this point only setUpdatedText and the clearInput effect write it.
        mutableStateOf(TextFieldValue(value.text, TextRange(value.text.length)))
    }

    // State to remember if the user has interacted with the TextField element
    var hasFocus by remember {
        // This mirrors the most recent focus event and is read together with isInteracted by the
        // border and the accessibility text.
        mutableStateOf(false)
    }
    // This becomes true on any pointer event or click and is never set back to false here. Until
    // the user touches the field, focus alone never shows the coloured border.
    var isInteracted by remember {
        mutableStateOf(false)
    }

    val interactionSource = remember {
        // The same source is shared by the clickable modifier, the container and the keyboard
        // action switch, so one press state drives all three.
        MutableInteractionSource()
    }

    var errorText by rememberSaveable {
        // An empty string means no error. The state is saveable, so a shown error survives a
        // configuration change.
        mutableStateOf("")
    }

    // This is designated to the Forced errors.
    // When the user filled the textfield wrong and pressed something
    // else, this flag triggers the validation.
    val errors by value.forceCheck.collectAsState()

    // The effect is keyed on the flag, so it reruns each time the caller sets it. Resetting the
    // flag to false afterwards lets the next true trigger a clear again. Clearing here does not
    // call onValueChange.
    LaunchedEffect(clearInput.value) {
        if (clearInput.value) {
            editable = TextFieldValue("")
            clearInput.value = false
        }
    }

    LaunchedEffect(key1 = autoFocus) {
        // Focus is requested only when autoFocus is true on the first composition, or when it
        // later changes to true.
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }

    LaunchedEffect(key1 = errors) {
        if (errors) {
            // Clearing first means a forced check where no rule matches removes an earlier error.
            // When forceCheck turns false, the previous errorText is left as it is.
            errorText = ""
            // Go through the list to Validate
            validationList?.let {
                // Rules are checked in list order against value.text, which is the caller's text
                // rather than the local editable. For example, with rules [A, B], if A.validate
                // returns false and B.validate returns true, errorText becomes B's message, or ""
                // when B hides errors.
                for (damn in it) {
                    // if it returns true, show whatever we're told to
                    if (damn.validate(value.text)) {

                        // Rules with showError off leave the error text empty
                        errorText = if (damn.showError) {
                            damn.message
                        } else {
                            ""
                        }
                        // show the first rule only
                        break
                    }
                }
            }
        }
    }

    // This is called for each edit from BasicTextField. The errorText argument is the current
    // error state, so the flag sent outward reflects the last forced check, not the new text.
    fun setUpdatedText(
        options: KeyboardOptions,
        onValueChange: (InputValue) -> Unit,
        errorText: String,
        value: TextFieldValue
    ) {

        // Number inputs keep only the digits in the field
        val updatedText: String
        // The branch is chosen only by the keyboard type passed in options. Any other keyboard
        // type passes the text through unchanged.
        when (options.keyboardType == KeyboardType.Number) {
            true -> {
                updatedText = value.text.filter { it.isDigit() }
                // For example, typing "12a3" keeps "123" in the field, and the callback receives
                // the same digits.
                onValueChange(InputValue(updatedText, errorText.isNotEmpty()))
            }

            false -> {
                updatedText = value.text
                onValueChange(InputValue(value.text, errorText.isNotEmpty()))
            }
        }

        // copy replaces only the text and keeps the selection and composition from the incoming
        // edit. Writing editable here is what makes the filtered text appear in the field.
        editable = value.copy(updatedText)
    }

    // Text selection inside the field uses the primary brand accent for the handles and its faded
    // variant for the highlight.
    CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(
        EvmerelComponent.accentBrandColors.primary,
        EvmerelComponent.accentBrandColors.primaryFaded
    )
    ) {
        // The checks run in order, so the success colour wins even while the field is focused. The
        // error string is used only when the field is not both focused and touched.
        val a11yStateText = when {
            color == EvmerelComponent.colors.greenColors.validation -> stringResource(id = R.string.a11y_state_success)
            hasFocus && isInteracted -> stringResource(id = R.string.a11y_state_focused)
            color == EvmerelComponent.colors.redColors.warning -> stringResource(R.string.a11y_state_error)
            else -> ""
        }

        BasicTextField(
            value = editable,
            onValueChange = {
                setUpdatedText(options, onValueChange, errorText, it)
            },
            singleLine = singleLine,
            readOnly = isReadOnly,
            textStyle = style,
            maxLines = maxLines,
            visualTransformation = transformation,
            keyboardActions = when (interactionSource.collectIsPressedAsState().value) {
                // While the shared interaction source reports a press, every IME action is
                // replaced by one that calls onSubmit with an empty lambda. Otherwise the caller's
                // actions are used.
                true -> KeyboardActions {
                    onSubmit?.let { it {} }
                }
                false -> actions
            },
            keyboardOptions = options,
            decorationBox = @Composable { innerTextField ->
                TextFieldContainer(
                    singleLine = singleLine,
                    contentPadding = contentPadding,
                    warning = errorText,
                    label = label,
                    prefix = prefix,
                    startIcon = leadingIcons,
                    endIcon = trailingIcons,
                    suffix = suffix,
                    feedbackOnTouch = feedbackOnTouch,
                    helperText = texts,
                    color = color,
                    size = size,
                    interactionSource = interactionSource,
                    isReadOnly = isReadOnly,
                    isFilled = backgroundColor != EvmerelComponent.colors.transparent,
                    a11yAlertText = a11yStateText,
                    placeholder = placeholder,
                    onClear = onClear,
                    content = innerTextField,
                )
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .then(if (size?.height != null) Modifier.height(size.height) else Modifier)
                .background(
                    backgroundColor,
                    size?.shape ?: RestrictedRoundedCornerShape()
                )
                .border(
                    1.dp, when {
                        // A non-empty errorText takes priority over read-only and focus. A
                        // focused, touched field gets the caller's colour, and every other case
                        // draws a transparent border.
                        errorText.isNotEmpty() -> EvmerelComponent.colors.redColors.warning
                        isReadOnly -> EvmerelComponent.colors.monoLotColors.background
                        isInteracted -> when (hasFocus) {
                            true -> color
                            else -> EvmerelComponent.colors.transparent
                        }

                        else -> EvmerelComponent.colors.transparent
                    },
                    size?.shape ?: RestrictedRoundedCornerShape()
                )
                .then(if (isEnabledFlag == true) Modifier.enlargeIfEnabled() else Modifier)
                .onFocusEvent {
                    // Runs on every focus event; onFocus fires only when the field is focused.
                    hasFocus = it.isFocused
                    if (it.isFocused) {
                        onFocus?.invoke()
                    }
                    onFocusChange?.invoke(it.isFocused)
                }
                .pointerInteropFilter {
                    // Any pointer event marks the field as touched. This happens before the
                    // clickable modifier sees the event.
                    isInteracted = true
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A press requests focus directly, so the field gains focus even when
                            // the inner text field would not take the touch itself.
                            focusRequester.requestFocus()

                            if (size == null) {
                                focusRequester.freeFocus()
                            }
                        }
                    }
                    // Returning false lets the inner text field handle the motion events too.
                    false
                }
                .clickable(
                    onClick = {
                        isInteracted = true
                        onClick?.invoke()
                    },
                    enabled = isEnabledFlag ?: true,
                    interactionSource = interactionSource,
                    indication = rememberRipple(false),
                )
                .sizeIn(
                    minHeight = size?.height ?: 0.dp,
                    minWidth = width.size
                ),
            enabled = isEnabledFlag ?: true,
        )
    }
}
