package com.evmerel.local_components.cards.product.listing

import androidx.compose.ui.unit.Dp

/** How a product list card is sized: as its content, or to a fixed height. */
sealed class ProductListDimension {
    data object WrapContent : ProductListDimension()
    data class Height(val height: Dp) : ProductListDimension()
}
