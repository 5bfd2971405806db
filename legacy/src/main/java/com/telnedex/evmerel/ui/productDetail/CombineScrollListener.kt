/*
 * Reports newly seen combine products to analytics as the list scrolls. Each scroll event reads
 * the range of fully visible positions and collects the products whose isSendEvent flag is still
 * false. It sets that flag on each one and sends them in one batch, so a product is reported at
 * most once while the Combine object keeps its flags.
 */
package com.telnedex.evmerel.ui.productDetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.model.response.Combine
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.analytics.AnalyticManager

class CombineScrollListener(private val activity: ProductDetailNewActivity, private val combine: Combine, private val manager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Nothing is reported while the activity hides the combine widgets.
        if (!activity.isShowBunsarCombineWidgets) {
            return
        }
        if (combine.products == null || combine.products.size <= 0) {
            return
        }
        // Both positions are -1 when no item is fully visible, which the check below skips.
        var firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
        val productArrayList = ArrayList<Product>()
        if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
            // Collect fully visible products not yet reported, each only once
            if (firstVisibleItem <= lastVisibleItem) {
                // Example: first 2 and last 4 visit positions 2, 3 and 4; the loop stops when the
                // counter reaches last plus one.
                do {
                    if (!combine.products[firstVisibleItem].isSendEvent) {
                        productArrayList.add(combine.products[firstVisibleItem])
                        combine.products[firstVisibleItem].isSendEvent = true
                    }
                    firstVisibleItem++
                } while (firstVisibleItem != lastVisibleItem + 1)
            }
            // A scroll that reveals only products already reported sends no event.
            if (productArrayList.size > 0) {
                AnalyticManager.viewListingForBunsarCombine(productArrayList);
            }
        }
    }

}
