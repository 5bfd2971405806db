/*
 * Renders a one-time-code entry as a single BasicTextField whose decoration box draws a row of
 * fixed-height cells, one character each, in place of the raw text. The typed value lives in local
 * state, is capped at `length` characters and is passed out through onTextChange, while focus
 * changes update a flag and go to onFocusChanged. When the field is focused, the cell whose index
 * equals the current text length is the active cell: it gets a thicker border in the selected
 * color and a cursor toggled by a coroutine every 500 ms. isError switches every cell's border and
 * digit color to the danger color.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.delay

/**
 * requester defaults to a remembered FocusRequester, so a caller that wants to move focus to this
 * field from outside must pass its own.
 */
@Composable
fun OtpBox(
    isError : Boolean,
    length : Int = 6,
    onFocusChanged : ((Boolean) -> Unit)?,
    onTextChange : (String) -> Unit,
    options : KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    requester : FocusRequester = remember { FocusRequester() },
) {
    // The value is internal and no parameter sets it, so the parent can only observe it through
    // onTextChange.
    var text by remember { mutableStateOf(value = "") }
    var isFocused by remember { mutableStateOf(value = false) }
    var showCursor by remember { mutableStateOf(false) }

    // Animate cursor blinking
    LaunchedEffect(showCursor) {
        delay(timeMillis = 500)
        showCursor = !showCursor
    }

    BoxWithConstraints {
        val maxDigitWidth = 100.dp
        val digitSpacing = 8.dp
        val totalSpacing = digitSpacing * (length - 1)
        // Cells share the width left after the gaps, capped at 100dp. For example, at 360dp wide
        // with length 6 the gaps total 40dp and each cell is (360 − 40) / 6 ≈ 53.3dp. At 500dp
        // with length 4, (500 − 24) / 4 = 119dp is capped to 100dp.
        val digitWidth = ((maxWidth - totalSpacing) / length).coerceAtMost(maxDigitWidth)

        Row(
            modifier = Modifier
                .fillMaxWidth()
            ,

            horizontalArrangement = Arrangement.spacedBy(digitSpacing),
            verticalAlignment = Alignment.Top,

            ) {
            BasicTextField(
                value = text,
                onValueChange = { newText ->
                    if (newText.length <= length) {
                        text = newText
                        onTextChange(newText)
                    }
                },
                modifier = Modifier
                    .onFocusChanged {
                        // hasFocus is also true when a child holds focus.
                        isFocused = it.hasFocus
                        onFocusChanged?.invoke(isFocused)
                    }
                    .fillMaxWidth()
                    .focusRequester(focusRequester = requester)
                ,

                readOnly = false,
                textStyle = EvmerelTypography.h3.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = options,
                singleLine = true,

                visualTransformation = VisualTransformation.None,
                decorationBox = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(digitSpacing),
                        verticalAlignment = Alignment.Top,
                    ) {
                        List(size = length) { index ->
                            val char = when {
                                // Cells past the typed text show an empty string.
                                index < text.length -> text[index].toString()
                                else -> ""
                            }

                            // With focus and text "12", cell 2 is active. Once all `length` cells
                            // are filled, no index equals text.length, so no cell shows as active.
                            val isCursor = isFocused && text.length == index

                            val borderColor = when {
                                isCursor -> when {
                                    isError.not() -> EvmerelComponent.borderDefaultColors.selected
                                    else -> EvmerelComponent.borderSystemColors.danger
                                }

                                else -> when {
                                    isError.not() -> EvmerelComponent.borderInputColors.default
                                    else -> EvmerelComponent.borderSystemColors.danger
                                }
                            }


                            // The active cell gets a thicker border, which this width applies only
                            // to its right and bottom edges.
                            val borderWidth = when {
                                isCursor -> 1.dp // Thicker border on the active cell
                                else -> 0.5.dp
                            }

                            val tagModifier = Modifier.automationTag(
                                tag = "digit$index",
                            )

                            // The border is drawn as a frame: the outer background uses the border
                            // color, and the padding insets the inner background so only a 0.5dp
                            // strip on the start and top edges and a borderWidth strip on the end
                            // and bottom edges stay visible.
                            val cellModifier = Modifier
                                .width(digitWidth)
                                .height(height = 56.dp)
                                .background(color = borderColor)
                                .padding(
                                    start = 0.5.dp,
                                    top = 0.5.dp,
                                    end = borderWidth,
                                    bottom = borderWidth,
                                )
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary,
                                )


                            // The tag comes first so the automation tag covers the whole sized
                            // cell.
                            val combinedModifier = tagModifier.then(other = cellModifier)

                            Box(
                                modifier = combinedModifier,
                                contentAlignment = Alignment.Center,
                            ) {

                                Text(
                                    text = char,
                                    modifier = Modifier
                                        .automationTag("char$index")
                                    ,

                                    style = EvmerelTypography.h3,
                                    color = when {
                                        // On error the digits switch to the danger border color,
                                        // matching the cell borders.
                                        isError.not() -> EvmerelComponent.foregroundDefaultColors.primary
                                        else -> EvmerelComponent.borderSystemColors.danger
                                    },
                                    textAlign = TextAlign.Center,
                                )

                                // Blinking cursor
                                if (isCursor && showCursor) {
                                    // A 1dp-wide, 20dp-tall divider with a brand-colored
                                    // background is drawn as a vertical bar.
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .height(height = 20.dp)
                                            .width(width = 1.dp)
                                            .background(
                                                color = EvmerelComponent.accentBrandColors.primary,
                                            )
                                        ,
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun OtpBoxPreview() {
    // The colors are set before OtpBox reads the EvmerelComponent colors.
    ColorSet.setEvmerelColors()

    Box(
        modifier = Modifier
            .fillMaxWidth()
        ,

        contentAlignment = Alignment.TopStart,
    ) {
        // The preview uses four cells and empty callbacks, and the cell width follows the
        // preview's width.
        OtpBox(
            isError = false,
            length = 4,
            onFocusChanged = {

            },

            onTextChange = {

            },
        )
    }
}
