/*
 * A product-click callback that ignores the product and does nothing.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import com.telnedex.evmerel.model.Product

object ProductRecommendationNoOpClick : Function1<Product, Unit> {

    override fun invoke(product: Product) {
        // There's nothing to do.
    }
}
