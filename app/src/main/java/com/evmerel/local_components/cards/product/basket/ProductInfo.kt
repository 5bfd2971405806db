/*
 * Bundles everything one basket product card shows (identity, text, quantities, stock, price, gift
 * and favorite state) together with the click handlers the card calls back.
 */
package com.evmerel.local_components.cards.product.basket

/**
 * Equality and hashCode include the handler fields, so copies holding different handler objects
 * compare unequal; the favorite and size handlers receive this instance itself.
 */
data class ProductInfo(

    val id: Long,
    val variantId: Long,
    val barcode: String? = null,

    val image: String,
    val title: String,
    val highlightedTitle: String,
    val estimatedCargo: String? = null,
    val attributes: String,
    val showAttributeIcon: Boolean,

    val itemQuantity: Int,
    val basketQuantity: Int? = null,
    val onClickItemRemove: () -> Unit,
    val onClickItemAdd: () -> Unit,

    val stockQuantity: Int,
    val showStockWarning: Boolean,

    val price: Price,
    val alternateSize: String? = null,

    val isGiftProduct: Boolean = false,
    val isOutOfRunning: Boolean = false,
    val addedEarlierPrice: String = "",

    val showGift: Boolean,
    val isGiftSelected: Boolean = false,
    val onClickGift: ((Boolean) -> Unit)? = null,
    val onClickGiftInfo: (() -> Unit)? = null,

    val showFavorite: Boolean,
    val isFavoriteAdded: Boolean,
    val onClickFavorite: ((ProductInfo) -> Unit)? = null,
    val onClickSize: ((ProductInfo) -> Unit)? = null


)
