/*
 * Keeps a campaign only when its code is non-null and starts with "H".
 */
package com.telnedex.evmerel.now.ui.productDetail

import com.telnedex.evmerel.model.ProductDetailCampaign

object HCampaignCodeFilter : (ProductDetailCampaign) -> Boolean {
    override fun invoke(it: ProductDetailCampaign): Boolean {
        return it.code?.startsWith("H") ?: false
    }
}
