/*
 * Draws a placeholder for a list of installment rows. It shows three identical rows, each with a
 * small square block and a wide block at the start and two stacked, right-aligned blocks at the
 * end, all painted with ShimmerBrush. Dividers separate the rows. A preview sets the color set
 * before rendering the skeleton.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

@Composable
private fun InstallmentItemSkeleton() {
    Column(modifier = Modifier.automationTag("checkout-installment-skeleton")) {
        // The index runs 0 to 2, so the divider check below must change with this count or a
        // divider would appear after the final row.
        repeat(3) { index ->
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The padding goes before size and background, so the 24dp square stays
                    // shimmer-filled while the 16dp and 12dp gaps around it stay clear.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .size(24.dp)
                            .background(brush = ShimmerBrush())
                    )
                    // A string of spaces measures as one line of text, so the shimmer background
                    // becomes a text-sized bar whose width follows the number of spaces.
                    Text(
                        text = "                               ",
                        modifier = Modifier.background(brush = ShimmerBrush())
                    )
                    // The weighted spacer takes all leftover row width, which pushes the
                    // right-hand column to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The 14dp vertical padding sets the row height around the two stacked bars.
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = "                   ",
                            modifier = Modifier.padding(bottom = 4.dp).background(brush = ShimmerBrush())
                        )
                        Text(
                            text = "                      ",
                            modifier = Modifier.background(brush = ShimmerBrush())
                        )
                    }
                }
                // No divider after the last placeholder row
                if (index < 2) {
                    // The divider is inset 16dp on both sides, matching the rows' outer padding.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = EvmerelColors.lighter
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun InstallmentItemSkeletonPreview() {
    // Colors are set before the skeleton composes, because the divider reads EvmerelColors.lighter.
    ColorSet.setEvmerelColors()
    Column {
        InstallmentItemSkeleton()
    }
}
