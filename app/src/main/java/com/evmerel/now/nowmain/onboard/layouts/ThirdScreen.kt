/*
 * Builds the third onboarding page as a full-size green column with an animation, then a title and
 * a description with a separately supplied highlight string in cinnabar and h4 style, then a small
 * gap and the bottom bar. The page reads only progressStep from the shared onboarding state and
 * passes the navigation callback straight to BottomBar, so the caller decides what leaving
 * onboarding from this page does.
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

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.fontAndHighlightColorText
import com.evmerel.now.nowmain.R
import com.evmerel.now.nowmain.onboard.OnBoardScreenState

@Composable
fun ThirdScreen(
    state: OnBoardScreenState,
    navigateToNowActivity: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.bnGreen),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LottieAnimation(R.raw.splash_gift_anim, Int.MAX_VALUE)
        InfoLines(
            title = stringResource(id = R.string.onboard_third_screen_title),
            description = fontAndHighlightColorText(
                text = stringResource(id = R.string.onboard_third_screen_description),
                highlight = stringResource(id = R.string.onboard_third_screen_description_highlight),
                color = EvmerelColors.cinnabar,
                fontStyle = EvmerelTypography.h4
            )
        )
        // With fill set to false, the weight makes this gap measure after the unweighted children
        // and shrink below 16dp when the column has no room left.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .weight(1F, false)
        )
        BottomBar(
            state.progressStep,
            navigateToNowActivity
        )
    }
}

@Preview
@Composable
private fun ThirdScreenPreview() {
    // Renders with a default state and a no-op callback, so the bar shows whatever step that
    // default holds.
    ThirdScreen(OnBoardScreenState(), {})
}
