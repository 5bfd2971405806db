/*
 * Draws the loading placeholders for the my-orders list, either as three stacked shimmer boxes or
 * as two bordered cards. The cards read their colors from EvmerelColors, so the previews call
 * ColorSet.setEvmerelColors() before drawing anything.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.circularBackground

@Composable
private fun OrderItemPreview() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }
}

/**
 * Overlays three boxes in one top-start Box. Each box gets circularBackground with its index and
 * then a ShimmerBrush background. It uses the same automation tag as OrderItemSkeleton.
 */
@Composable
internal fun ProductsSkeleton() {
    Box(
        modifier = Modifier.automationTag("my-orders-skeleton-item"),
        contentAlignment = Alignment.TopStart
    ) {
        // The index runs 0, 1, 2, so each box passes a different value to circularBackground.
        repeat(3) {
            Box(
                modifier = Modifier
                    .circularBackground(it)
                    .background(ShimmerBrush())
            )
        }
    }
}

/**
 * Shows two empty full-width cards, inset 16dp on each side, with a thin light border on a white
 * fill.
 */
@Composable
fun OrderItemSkeleton() {
    Column(
        modifier = Modifier.automationTag("my-orders-skeleton-item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(2) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(1.dp),
                colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
                border = BorderStroke(0.5.dp, color = EvmerelColors.light),
            ) {

            }

            // The spacer appears only when it is 0, giving card, gap, card, with no gap after the
            // last card.
            if (it < 1) Spacer(Modifier.padding(top = 16.dp))
        }
    }
}

@Preview
@Composable
private fun OrderItemSkeletonPreview() {
    // This runs before OrderItemSkeleton, which reads its card colors from EvmerelColors.
    ColorSet.setEvmerelColors()
    OrderItemSkeleton()
}
