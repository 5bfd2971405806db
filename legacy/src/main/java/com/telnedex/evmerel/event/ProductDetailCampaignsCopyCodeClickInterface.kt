/*
 * Single-method callback passing a ProductDetailCampaign together with a View and an adapter
 * position.
 */
package com.telnedex.evmerel.event

import android.view.View
import com.telnedex.evmerel.model.ProductDetailCampaign

interface ProductDetailCampaignsCopyCodeClickInterface {
    fun clickItem(
        item: ProductDetailCampaign,
        itemView: View,
        adapterPosition: Int
    )
}
