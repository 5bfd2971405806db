/*
 * Compares brands by their uppercased names through the supplied comparator, which receives null
 * for a brand without a name.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel

class TurkishBrandNameComparator(private val comparator: Comparator<in String?>) :
    Comparator<BrandItemUiModel> {
    override fun compare(a: BrandItemUiModel, b: BrandItemUiModel): Int {
        val nameA = a.name?.uppercase()
        val nameB = b.name?.uppercase()
        return comparator.compare(nameA, nameB)
    }
}
