/*
 * Handles a tap on a similar-product item: logs an analytics view event with its position, then
 * asks the activity to load that product's detail.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.analytics.AnalyticManager

class BunsarSimilarItemClickListener(private val activity: ProductDetailNewActivity) : (Product, Int) -> Unit {

    override fun invoke(product: Product, position: Int) {
        AnalyticManager.viewItemForBunsarSimilar(product, position)
        activity.requestProductDetail(product.productId, true);
    }

}
