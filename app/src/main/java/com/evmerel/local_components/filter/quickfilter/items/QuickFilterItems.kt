package com.evmerel.local_components.filter.quickfilter.items

/** A quick filter offered over a product list (e.g. a brand or a category), shown by its title. */
data class QuickFilterItem(val title: String)

/** A filter the user has applied, shown as a removable chip under the quick filters. */
sealed class SelectedQuickFilter {
    abstract val text: String

    /** A quick or drawer filter value, e.g. a colour or a size. */
    data class StandardFilterItemSelected(override val text: String) : SelectedQuickFilter()

    /** The chosen price range, e.g. "0 TL - 500 TL". */
    data class PriceFilterItemSelected(override val text: String) : SelectedQuickFilter()

    /** The chosen minimum rating. */
    data class EvaluationFilterItemSelected(override val text: String) : SelectedQuickFilter()
}
