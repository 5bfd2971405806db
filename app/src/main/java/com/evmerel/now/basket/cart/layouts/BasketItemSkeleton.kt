/*
 * Draws a static placeholder for one basket entry while real data is not yet available, built only
 * from boxes and blank text bars painted with ShimmerBrush. The outer Column stacks a main Row and
 * a footer Row. The main Row places a tall block on the left and a Column on the right holding a
 * title bar, a pill-shaped tag and a bottom line with a small box and two right-aligned bars. The
 * bars are Text elements holding only spaces, so their size comes from normal text measurement.
 */
package com.evmerel.now.basket.cart.layouts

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors

@Composable
fun BasketItemSkeleton() {
    // The 32dp bottom padding leaves empty space under the footer Row.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(
            top =  0.dp,
            bottom = 32.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed 102 by 138dp, so this block sets the minimum height of the main Row.
            Box(
                modifier = Modifier.width(
                    width = 102.dp
                ).height(height = 138.dp
                ).background(brush = ShimmerBrush()),
            )
            Column(
                modifier = Modifier.padding(
                    start = 12.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the bar all the width left in the Row. Because padding
                    // comes before background, the last 32dp stay unpainted and the bar ends short
                    // of the right edge.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 32.dp)
                            .background(brush = ShimmerBrush()),
                        text = "                            ",
                    )
                }
                // A Spacer has no size of its own, so the 14dp top padding is its entire height.
                Spacer(
                    modifier = Modifier.padding(top = 14.dp
                ))
                // The order clip, drawBehind, padding fills the rounded pill, including its 6dp
                // end padding, with EvmerelColors.lightest. The shimmer bar inside is inset from
                // the pill's edges.
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(30.dp)).drawBehind {
                        drawRect(
                            EvmerelColors.lightest
                        );
                    }.padding(end = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The padding sits outside this bar's background, so about 2dp of the pill
                    // color shows above and below it, 8dp on the left and 4dp on the right.
                    Text(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 2.dp,
                            end = 4.dp,
                            bottom = 2.dp
                        ).background(brush = ShimmerBrush()),
                        text = "                       ",
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // padding comes before size, so the Box takes 60 + 24 = 84dp of height but
                    // paints only its lower 64 by 24dp.
                    Box(modifier = Modifier.padding(top = 60.dp)
                        .size(
                            width = 64.dp,
                            height = 24.dp,
                        ).background(brush = ShimmerBrush()),
                    )
                    // fillMaxWidth fills what the 64dp Box leaves. End alignment pushes both bars
                    // to the right, 15dp in from the edge, starting 48dp down.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = 48.dp,
                            end = 15.dp,
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            modifier = Modifier.padding(
                                bottom = 4.dp,
                                end = 4.dp
                            ).background(brush = ShimmerBrush()),
                            text = "                   ",
                        )
                        Text(
                            modifier = Modifier.background(brush = ShimmerBrush()),
                            text = "                     ",
                        )
                    }
                }
            }
        }
        // This row sits outside the main Row, so it spans below both the left block and the detail
        // column, 8dp lower.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The 16dp start padding lies outside the 24dp square, lining it up with the main
            // Row's 16dp start inset.
            Box(
                modifier = Modifier.padding(start = 16.dp,
                ).size(
                    size = 24.dp,
                ).background(brush = ShimmerBrush()),
            )
            Text(
                modifier = Modifier.padding(
                    start = 8.dp
                ).background(brush = ShimmerBrush()),
                text = "                                           ",
            )
        }
    }
}

/**
 * showBackground draws a background behind the preview so the placeholder bars stand out from the
 * canvas.
 */
@Preview(
    name = "ItemSkeleton",
    showBackground = true,
)
@Composable
private fun BasketItemSkeletonPreview() {
    BasketItemSkeleton()
}
