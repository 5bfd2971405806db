package com.evmerel.local_components.cards.product.other

/**
 * Product card model.
 *
 * @property productInfo Core product display information (see [FindProductInfo])
 * @property hasProductUrl Whether the product has a URL to navigate to.
 * @property onItemClick Optional click callback receiving an Int and a Long value.
 */
data class FindProductCardItem(
    val productInfo: FindProductInfo,
    val hasProductUrl: Boolean = true,
    val onItemClick: ((Int, Long) -> Unit)? = null,
)
