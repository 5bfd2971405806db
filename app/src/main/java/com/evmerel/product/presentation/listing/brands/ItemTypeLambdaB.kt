/*
 * Like ItemTypeLambdaA: returns null for any index, throwing only when outside items.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel

class ItemTypeLambdaB(private val items: List<BrandItemUiModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
