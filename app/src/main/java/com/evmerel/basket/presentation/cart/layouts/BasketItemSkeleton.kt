/*
 * Draws a placeholder for one basket row out of fixed-size shimmer blocks: an image-sized box on
 * the left, text-shaped bars beside it, and a separate bottom line with a small square and a long
 * bar. Every block paints its background with a fresh ShimmerBrush() call. The layout takes no
 * parameters, so all sizes and gaps are hard-coded in dp here.
 */
package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors

/**
 * Lays out an outer column holding two rows: the main item row and a bottom row. The column adds
 * 32dp below itself to separate stacked skeletons.
 */
@Composable
fun BasketItemSkeleton() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left block of fixed 102 by 138 dp. The column beside it sets its height, not the
            // text bars.
            Box(
                modifier = Modifier
                    .width(102.dp)
                    .height(138.dp)
                    .background(ShimmerBrush())
            )
            Column(
                Modifier.padding(start = 12.dp),
                verticalArrangement =  Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Text of spaces has no visible glyphs, but it still gets a line height and a
                    // width, so the shimmer background has a bar to fill. weight(1f) stretches the
                    // bar across the row. padding(end = 32.dp) comes before background, so the bar
                    // stops 32dp short of the row's right edge.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 32.dp)
                            .background(ShimmerBrush()),
                        text ="                            ",
                    )
                }
                // A Spacer with top padding only takes 14dp of height. That gap sits between the
                // first bar and the pill below.
                Spacer(Modifier.padding(top = 14.dp))
                // The modifier order is clip, then drawBehind with the lightest colour, then
                // padding. So the rounded pill includes the 6dp end padding, and the shimmer text
                // sits inside it.
                Row(
                    Modifier
                        .clip(RoundedCornerShape(30.dp))
                        .drawBehind { drawRect(color = EvmerelColors.lightest) }
                        .padding(end = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                            .background(ShimmerBrush()),
                        text ="                       ",
                    )
                }
                // Puts a small box and a right-aligned column of bars side by side below the pill.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Top padding is applied before size, so the 64 by 24 dp box is pushed 60dp
                    // down within the row.
                    Box(
                        modifier = Modifier
                            .padding(top = 60.dp)
                            .size(width = 64.dp, height = 24.dp)
                            .background(ShimmerBrush())
                    )
                    // fillMaxWidth takes the width left after the box, and Alignment.End pushes
                    // both bars to the right. The 15dp end padding keeps them off the edge.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 48.dp, end = 15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(end = 4.dp, bottom = 4.dp)
                                .background(ShimmerBrush()),
                            text ="                   ",
                        )
                        Text(
                            modifier = Modifier
                                .background(ShimmerBrush()),
                            text ="                     ",
                        )
                    }
                }
            }
        }
        // Second row, outside the main row. It sits 8dp below the main row and is indented 16dp by
        // the square's own start padding.
        Row(
            Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .background(ShimmerBrush())
            )
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(ShimmerBrush()),
                text = "                                           ",
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun BasketItemSkeletonPreview() {
    BasketItemSkeleton()
}
