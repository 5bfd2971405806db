package com.evmerel.local_components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

    // Search-not-found form: the tag is the card's third (variant) badge, the heart is shown.
    // Its trend products carry the full name as their description too, so the card shows the name alone.
    @Composable
    fun PortraitProductCard(
        productItem: ProductItem,
        onTagItemClicked: (ProductItem) -> Unit,
        onFavoriteClicked: (ProductItem) -> Unit,
        onProductClicked: (ProductItem) -> Unit,
    ) = PortraitProductCard(
        productItem.copy(productDescription = ""), showFavorite = true, onThirdBadgeClick = onTagItemClicked,
        onFavClick = onFavoriteClicked, onClickItem = onProductClicked
    )

    // Listing form: quick add opens from the variant badge; the first item peeks at its second image.
    @Composable
    fun PortraitProductCard(
        productItems: ProductItem,
        isFomoActive: Boolean,
        showQuickAdd: Boolean,
        isFirstItem: Boolean,
        onQuickAddClick: (ProductItem) -> Unit,
        onItemClick: (ProductItem) -> Unit,
        onDetailClick: (ProductItem) -> Unit,
    ) = PortraitProductCard(
        productItems, showFavorite = true, autoSwitch = isFirstItem, showFomo = isFomoActive,
        onThirdBadgeClick = { if (showQuickAdd) onQuickAddClick(it) }, onFavClick = onItemClick,
        onClickItem = onDetailClick
    )

    // Now listing form (positional).
    @Composable
    fun PortraitProductCard(
        productItem: ProductItem,
        modifier: Modifier,
        showFavorite: Boolean,
        truncateTitle: Boolean,
        showFomo: Boolean,
        autoSwitch: Boolean,
        onThirdBadgeClick: (ProductItem) -> Unit,
        onFavClick: (ProductItem) -> Unit,
        onBadgeClick: (ProductItem) -> Unit,
        onItemClick: (ProductItem) -> Unit,
    ) = Box(modifier) {
        PortraitProductCard(
            productItem, showFavorite, truncateTitle, autoSwitch, showFomo, "",
            onThirdBadgeClick, onFavClick, onBadgeClick, onItemClick
        )
    }

    // Now recommendation form: without the shipping indicator the delivery lines are hidden.
    @Composable
    fun PortraitProductCard(
        item: ProductItem,
        isFavorite: Boolean,
        showShippingIndicator: Boolean,
        favoriteClick: (ProductItem) -> Unit,
        onClick: (ProductItem) -> Unit,
    ) = PortraitProductCard(
        item.copy(
            isFav = isFavorite,
            freeCargo = item.freeCargo && showShippingIndicator,
            fastDelivery = item.fastDelivery && showShippingIndicator
        ),
        showFavorite = true, onFavClick = favoriteClick, onClickItem = onClick
    )

    // Now trend form: only the variant badge opens the product; benefits are the delivery lines.
    @Composable
    fun PortraitProductCard(
        product: ProductItem,
        showBenefits: Boolean,
        onAddFavorite: (ProductItem) -> Unit,
        onVariantsClick: (ProductItem) -> Unit,
    ) = PortraitProductCard(
        product.copy(
            freeCargo = product.freeCargo && showBenefits,
            fastDelivery = product.fastDelivery && showBenefits
        ),
        showFavorite = true, onThirdBadgeClick = onVariantsClick, onFavClick = onAddFavorite,
        onClickItem = {}
    )

}
