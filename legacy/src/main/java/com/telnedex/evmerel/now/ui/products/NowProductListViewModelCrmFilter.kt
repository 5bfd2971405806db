/*
 * Forwards the filter values under new local names, in the same order, to visiLabsFilter together
 * with subCategory and context; no view model state is read.
 */
package com.telnedex.evmerel.now.ui.products

import android.content.Context
import com.telnedex.evmerel.now.utils.visiLabsFilter

internal fun NowProductListViewModel.sendCrmFilter(every: String, now: String, just: String, just1: String, just2: String, just3: String, subCategory: String, context: Context) {
    //CRM
    val minValue = every
    val maxValue = now
    val order1 = just
    val order2 = just1
    val galleryId = just2
    val productListBundle = just3
    visiLabsFilter(minValue, maxValue, order1, order2, galleryId, productListBundle, subCategory, context)
}
