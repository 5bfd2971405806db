/*
 * Draws a loading placeholder for a product list card: a 250 dp image block, two product-name
 * lines and a price line, all painted with the same shimmer background. The text placeholders hold
 * sample strings in a transparent color, so each shimmer area takes the size the text would have
 * while no glyphs show. A private preview lays several of these placeholders out in a grid.
 */
package com.evmerel.components.items.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.jostFamily

/**
 * @warning This is a deprecated function. Please use project module's
 * component instead.
 *
 * For instance the replacement component is
 * - cards.product.listing.ProductListItemCardShadow */
@Deprecated(
    "Use card shadows in local components",
    replaceWith = ReplaceWith(
        "ProductListItemCardShadow",
        "com.evmerel.evmerel_local_components.cards.product.listing.ProductListItemCardShadow"
    )
)
@Composable
fun ProductListItemCardShadowDeprecated(
    modifier: Modifier = Modifier
) {
        // A single shimmer brush is shared by the image placeholder and all text placeholders
        val shimmerModifier = modifier.background(
            ShimmerBrush(
                showShimmer = true,
                targetValue = 1300f
            )
        )

        // The caller's modifier goes into shimmerModifier rather than onto this Column. Anything
        // passed in is therefore repeated on the image block and on every text placeholder, and
        // the Column itself gets no modifier.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding()) {
                // The height modifier fixes this block at 250 dp first, so the later fillMaxSize
                // can only stretch it to the full available width; its height stays 250 dp.
                Box(
                    shimmerModifier
                        .height(250.dp)
                        .fillMaxSize()
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The sample string sets the width and the 14 sp Jost line height that the shimmer
            // covers, so a longer string would widen or wrap this block.
            Text(
                modifier = shimmerModifier,
                text = "Product Name Product More",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = jostFamily
                ),
                color = Color.Transparent
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A second, identical line makes the product-name placeholder two lines tall.
            Text(
                modifier = shimmerModifier,
                text = "Product Name Product More",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = jostFamily
                ),
                color = Color.Transparent
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The h6 typography gives this block the height of a price line, while the sample
                // amount sets its width.
                Text(
                    modifier = shimmerModifier,
                    text = "1.240 TL",
                    style = EvmerelTypography.h6,
                    color = Color.Transparent
                )
            }
        }
    }

@Preview
@Composable
private fun PreviewProductListItemCardShadowDeprecated() {
    // Two fixed columns with five items give three rows, the last holding a single card; padding
    // is applied only at the start and bottom.
    LazyVerticalGrid(columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 8.dp, bottom = 8.dp)) {
        items(5) {
            ProductListItemCardShadowDeprecated()
        }
    }
}
