/*
 * Predicate that matches any filter whose id equals the id of the filter given at construction.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.model.Filter

private class NowProductListViewModelSelectFilter(val filter: Filter) : (Filter) -> Boolean {
    override fun invoke(filterItem: Filter): Boolean = filterItem.id == filter.id
}
