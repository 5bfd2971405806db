/*
 * Renders one-time-code inputs in Compose. Each variant keeps the typed string in remembered state
 * inside a single BasicTextField and draws it from the decorationBox as a row of fixed-size boxes,
 * one character per box. OtpBox and OtpBoxV2 cap the string at a digit count. They blink a cursor
 * by flipping a flag inside a LaunchedEffect keyed on that same flag, so each run triggers the
 * next one. OtpBoxV2 adds an initial value, a caller-supplied FocusRequester and an error message
 * row, and hands box layout to OtpBoxV2BoxContent. OtpTextDigit is a fixed six-box outlined
 * variant, and sidedBorder strokes each edge with its own width.
 */
package com.evmerel.components.items.otp_digit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import kotlinx.coroutines.delay

/** OtpBox for callers that name the error state isInError and the text callback onOtpChanged. */
@Composable
fun OtpBox(isInError: Boolean, onOtpChanged: (String) -> Unit) = OtpBox(error = isInError, onTextChange = onOtpChanged)

/**
 * An edit longer than digits is rejected whole rather than cut down. For example, pasting
 * "1234567" with digits = 6 leaves the old text in place, and onTextChange does not fire. Every
 * accepted change is forwarded to the caller.
 */
@Composable
fun OtpBox(
    testTagSuffix: String = "",
    error: Boolean = false,
    digits: Int = 6,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onTextChange: (String) -> Unit
) {
    // The text lives only here and the caller has no parameter to set or clear it. remember keeps
    // it across recompositions but not across configuration changes.
    var text by remember { mutableStateOf("") }
    var hasFocus by remember { mutableStateOf(false) }
    var showCursor by remember { mutableStateOf(false) }

    // Changing showCursor restarts this effect, which waits 500 ms and flips the flag again. This
    // gives an endless 500 ms on, 500 ms off blink for as long as the composable stays in the
    // composition.
    LaunchedEffect(showCursor) {
        delay(500)
        showCursor = !showCursor
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        BasicTextField(
            value = text,
            onValueChange = {
                if (it.length <= digits) {
                    // State is updated before the callback, so a caller that reads back the value
                    // during the callback already sees the box row rebuilt with it.
                    text = it
                    onTextChange(it)
                }
            },
            modifier = Modifier
                .automationTag(TestTags.OTP.container(testTagSuffix))
                .onFocusChanged {
                    // hasFocus only drives the border highlight in the decoration box.
                    // onFocusChange lets the caller follow the same changes.
                    hasFocus = it.hasFocus
                    onFocusChange?.invoke(it.hasFocus)
                },
            textStyle = EvmerelTypography.h3.copy(
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), // Only accept numeric input
            singleLine = true, // Limit input to single line
            maxLines = 1, // Limit number of lines to one
            visualTransformation = VisualTransformation.None, // Display the text as is (no transformations)
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // One box is drawn per allowed digit, whatever the current text length, so
                    // empty slots stay visible.
                    repeat(digits) { index ->
                        val char = when {
                            index >= text.length -> ""
                            else -> text[index].toString()
                        }
                        // This reduces to index == text.length, so the highlight sits on the first
                        // empty box. With text "12" box 2 is highlighted. Once all digits are
                        // filled, no index matches and no box is highlighted.
                        val isFocused = hasFocus && text.length + 1 == index + 1

                        // In error, every box uses the danger color, and focus changes only the
                        // width.
                        val borderColor =
                            if (isFocused) {
                                if (!error) EvmerelComponent.borderDefaultColors.selected
                                else EvmerelComponent.borderSystemColors.danger
                            } else {
                                if(!error) EvmerelComponent.borderInputColors.default
                                else EvmerelComponent.borderSystemColors.danger
                            }
                        // The width feeds only the end and bottom padding below, so the focused
                        // box gets a thicker right and bottom edge while top and left stay at 0.5
                        // dp.
                        val borderWidth = if (isFocused) 1.dp else 0.5.dp

                        // The border is faked by filling the box with the border color, shrinking
                        // it by the padding and filling the rest with the background. The padding
                        // amounts become the visible edge widths.
                        Box(
                            modifier = Modifier
                                .automationTag(TestTags.OTP.digit(testTagSuffix, index))
                                .width(50.dp)
                                .height(56.dp)
                                // laying the border behind to make it look like "inset"
                                .background(borderColor)
                                .padding(start = 0.5.dp, top = 0.5.dp, end = borderWidth, bottom= borderWidth)
                                .background(EvmerelComponent.backgroundDefaultColors.primary),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = char,
                                modifier = Modifier.automationTag("digit$index"),
                                color = if (!error) EvmerelComponent.foregroundDefaultColors.primary
                                else EvmerelComponent.borderSystemColors.danger,
                                textAlign = TextAlign.Center,
                                style = EvmerelTypography.h3

                            )
                            // The cursor uses the same next-empty-slot rule as the highlight but
                            // does not read hasFocus. It shows whenever the blink flag is on and a
                            // slot is free.
                            if(text.length + 1 == index + 1 && showCursor) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .height(20.dp)
                                        .width(1.dp)
                                        .background(EvmerelColors.veryPeri)
                                )
                            }
                        }
                        // A spacer follows every box, including the last, so six digits take 6 ×
                        // 50 + 6 × 8 = 348 dp.
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                }
            }
        )
    }
}


@Composable
fun OtpBoxV2(
    modifier: Modifier = Modifier,
    testTagSuffix: String = "",
    error: Boolean,
    errorMessage: String? = null,
    digits: Int = 6,
    initialValue: String? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onTextChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    requester: FocusRequester = remember { FocusRequester() }
) {
    // An initial value longer than digits is discarded and the field starts empty. The three
    // states are passed as MutableState objects so OtpBoxV2BoxContent can read and write them.
    // They are remembered without keys, so a later change to initialValue is not picked up.
    val text = remember { mutableStateOf(if (initialValue?.length.safeGetZero() <= digits) initialValue.safeGet() else "") }
    val hasFocus = remember { mutableStateOf(false) }
    val showCursor = remember { mutableStateOf(false) }


    // Same self-restarting 500 ms blink as OtpBox.
    LaunchedEffect(showCursor.value) {
        delay(500)
        showCursor.value = !showCursor.value
    }

    val shape = RoundedCornerShape(1.dp)
    val borderColorDefault = EvmerelComponent.borderInputColors.default
    val borderColorError = EvmerelComponent.borderSystemColors.danger
    // borderModifier holds a Color: the danger color in error, otherwise the active input color.
    // borderColorDefault and borderColorError are passed separately.
    val borderModifier = if (error) borderColorError else EvmerelComponent.borderInputColors.active


    Column (
        modifier=modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // OtpBoxV2BoxContent receives its arguments by position, and its result is then invoked
        // with the BoxWithConstraintsScope. Any change to its parameter order must be mirrored
        // here.
        BoxWithConstraints {
            OtpBoxV2BoxContent(
                digits,
                testTagSuffix,
                onFocusChange,
                requester,
                onTextChange,
                keyboardOptions,
                text,
                hasFocus,
                borderModifier,
                error,
                shape,
                borderColorDefault,
                borderColorError,
                showCursor
            )(this)
        }
        // The message row appears only when error is true and the message is non-empty. A message
        // passed with error = false is not shown.
        if (error && errorMessage != null && errorMessage.isNotEmpty()  ) {
            Row(
                modifier = Modifier.Companion.padding(
                    top = Dimensions.SMALL_X
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The caution icon and the message text share the danger color, matching the error
                // border.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CAUTION_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier.Companion.size(size = Dimensions.MEDIUM),
                    tint = borderColorError
                )
                Text(
                    text = errorMessage,
                    modifier = Modifier.Companion.padding(
                        start = Dimensions.SMALL_2X
                    ),
                    color = borderColorError,
                    style = EvmerelTypography.p12
                )
            }
        }
    }

}


@Preview
@Composable
private fun OtpBoxV2Preview() {
    // Colors are set before composing, since the component reads them from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // error is false here, so the passed errorMessage does not appear in the preview.
        OtpBoxV2(
            error = false,
            errorMessage = "Hata Mesajı",
            digits = 6,
            onFocusChange = { },
            onTextChange = {},
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

/**
 * Each edge gets its own drawLine in drawBehind, so content draws on top of the lines. Strokes are
 * centred on the edge, so half of each width falls outside the bounds, and the lines overlap at
 * the corners.
 */
fun Modifier.sidedBorder(
    top: Dp, left: Dp, right: Dp, bottom: Dp, color: Color
) = drawBehind {
    // size comes from the draw scope in pixels, which is why each Dp width is converted with toPx.
    val width = size.width
    val height = size.height

    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(width, 0f),
        strokeWidth = top.toPx()
    )
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(0f, height),
        strokeWidth = left.toPx()
    )
    drawLine(
        color = color,
        start = Offset(width, 0f),
        end = Offset(width, height),
        strokeWidth = right.toPx()
    )
    drawLine(
        color = color,
        start = Offset(0f, height),
        end = Offset(width, height),
        strokeWidth = bottom.toPx()
    )
}

/**
 * Unlike OtpBox, the length is fixed at six and there is no error or focus callback.
 */
@Composable
fun OtpTextDigit(
    testTagSuffix: String = "",
    onValueChanged: (String) -> Unit) {
    var otpValue by remember { mutableStateOf("") }

    BasicTextField(
        value = otpValue,
        onValueChange = { newValue ->
            if (newValue.length <= 6) {
                // An edit over six characters is dropped, but onValueChanged still runs afterwards
                // with the unchanged otpValue. Callers can therefore receive the same string
                // again.
                otpValue = newValue
            }
            onValueChanged(otpValue)
        },
        modifier = Modifier
            .automationTag(TestTags.OTP.container(testTagSuffix)),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Six boxes are always drawn, matching the hard-coded six-character limit above.
                repeat(6) { index ->
                    val char = when {
                        index >= otpValue.length -> ""
                        else -> otpValue[index].toString()
                    }
                    // The highlight follows the text length only, not real focus. It marks the
                    // first empty box even when the field is unfocused, and marks none when all
                    // six are filled.
                    val isFocused = index == otpValue.length

                    // Both states use a 1 dp square border, and only its color changes between
                    // darkest and medium.
                    Box(
                        modifier = Modifier
                            .automationTag(TestTags.OTP.digit(testTagSuffix, index))
                            .width(50.dp)
                            .height(56.dp)
                            .border(
                                1.dp, if (isFocused) EvmerelColors.darkest else EvmerelColors.medium,
                                RoundedCornerShape(0.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = char,
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.h4,
                            textAlign = TextAlign.Center
                        )
                    }
                    // As in OtpBox, a trailing spacer follows the last box too.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}
