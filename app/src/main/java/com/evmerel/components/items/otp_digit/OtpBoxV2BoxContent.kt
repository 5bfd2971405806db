/*
 * Renders a one-time-code entry as a single BasicTextField whose decoration draws a row of
 * per-digit boxes through OtpBoxV2DigitContent. Text, focus and cursor visibility live in
 * MutableState holders passed in from outside, so this class and the digit renderer read the same
 * values. Typed text goes through textChanged, which writes textDelegate and then calls
 * onTextChange. Focus changes go through focusChanged, which writes hasFocusDelegate and then
 * calls the optional listener. Box width is computed from the scope's maxWidth on each
 * composition.
 */
package com.evmerel.components.items.otp_digit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

internal class OtpBoxV2BoxContent(
    private val digits: Int,
    private val testTagSuffix: String,
    private val onFocusChanged: ((Boolean) -> Unit)?,
    private val focusRequester: FocusRequester,
    private val onTextChange: (String) -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val textDelegate: MutableState<String>,
    private val hasFocusDelegate: MutableState<Boolean>,
    private val focusColor: Color,
    private val isError: Boolean,
    private val shape: RoundedCornerShape,
    private val defaultBorder: Color,
    private val errorBorder: Color,
    private val showCursorDelegate: MutableState<Boolean>,
) {
    private fun focusChanged(
        onChanged: ((Boolean) -> Unit)?,
        hasFocus: MutableState<Boolean>,
        focusState: FocusState,
    ) {
        // The shared focus flag is updated before the listener runs, so the digit boxes reflect
        // focus even when onChanged is null.
        hasFocus.value = focusState.hasFocus
        onChanged?.invoke(focusState.hasFocus)
    }

    // Input longer than the number of digits is ignored.
    private fun textChanged(
        maxLength: Int,
        onChanged: (String) -> Unit,
        text: MutableState<String>,
        value: String,
    ) {
        // An over-long value is dropped whole, not truncated: with 6 digits, pasting "1234567"
        // leaves the previous text and fires no callback. Because the field's value is read back
        // from textDelegate, the edit is visually reverted.
        if (value.length <= maxLength) {
            text.value = value
            // The callback is called only for accepted values, and always after the shared state
            // holds them.
            onChanged(value)
        }
    }

    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // The digits share the width left after the gaps between them, capped at 100dp each. For
        // example, with maxWidth 360dp and 6 digits, the gaps total 40dp, leaving 320dp, so each
        // box is about 53.3dp. With maxWidth 800dp and 4 digits, 776dp / 4 = 194dp, which is
        // capped to 100dp.
        val maxWidthRaw = 100.dp
        val spacing = 8.dp
        // For 1 digit there are no gaps, and the single box takes the full width up to the cap.
        val totalSpaceWidth = spacing * (digits - 1)
        val availableWidth = scope.maxWidth - totalSpaceWidth
        val rawBoxWidth = availableWidth / digits

        val boxW =
            minOf(
                rawBoxWidth,
                maxWidthRaw,
            )

        // Reading through the delegate during composition subscribes this composable, so a change
        // to textDelegate recomposes the field with the new value.
        val innerText by textDelegate

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // One hidden input collects every digit, and the decorationBox replaces its normal
            // look with the per-digit boxes.
            BasicTextField(
                value = innerText,
                onValueChange = { value ->
                    textChanged(digits, onTextChange, textDelegate, value)
                },
                textStyle =
                    EvmerelTypography.h3.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        textAlign = TextAlign.Center,
                    ),
                singleLine = true,
                maxLines = 1,
                keyboardOptions = keyboardOptions,
                decorationBox = { innerTextField ->
                    OtpBoxV2DigitContent(
                        spacing = spacing,
                        digits = digits,
                        testTagSuffix = testTagSuffix,
                        boxW = boxW,
                        focusColor = focusColor,
                        isError = isError,
                        shape = shape,
                        defaultBorder = defaultBorder,
                        textDelegate = textDelegate,
                        hasFocusDelegate = hasFocusDelegate,
                        errorBorder = errorBorder,
                        showCursorDelegate = showCursorDelegate,
                    )(innerTextField)
                },
                modifier =
                    Modifier
                        .automationTag(
                            TestTags.OTP.container(testTagSuffix),
                        )
                        .onFocusChanged {
                            // Every focus change of the field is forwarded, both gaining and
                            // losing focus.
                            focusChanged(onFocusChanged, hasFocusDelegate, it)
                        }
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
            )
        }
    }
}
