/*
 * Draws the favourites page's loading placeholder. One shimmer brush paints three pill-shaped chip
 * bars, then two rows of two card blocks, each a tall image block over two text lines. It takes no
 * input, so it draws the same blocks on every call.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.ui.ext.automationTag

/**
 * Placeholder of the favourites page until its first list arrives: a row of filter chips over two
 * columns of product cards.
 */
@Composable
fun FavoriListLayoutShimmer() {
    // The brush is created once per composition and passed to every block below.
    val brush = ShimmerBrush()
    Column(
        modifier = Modifier
            .automationTag("favorites-list-shimmer")
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM)
    ) {
        // Three fixed bars, each 80 by 32 dp, stand in for the category chips. Their 16 dp corner
        // radius is half the 32 dp height, so both ends are fully round.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(3) {
                Spacer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(32.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(brush)
                )
            }
        }
        // Two rows of two cards give four card placeholders.
        repeat(2) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM)) {
                repeat(2) {
                    // weight(1f) splits the row's width evenly between the two cards once the
                    // MEDIUM gap is taken out.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(220.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(brush)
                        )
                        // A full-width line and a shorter 80 dp line stand in for the card's text.
                        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp).background(brush))
                        Spacer(modifier = Modifier.width(80.dp).height(16.dp).background(brush))
                    }
                }
            }
        }
    }
}
