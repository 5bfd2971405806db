/*
 * Predicate matching the synthetic clear-all chip that observeFastFilter appends to the selected
 * chip list.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.model.Attribute

internal object NowProductListFragmentClearFilterPredicate : Function1<Attribute, Boolean> {
    override fun invoke(it: Attribute): Boolean {
        return it.isClearFilterButton == true
    }
}
