/*
 * Builds the first onboarding page as a stateless composable. It stacks a Lottie animation, the
 * logo with title and highlighted description from InfoLines, and a BottomBar, on a full-screen
 * green background. The caller supplies the state, whose progressStep drives the bar's progress.
 * Taps are sent back as OnBoardScreenAction.OnClickNext, so the caller decides what happens next.
 */
package com.evmerel.now.nowmain.onboard.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieClipSpec
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.fontAndHighlightColorText
import com.evmerel.now.nowmain.R
import com.evmerel.now.nowmain.onboard.OnBoardScreenAction
import com.evmerel.now.nowmain.onboard.OnBoardScreenState

@Composable
fun FirstScreen(
    onAction: (OnBoardScreenAction) -> Unit,
    state: OnBoardScreenState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EvmerelColors.bnGreen),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Plays the animation once, stopping just before its last frames
        LottieAnimation(
            R.raw.splash_bag_anim,
            1,
            LottieClipSpec.Progress(0f, 0.98f)
        )
        // The description passes two highlight strings to fontAndHighlightColorText, styled with
        // cinnabar and h4, so those phrases stand out from the surrounding body text.
        InfoLines(
            title = stringResource(R.string.onboard_first_screen_title),
            description = fontAndHighlightColorText(
                text = stringResource(R.string.onboard_first_screen_description),
                highlights = listOf(
                    stringResource(R.string.onboard_first_screen_description_first_highlight),
                    stringResource(R.string.onboard_first_screen_description_second_highlight)
                ),
                color = EvmerelColors.cinnabar,
                fontStyle = EvmerelTypography.h4
            )
        )
        // weight(1f) makes this spacer take all vertical space the other children leave free,
        // which pins the BottomBar to the bottom edge on any screen height.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .weight(1f)
        )
        // The click only forwards OnClickNext; advancing the page or progress is up to whoever
        // handles onAction.
        BottomBar(
            progress = state.progressStep,
            onClickButton = { onAction(OnBoardScreenAction.OnClickNext) }
        )
    }
}

@Composable
@PreviewLightDark
private fun FirstScreenPreview() {
    // A default OnBoardScreenState and a no-op action let the preview render without a view model.
    FirstScreen(
        onAction = { },
        state = OnBoardScreenState()
    )
}
