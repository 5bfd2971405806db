package com.evmerel.local_components.cards.product.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.local_components.cards.product.PortraitProductCard

/**
 * The listing card outside a shared-element transition, under the names the product list and the
 * bought-together widget give its parts: the product, the heart's state (shown when given), the
 * card's width or height, and the taps on the heart, on the variant badge (quick add: choose
 * colour and size) and on the card. The card has no add-to-basket button of its own, so
 * onAddCartClick is never called.
 */
@Composable
fun ProductListItemCard(
    productListItem: ProductItem? = null,
    item: ProductItem? = null,
    isFavorite: Boolean? = null,
    width: ProductListDimension = ProductListDimension.WrapContent,
    height: ProductListDimension = ProductListDimension.WrapContent,
    onFavClick: () -> Unit = {},
    onQuickAddClick: () -> Unit = {},
    onAddCartClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
    onProductCardClick: () -> Unit = {},
) {
    val product = productListItem ?: item ?: return
    Box(
        modifier = Modifier
            .then(if (width is ProductListDimension.Height) Modifier.width(width.height) else Modifier)
            .then(if (height is ProductListDimension.Height) Modifier.height(height.height) else Modifier)
    ) {
        PortraitProductCard(
            productItem = isFavorite?.let { product.copy(isFav = it) } ?: product,
            showFavorite = isFavorite != null,
            onThirdBadgeClick = { onQuickAddClick() },
            onFavClick = { onFavClick() },
            onClickItem = {
                onDetailClick()
                onProductCardClick()
            },
        )
    }
}
