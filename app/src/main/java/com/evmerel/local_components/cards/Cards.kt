package com.evmerel.local_components.cards

import androidx.compose.runtime.Composable
import com.evmerel.local_components.cards.product.PortraitProductCard
import com.evmerel.local_components.cards.product.listing.ProductItem

object Cards {

    @Composable
    fun PortraitProductCard(
        productItem: ProductItem,
        label: String = "",
        isSelected: Boolean = false,
        isFavorite: Boolean = false,
        showPrice: Boolean = false,
        isEnabled: Boolean = false,
        onClickImage: (ProductItem) -> Unit = {},
        onClickName: (ProductItem) -> Unit = {},
        onClickAction: (ProductItem) -> Unit = {},
        onClickItem: (ProductItem) -> Unit,
    ) {
        // Positional arguments follow the imported card's order, not this signature: isEnabled
        // comes before showPrice, and label moves after them. Both flags are Boolean, so a swap
        // still compiles.
        PortraitProductCard(productItem, isSelected, isFavorite, isEnabled, showPrice, label, onClickImage, onClickName, onClickAction, onClickItem)
    }

}
