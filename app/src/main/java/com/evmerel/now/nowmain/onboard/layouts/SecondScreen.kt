/*
 * Renders the second onboarding page on a green background. A forever-looping animation sits at
 * the top, then a title with a description whose highlight substring is styled separately, then a
 * bottom bar pinned to the bottom edge. The page only reads progressStep from OnBoardScreenState
 * and reports a next-click through onAction, so the step advances wherever OnBoardScreenAction is
 * handled.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieConstants
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.nowmain.R
import com.evmerel.now.nowmain.onboard.OnBoardScreenAction
import com.evmerel.now.nowmain.onboard.OnBoardScreenState

@Composable
fun SecondScreen(
    onAction: (OnBoardScreenAction) -> Unit,
    state: OnBoardScreenState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.bnGreen),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // IterateForever keeps the animation cycling for as long as this page stays composed.
        LottieAnimation(
            rawRes = R.raw.splash_pos_anim, iteration = LottieConstants.IterateForever
        )
        // The description is built from three string resources, with the highlight string,
        // cinnabar color and h4 style handed to fontAndHighlightColorText.
        InfoLines(
            title = stringResource(R.string.onboard_second_screen_title),
            description = com.evmerel.now.core.ui.ext.fontAndHighlightColorText(
                text = stringResource(R.string.onboard_second_screen_description),
                highlight = stringResource(R.string.onboard_second_screen_description_highlight),
                color = EvmerelColors.cinnabar,
                fontStyle = EvmerelTypography.h4
            )
        )
        // The weight of 1f makes the spacer take all leftover column height, which pushes
        // BottomBar down to the bottom of the screen.
        Spacer(modifier = Modifier.height(16.dp).weight(1f))
        // BottomBar gets the current step for its progress display, and its click lambda forwards
        // OnClickNext to the caller.
        BottomBar(state.progressStep) {
            onAction(OnBoardScreenAction.OnClickNext)
        }
    }
}

@Preview
@Composable
private fun SecondScreenPreview() {
    // The preview uses a default-constructed state and a no-op action handler, so clicks do
    // nothing here.
    SecondScreen(state = OnBoardScreenState(), onAction = {})
}
