/*
 * Adapts a key function taking index and brand into an index-only one by reading items[index]
 * first.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel

class ItemKeyLambdaA(
    private val key: (Int, BrandItemUiModel) -> Any,
    private val items: List<BrandItemUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
