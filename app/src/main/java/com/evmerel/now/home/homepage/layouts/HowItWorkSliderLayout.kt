/*
 * Draws a fixed-height banner with a two-colour headline, a second text line, a white rounded pill
 * and an illustration pinned to the top-right corner. The composable keeps no state of its own and
 * forwards taps on the pill to the caller's howItWorkClicked lambda.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Callers supply howItWorkClicked, which runs once per tap on the pill.
 */
@Composable
fun HowItWorkSliderLayout(
    howItWorkClicked: () -> Unit
) {
    // The Box stacks its children, so the Column and the Image share the same 160dp-tall green
    // area and are each placed by their own alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .background(EvmerelColors.bnGreen10),
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 30.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // Putting both strings in a Row keeps the red and dark parts of the headline on one
            // line, side by side.
            Row(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Top,
            ) {
                Text(
                    text = stringResource(com.evmerel.now.home.R.string.bnow_text),
                    color = EvmerelColors.bnRed,
                    fontSize = 16.sp,
                    style = EvmerelTypography.p16
                )
                Text(
                    text = stringResource(com.evmerel.now.home.R.string.with_new_text),
                    color = EvmerelColors.darkest,
                    fontSize = 16.sp,
                    style = EvmerelTypography.p16
                )
            }
            // Because this Text sits in the Column after the Row, it appears on the next line
            // below the headline.
            Text(
                text = stringResource(com.evmerel.now.home.R.string.shoping_experience_text),
                color = EvmerelColors.darkest,
                fontSize = 16.sp,
                style = EvmerelTypography.p16
            )
            // The top padding comes before height, so 16dp of empty space sits above a 40dp-tall
            // pill. Clip and clickable come after the size, so the ripple and the tap target cover
            // only the 136x40dp rounded pill, not the padding.
            Surface(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(40.dp)
                    .width(136.dp)
                    .clip(RoundedCornerShape(30.dp))
                    .clickable(
                        onClick = {
                            howItWorkClicked.invoke()
                        }
                    ),
                shape = RoundedCornerShape(30.dp),
                color = EvmerelColors.white,
            ) {

            }
        }
        // Declared after the Column, the Image is drawn over it where the two overlap. It spans
        // 22dp to 152dp vertically inside the 160dp Box.
        Image(
            painter = painterResource(com.evmerel.now.home.R.drawable.bnow_how_it_work),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 22.dp, end = 10.dp)
                .size(width = 120.dp, height = 130.dp)
                .align(androidx.compose.ui.Alignment.TopEnd),
        )
    }
}
