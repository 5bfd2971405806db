/*
 * Draws the onboarding footer row, with a thin progress bar at the start and a round forward
 * button at the end that reports taps to the caller. The caller supplies both the progress value
 * and the click handler, and the composable keeps no state of its own. A preview renders it at
 * half progress on a dark background.
 */
package com.evmerel.now.nowmain.onboard.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.nowmain.R

@Composable
fun BottomBar(
    progress: Float,
    onClickButton: () -> Unit
) {
    // SpaceBetween pushes the bar to the start edge and the button to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 28.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The indicator fills the fraction it is given over its 90dp width, so 0.5f fills 45dp. A
        // zero gap and an empty stop indicator leave a plain bar with no gap or end dot.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .width(90.dp)
                .height(2.dp),
            color = EvmerelColors.darkest,
            trackColor = EvmerelColors.white,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )

        // Modifier order sets the touch area. The end padding sits outside the circle, and
        // background plus clip come before clickable, so the ripple stays inside. The inner 17dp
        // padding gives a 54dp circle (17+20+17) around the 20dp icon. Color.Unspecified keeps the
        // drawable's own colors.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = stringResource(id = R.string.onboard_forward_content_description),
            modifier = Modifier
                .padding(end = 8.dp)
                .background(
                    color = EvmerelColors.white,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .clickable { onClickButton() }
                .padding(17.dp)
                .size(20.dp),
            tint = Color.Unspecified
        )
    }
}

@Preview
@Composable
private fun BottomBarPreview() {
    Column(
        modifier = Modifier.background(EvmerelColors.darker),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is a click handler that does nothing.
        BottomBar(0.5f) {}
    }
}
