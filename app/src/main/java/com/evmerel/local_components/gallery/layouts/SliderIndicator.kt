/*
 * Draws a segmented progress bar for a pager, with one thin bar per item. Bars up to and including
 * the current item use the selected colour.
 */
package com.evmerel.local_components.gallery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

@Composable
fun SliderIndicator(
    pageCount: Int,
    pagerState: PagerState,
    testTagSuffix: String = ""
) {
    // Padding is 16 at the start, 0 at the top, 16 at the end and 16 at the bottom, which insets
    // the bar from the sides and the bottom edge.
    Column(
        modifier = Modifier
            .padding(16.dp, 0.dp, 16.dp, 16.dp)
            .automationTag(TestTags.Gallery.indicator(testTagSuffix)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            repeat(pageCount) {
                // The modulo folds the pager's large page number into the item range. With
                // pageCount 4 and currentPage 6, 6 % 4 = 2, so bars 0 to 2 are selected and bar 3
                // is not. With pageCount 0, repeat runs no iterations, so the modulo is never
                // evaluated.
                val color = if ((pagerState.currentPage % pageCount) >= it) {
                    EvmerelComponent.borderDefaultColors.selected
                } else {
                    EvmerelComponent.borderDefaultColors.primary
                }
                // weight(1f) gives every bar an equal share of the row width.
                Spacer(
                    Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .background(color)
                )
            }
        }
    }
}
