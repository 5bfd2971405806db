/*
 * Same adapter as ItemKeyLambdaA: reads items[index], then returns key(index, item) unchanged,
 * throwing for indexes outside items.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel

class ItemKeyLambdaB(
    private val key: (Int, BrandItemUiModel) -> Any,
    private val items: List<BrandItemUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
