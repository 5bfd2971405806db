/*
 * Always returns null; reading items[index] first still throws for an index outside the list.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel

class ItemTypeLambdaA(private val items: List<BrandItemUiModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
