/*
 * Draws the per-digit boxes for the OTP field from the shared text, focus and cursor states. There
 * is one fixed-size box per digit position, showing the character at that index or nothing. The
 * box where the next character will go gets a sided border while the field is focused. Otherwise
 * the border follows error, filled, or default state in that priority. A thin accent bar is drawn
 * in that box while showCursorDelegate is true.
 */
package com.evmerel.components.items.otp_digit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

internal class OtpBoxV2DigitContent(
    private val spacing: Dp,
    private val digits: Int,
    private val testTagSuffix: String,
    private val boxW: Dp,
    private val focusColor: Color,
    private val isError: Boolean,
    private val shape: RoundedCornerShape,
    private val defaultBorder: Color,
    private val textDelegate: MutableState<String>,
    private val hasFocusDelegate: MutableState<Boolean>,
    private val errorBorder: Color,
    private val showCursorDelegate: MutableState<Boolean>,
) {
    // The digits are drawn here from the current text; the inner text field itself is not shown.
    @Composable
    operator fun invoke(
        innerTextField: @Composable (() -> Unit),
    ) {
        // The three delegated reads subscribe this composable, so a text, focus or cursor-flag
        // change redraws the boxes.
        val innerText by textDelegate
        val hasFocus by hasFocusDelegate
        val showCursor by showCursorDelegate
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            for (index in 0 until digits) {
                // Indices past the text length show an empty string. For example, with text "12"
                // and 4 digits, the boxes show "1", "2", "" and "".
                val charText = innerText.getOrNull(index)?.toString() ?: ""
                // The box where the next digit will be typed
                val isCurrentFocused =
                    hasFocus &&
                            index == innerText.length &&
                            innerText.length < digits
                // With text "12", 4 digits and focus, index 2 is the current box and indices 0 and
                // 1 are filled. Once the text reaches full length, no box is current.
                val isFilled = index < innerText.length

                // The current box wins over the error state, so the slot being typed into never
                // shows the danger border, even when isError is true.
                val borderColor = when {
                    isCurrentFocused -> Modifier.sidedBorder(
                        1.dp,
                        1.dp,
                        2.dp,
                        2.dp,
                        focusColor,
                    )

                    // The error border color comes from borderSystemColors.danger, while the
                    // errorBorder parameter only colors the text below.
                    isError -> Modifier.border(1.dp, EvmerelComponent.borderSystemColors.danger, shape)

                    isFilled -> Modifier.border(1.dp, focusColor, shape)

                    else -> Modifier.border(1.dp, defaultBorder, shape)
                }

                // Each box has the width computed by the parent and a fixed 56dp height, so the
                // row's total width is digits * boxW plus the gaps.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .automationTag(
                            TestTags.OTP.digit(testTagSuffix, index),
                        )
                        .width(boxW)
                        .height(56.dp)
                        .then(borderColor),
                ) {
                    // Text in every box, filled or empty, switches to errorBorder when isError is
                    // true.
                    Text(
                        text = charText,
                        color = if (isError) errorBorder else EvmerelComponent.foregroundDefaultColors.primary,
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h3,
                        modifier = Modifier
                            .automationTag("char$index"),
                    )

                    // The cursor bar appears only in the current box, and only while the shared
                    // cursor flag is true. When the text is full, no cursor is drawn.
                    if (isCurrentFocused && showCursor) {
                        Box(
                            modifier = Modifier
                                .height(24.dp)
                                .width(2.dp)
                                .background(EvmerelComponent.accentBrandColors.primary),
                        )
                    }
                }
            }
        }
    }
}
