package com.evmerel.shared.domain.widgetlist.widget

/**
 * The product a pin of a pin widget points at; productInfo is the product itself.
 */
data class FindProductCardItem(
    val data: ProductInfo?,
    val onItemClick: () -> Unit = {}
) {
    val productInfo: ProductInfo? get() = data
}
