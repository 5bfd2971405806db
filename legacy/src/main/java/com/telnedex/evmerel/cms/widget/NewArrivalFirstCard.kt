/*
 * Draws a fixed-size white card, 140 by 294 dp, that stacks a number, two text lines and an arrow
 * icon from the top down, and the whole card calls onClick when tapped. The animate flag and
 * number go straight to AnimatingNumberText, so how the number is shown is left to that function.
 */
package com.telnedex.evmerel.cms.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telnedex.evmerel.R

@Preview
@Composable
fun NewArrivalFirstCardx(
    animate: Boolean,
    number: Int = 156,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .size(width = 140.dp, height = 294.dp)
            .background(Color.White)
            .clickable {
                onClick()
            }
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // These fixed spacers (64, 12, 42 and 12 dp) set each element's vertical position, while
        // the card height stays fixed at 294dp.
        Spacer(modifier = Modifier.height(64.dp))

        AnimatingNumberText(animate, number)

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = "Yeni gelenlerde\nbu hafta",
            style = EvmerelTypography.p14
        )

        Spacer(modifier = Modifier.height(42.dp))

        Text(
            text = "KEŞFET",
            style = EvmerelTypography.h7
        )

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .size(20.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_bold),
                contentDescription = ""
            )
        }

    }
}
