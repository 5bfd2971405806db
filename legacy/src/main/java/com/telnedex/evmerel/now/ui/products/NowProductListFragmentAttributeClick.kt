/*
 * Mirrors an attribute checkbox from the filter dialog onto the fast-filter chips. A checked
 * attribute that is offered as a chip gets selected, an unchecked one among the selected chips
 * gets unselected, and either case re-queries the filter result. Outside the "Fiyat" filter it
 * then shows the clear link only while some attribute of the selected filter is checked.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class NowProductListFragmentAttributeClick(private val filter: Filter, private val fragment: NowProductListFragment) : (Attribute) -> Unit {

    override fun invoke(attr: Attribute) {
        when (attr.isChecked) {
            true -> {
                if (fragment.fastFilterAdapter.list.any { it.id == attr.id }) {
                    fragment.viewModel.selectFilter(filter, attr)
                    fragment.viewModel.getFilterResult(true, fragment.mainViewModel.pickupLocationId)

                }
            }
            // A null isChecked counts as unchecked.
            false, null -> {
                if (fragment.selectedFastFilterAdapter.list.any { it.id == attr.id }) {
                    fragment.viewModel.unselectFilter(attr)
                    fragment.viewModel.getFilterResult(true, fragment.mainViewModel.pickupLocationId)
                }
            }
        }

        if (filter.displayName != "Fiyat") {
            val isAnyChecked = fragment.viewModel.selectedFilter?.attributes?.filter { it.isChecked == true }
            if (isAnyChecked.isNullOrEmpty()) {
                fragment.dialogFilterBinding?.tvClearAttribute?.setGone()

            } else {
                fragment.dialogFilterBinding?.tvClearAttribute?.setVisible()
            }
        }
    }
}
