/*
 * Placeholder layout for the product detail while it loads. It shows a full-width 420 dp block,
 * then five bars inset 16 dp on each side with 4 dp rounded corners. All six blocks are painted
 * with one shimmer brush and stacked 16 dp apart.
 */
package com.evmerel.product.presentation.detail.productdetail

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
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.ui.ext.automationTag

/**
 * Shimmering blocks in the places of the product images, the title, the price and size rows and
 * the info rows while the product detail loads.
 */
@Composable
fun ProductDetailSkeleton() {
    // Created once per call and shared by all six blocks rather than built per block.
    val brush = ShimmerBrush()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("product-detail-skeleton"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Full width with no padding or corner rounding, unlike the bars below it.
        Box(modifier = Modifier.fillMaxWidth().height(420.dp).background(brush))
        // Five bar heights, top to bottom; adding or removing a value adds or removes a bar, and
        // spacedBy keeps 16 dp between each.
        listOf(24.dp, 16.dp, 48.dp, 48.dp, 120.dp).forEach { height ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height)
                    .background(brush, RoundedCornerShape(4.dp))
            )
        }
    }
}
