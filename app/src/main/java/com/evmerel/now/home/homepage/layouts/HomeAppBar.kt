/*
 * Draws a full-width green header bar that holds one pill with a white outline. Inside it, a logo
 * tinted white calls the supplied callback when tapped, and a second logo sits on a white pill in
 * its own colours. A preview composable renders the bar with a callback that does nothing.
 */
package com.evmerel.now.home.homepage.layouts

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.noRippleClickable
import com.evmerel.now.home.R

@Composable
fun HomeAppBar(onHomeAppBarClicked: () -> Unit) {

    // Setting testTagsAsResourceId on this root row lets UI tests see the automationTag values of
    // all nested icons as resource ids.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.bnGreen)
            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 16.dp)
            .semantics { testTagsAsResourceId = true },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // CircleShape on a box wider than it is tall gives a pill with rounded ends, so the 1 dp
        // white border outlines the whole inner row.
        Box(
            Modifier
                .background(EvmerelColors.bnGreen)
                .border(1.dp, EvmerelColors.white, shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16 dp start padding leaves room before the first logo, while the 2 dp on the
            // other sides keeps the white inner pill close to the outline.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, end = 2.dp, bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The white tint recolours this drawable, and the null contentDescription gives
                // screen readers no label for it.
                Icon(
                    painter = painterResource(id = R.drawable.bi_header_evmerel),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        // This fires on each tap of the first logo only. The clickable sits before
                        // size, so its hit area is the 76 by 10 dp icon.
                        onHomeAppBarClicked()
                    }
                        .size(width = 76.dp, height = 10.dp)
                        .automationTag("ivEvmerelSwitch"),
                    tint = Color.White
                )

                Spacer(modifier = Modifier.width(15.dp))

                // The padding comes after the background, so the pill grows past the 56 by 24 dp
                // icon to about 105 by 36 dp.
                Row(
                    modifier = Modifier
                        .background(EvmerelColors.white, shape = CircleShape)
                        .padding(start = 25.dp, top = 6.dp, end = 24.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Color.Unspecified leaves the drawable's own colours untouched.
                    Icon(
                        painter = painterResource(id = R.drawable.bi_header_evmerel_now),
                        contentDescription = null,
                        modifier = Modifier
                            .size(56.dp, 24.dp)
                            .automationTag("btn_open_evmerel"),
                        tint = Color.Unspecified

                    )
                }
            }
        }
    }

}

/**
 * A no-op callback is enough here because the preview only renders the layout.
 */
@Preview
@Composable
fun PreviewHomeAppBar() {
    HomeAppBar(
        onHomeAppBarClicked = {}
    )
}
