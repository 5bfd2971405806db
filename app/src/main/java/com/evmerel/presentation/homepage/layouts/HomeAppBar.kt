/*
 * Draws a white full-width header bar whose centred pill-shaped capsule holds a raised white chip
 * with the logo and, beside it, a second icon that is the only tappable part. A tap on that icon
 * calls the caller's onHomeAppBarClicked, and the bar keeps no state of its own. The preview
 * renders it with an empty callback.
 */
package com.evmerel.presentation.homepage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.tooltip.noRippleClickable
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.home.R
import com.evmerel.presentation.testidentifiers.EvmerelTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun HomeAppBar(onHomeAppBarClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = EvmerelColors.white)
            .padding(top = 4.dp, bottom = 16.dp)
            .semantics {
                // Exposes the test tags of every descendant as resource ids, so UI Automator tests
                // can find the logo and the icon by id. It sits on the outer Row so it covers
                // both.
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background, so the fill is cut to the pill. CircleShape on a
        // non-square box rounds each end by half its height. Worked size: the chip is 14+76+15 =
        // 105 dp wide and 13+10+13 = 36 dp tall. Adding 15+56+26 dp and 2 dp padding per side
        // gives about 206 by 40 dp.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color = EvmerelColors.lightest)
                .border(0.5.dp, EvmerelColors.light, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The 2 dp padding leaves a thin ring of the capsule's fill showing around the chip.
            Row(
                modifier = Modifier
                    .padding(2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shadow is applied before the white circular background, so the elevation is
                // drawn under the chip and makes it look raised.
                Row(
                    modifier = Modifier
                        .shadow(3.dp, CircleShape)
                        .background(color = EvmerelColors.white, shape = CircleShape)
                        .padding(start = 14.dp, top = 13.dp, end = 15.dp, bottom = 13.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.bi_header_evmerel),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 76.dp, height = 10.dp)
                            .automationTag(EvmerelTestTags.Home.logo()),
                        tint = EvmerelColors.cinnabar
                    )
                }
                Spacer(modifier = Modifier.width(15.dp))
                // The click modifier comes before size, so the touch target is exactly the 56 by
                // 24 dp icon. Color.Unspecified keeps the drawable's own colours, unlike the
                // cinnabar-tinted logo.
                Icon(
                    modifier = Modifier
                        .noRippleClickable { onHomeAppBarClicked.invoke() }
                        .size(width = 56.dp, height = 24.dp)
                        .automationTag(EvmerelTestTags.Home.nowButton()),
                    painter = painterResource(id = R.drawable.bi_header_now),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // The 26 dp gap keeps the icon clear of the capsule's rounded right end.
                Spacer(modifier = Modifier.width(26.dp))
            }
        }
    }
}

@Preview
@Composable
fun PreviewHomeAppBar() {
    // The trailing lambda is the onHomeAppBarClicked argument, so a tap in the preview does
    // nothing.
    HomeAppBar {}
}
