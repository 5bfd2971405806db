package com.evmerel.local_components.cards.product.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.items.product.ProductListItemCardShadowDeprecated

/** The loading placeholder of a product list card (image and text blocks with a shimmer). */
@Suppress("DEPRECATION")
@Composable
fun ProductListItemCardShadow(modifier: Modifier = Modifier) {
    ProductListItemCardShadowDeprecated(modifier)
}
