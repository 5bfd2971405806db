/*
 * Shows a looping or finite Lottie animation from a raw resource over a stretched white shadow
 * background, in a full-width box 285 dp tall. The composition is loaded and remembered first. Its
 * progress is then animated as state, and both feed the library's LottieAnimation composable,
 * which is stacked above the background image.
 */
package com.evmerel.now.nowmain.onboard.layouts

import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evmerel.now.nowmain.R

@Composable
fun LottieAnimation(
    @RawRes rawRes: Int,
    iteration: Int,
    clipSpec: LottieClipSpec? = null
) {
    // The composition loads asynchronously from the raw resource, so it is null on the first
    // frames and the animation draws nothing until it arrives.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(rawRes)
    )
    // Progress runs from 0 to 1 over clipSpec, and a null clipSpec plays the whole composition,
    // repeated iteration times.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        clipSpec = clipSpec,
        iterations = iteration
    )
    Box(
        modifier = Modifier
            .height(285.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A Box draws children in declaration order, so this background sits underneath the
        // animation declared after it.
        Image(
            painter = painterResource(R.drawable.bg_white_shadow),
            contentDescription = stringResource(R.string.onboard_bg_content_description),
            modifier = Modifier
                .align(Alignment.Center)
                .height(285.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
        // The fully qualified name picks the library composable rather than this same-named
        // function, and progress is passed as a lambda so that the delegated state is read when
        // the frame is drawn.
        com.airbnb.lottie.compose.LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .height(285.dp)
                .fillMaxWidth()
                .align(Alignment.Center),
            renderMode = RenderMode.HARDWARE,
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun LottieAnimationPreview() {
    LottieAnimation(
        rawRes = R.raw.splash_pos_anim,
        iteration = 1
    )
}
