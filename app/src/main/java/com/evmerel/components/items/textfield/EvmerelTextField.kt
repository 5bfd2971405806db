package com.evmerel.components.items.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.textfield.layouts.PriceFilterVisualTransformation
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safe

object EvmerelTextField {


    @Composable
    fun PriceFilterTextField(
        tag: String = String.Empty,
        hintText: String,
        currencySymbol: String? = null,
        keyboardType: KeyboardType,
        min: Long,
        max: Long,
        initialValue: Long,
        onValueChanged: (Long) -> Unit,
        fallbackValue: Long? = null,
    ) {

        // If min exceeds max the bounds swap instead of failing, e.g. min 500 and max 100 give
        // 100..500, so coerceIn never sees an inverted range.
        val fixedMin = min.coerceAtMost(max)
        val fixedMax = max.coerceAtLeast(min)

        var textState by remember {
            mutableStateOf(initialValue.toString())
        }
        var hasFocus by remember {
            mutableStateOf(false)
        }

        // External updates replace the text only while unfocused, so they never overwrite what the
        // user is typing.
        LaunchedEffect(initialValue) {
            if (!hasFocus) {
                textState = initialValue.toString()
            }
        }

        TextField(
            modifier = Modifier
                .heightIn(min = Dimensions.LARGE_5X, max = Dimensions.LARGE_6X)
                .automationTag(tag.safe)
                .padding(0.dp)
                .border(
                    BorderStroke(0.5.dp, EvmerelComponent.borderInputColors.active)
                )
                .onFocusChanged {
                    // Commit on blur only, comparing the previous focus state with the new one;
                    // hasFocus is updated afterwards.
                    if (hasFocus && !it.isFocused) {
                        val inputText = textState.trim()
                        if (inputText.isEmpty()) {
                            // Empty input falls back to fallbackValue, or fixedMin when none is
                            // given.
                            val text = (fallbackValue ?: fixedMin).toString()
                            textState = text
                            onValueChanged(fallbackValue ?: fixedMin)
                        } else {
                            // Only digits reach here, but a digit string beyond the Long range
                            // still parses to null and takes the fallback path.
                            var inputLong = inputText.toLongOrNull()
                            if (inputLong != null) {
                                // Out-of-range input is clamped, e.g. "900" in 100..500 becomes
                                // 500 and is shown and reported as 500.
                                inputLong = inputLong.coerceIn(fixedMin, fixedMax)
                                val text = (inputLong).toString()
                                textState = text
                                onValueChanged(inputLong)
                            } else {
                                val text = (fallbackValue ?: fixedMin).toString()
                                textState = text
                                onValueChanged(fallbackValue ?: fixedMin)
                            }
                        }
                    }
                    hasFocus = it.isFocused
                },
            value = textState,
            textStyle = EvmerelTypography.h6,
            label = {
                EvmerelText.Body(
                    color = EvmerelText.EvmerelTextColor.CAPTION,
                    typeFont = EvmerelText.EvmerelTextType.H6,
                    text = hintText
                )
            },
            visualTransformation = PriceFilterVisualTransformation(currencySymbol ?: String.Empty),
            onValueChange = { newText ->
                // allow only numerical values
                val builder = StringBuilder()
                newText.forEachIndexed { _, char ->
                    if (char.isDigit()) {
                        builder.append(char)
                    }
                }
                val valueNew = builder.toString()
                if (hasFocus) {
                    textState = valueNew
                    if (valueNew.isNotEmpty()) {
                        val valueLong = valueNew.toLongOrNull()
                        if (valueLong != null) {
                            // While typing, only in-range values are reported, so partial input
                            // like "1" toward "150" with min 100 stays silent until blur.
                            if (valueLong in fixedMin..fixedMax) {
                                onValueChanged(valueLong)
                            }
                        }
                    }
                } else {
                    // Without focus there is no later blur to commit, so the value is clamped and
                    // reported at once.
                    val inputLong = (valueNew.toLongOrNull() ?: (fallbackValue ?: fixedMin))
                        .coerceIn(fixedMin, fixedMax)
                    textState = inputLong.toString()
                    onValueChanged(inputLong)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            colors = TextFieldDefaults.colors(
                focusedTextColor = EvmerelComponent.foregroundDefaultColors.primary,
                unfocusedTextColor = EvmerelComponent.foregroundDefaultColors.primary,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = EvmerelComponent.foregroundDefaultColors.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            singleLine = true
        )
    }
}
