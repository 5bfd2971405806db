/*
 * Draws a tappable like heart with a Lottie animation whose frame follows isLike. The composition
 * loads from a raw resource or the bundled asset. A separate animatable holds the progress, and an
 * effect keyed on the loaded composition and isLike moves it. LottieAnimation reads that progress
 * through a lambda. Click handling, padding, size and an automation tag are chained onto one
 * modifier.
 */
package com.evmerel.components.items.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.automationTag

@Composable
fun LottieLike(
    isLike: Boolean = false,
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    hasExtraPadding: Boolean = true,
    enabled: Boolean = true,
    iconSize: Dp = 32.dp,
    buttonId: String = "",
    modifier: Modifier? = null,
    autoPlay: Boolean = true,
    dotLottieResId: Int? = null,
    onClick: () -> Unit = {},
) {
    // dotLottieResId picks another animation from the raw resources; autoPlay false shows the end
    // state (liked or not) at once instead of playing towards it.
    val composition = rememberLottieComposition(
        spec = dotLottieResId?.let { LottieCompositionSpec.RawRes(it) } ?: LottieCompositionSpec.Asset("animations/like_animation.json")
    )
    // Progress starts at 0, the first frame, until the effect moves it.
    val composition2 = rememberLottieAnimatable()
    // composition.value is null while loading, so keying on it reruns the effect once loading
    // finishes. A change of isLike restarts the effect and cancels any animation still running.
    LaunchedEffect(composition.value, isLike) {
        composition.value?.let {
            if (!autoPlay) {
                // Progress 1f is the last (liked) frame and 0f the first.
                composition2.snapTo(composition = it, progress = if (isLike) 1f else 0f)
                return@LaunchedEffect
            }
            // Plays once. Unliking runs with speed -1 over the 0→1 clip, so the same animation
            // plays backward.
            composition2.animate(
                composition = it,
                iteration = 1,
                speed = if (isLike) 1f else -1f,
                clipSpec = LottieClipSpec.Progress(0f, 1f),
            )
        }
    }

    // Order matters here. clickable comes before both paddings, so the outer padding and the inset
    // count as tap area. size(iconSize) includes the inset, so with the defaults a 32.dp box minus
    // 6.dp per side leaves 20.dp for the drawing. The tag's state reads "added" or "not-added"
    // from isLike.
    val modifierWithTestTag = (modifier ?: Modifier)
        .clickable { onClick() }
        // White background only while composition tracing is active
        .background(if (isTraceInProgress()) EvmerelColors.white else Color.Transparent)
        .padding(paddingValues = values)
        .size(iconSize)
        .padding(
            when (hasExtraPadding) {
                true -> 6.dp
                false -> 0.dp
            },
        ).automationTag(tag = TestTags.FavoriteButton.button(suffix = buttonId, state = if (isLike) "added" else "not-added"))

    // composition.value stays null until loading finishes.
    LottieAnimation(
        composition = composition.value,
        progress = { composition2.progress },
        modifier = modifierWithTestTag
    )
}
