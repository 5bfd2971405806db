/*
 * Draws a static loading placeholder: a column of light grey rounded boxes, one for each height in
 * a fixed list, with equal gaps between them.
 */
package com.evmerel.presentation.bag.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Grey blocks in the places of the title, the QR card, the discount card and the carousel while
 * the content loads.
 */
@Composable
fun BAGScreenShimmer() {
    // The 16dp padding is applied after fillMaxSize, so the boxes sit 16dp inside the screen's
    // edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The heights are listed from top to bottom. With three 16dp gaps, the content is
        // 24+180+120+200+48 = 572dp tall, or 604dp with the top and bottom padding.
        listOf(24.dp, 180.dp, 120.dp, 200.dp).forEach { height ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
            )
        }
    }
}
