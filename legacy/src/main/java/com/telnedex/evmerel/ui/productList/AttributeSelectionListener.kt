/*
 * Builds the tap handler for one attribute of the filter sheet. For any filter not named "Fiyat",
 * it checks the view model's selectedFilter, not the passed filter. It shows the clear-attribute
 * button if any attribute is checked, and otherwise the select-all button.
 */
package com.telnedex.evmerel.ui.productList

import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

fun AttributeSelectionListener(filter: Filter, activity: ProductListNewActivity) =
    { attr: Attribute ->

        if (!filter.displayName.equals("Fiyat", ignoreCase = false)) {

            val selctedAttrs = activity.viewModel.selectedFilter?.attributes?.filter {
                it.isChecked == true
            }

            if (selctedAttrs.isNullOrEmpty()) {
                activity.dialogFilterBinding?.tvClearAttribute?.setGone()
                activity.dialogFilterBinding?.tvSelectAll?.setVisible()
            } else {

                activity.dialogFilterBinding?.tvClearAttribute?.setVisible()
                activity.dialogFilterBinding?.tvSelectAll?.setGone()
            }
        }

        Unit
    }
