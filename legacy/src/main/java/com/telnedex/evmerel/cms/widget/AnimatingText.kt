/*
 * Shows an integer as a row of digit texts, either static or with each digit sliding vertically
 * into place. In animated mode the state starts one below the target, and a one-shot effect raises
 * it after a delay. Each digit's AnimatedContent then picks its slide direction with the compareTo
 * extension at the end, which compares the whole numbers the digits carry.
 */
package com.telnedex.evmerel.cms.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay

@Composable
@Preview
fun AnimatingNumberText(isStatic: Boolean = false, number: Int = 156) {
    // When animating, start one below the target so the last step rolls in
    val animatedNumber = remember { mutableStateOf(if (!isStatic) number - 1 else number) }

    // Keyed on Unit, so this runs once when the composable enters composition; a later change to
    // number does not restart it or reset the remembered state.
    LaunchedEffect(Unit) {
        if (!isStatic) {
            delay(400)
            // For the default 156, the state goes from 155 to 156, which recomposes the row with
            // the new digits.
            animatedNumber.value++
        }
    }

    Row(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reversing first makes index 0 the ones place: "156" becomes "651", so 6 gets position 0.
        val digits = animatedNumber.value.toString()
            .reversed()
            .mapIndexed { index, c ->
                Digit(
                    c,
                    fullNumber = animatedNumber.value,
                    position = index
                )
            }

        // Reversing back puts the most significant digit on the left.
        digits.reversed().forEach { digit ->
            if (isStatic) {
                Text(
                    text = digit.digitChar.toString(),
                    color = Color(0xFF2C3CC2),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.h1,
                )
            } else {
                AnimatedContent(
                    targetState = digit,
                    transitionSpec = {
                        if (targetState > initialState) {
                            // A larger target slides in from above (offset -h) while the old digit
                            // slides out downward.
                            slideInVertically(tween(300)) { h -> -h } with slideOutVertically { h -> h }
                        } else {
                            // A smaller or equal target uses the mirrored slides.
                            slideInVertically(tween(300)) { h -> h } with slideOutVertically { h -> -h }
                        }
                    },
                    content = { current ->
                        Text(
                            text = current.digitChar.toString(),
                            color = Color(0xFF333333),
                            textAlign = TextAlign.Center,
                            style = EvmerelTypography.h1,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Only fullNumber is compared; digitChar and position are ignored.
 */
operator fun Digit.compareTo(other: Digit): Int = fullNumber.compareTo(other.fullNumber)
