/*
 * Builds the immutable snapshot the NewArrivals widget renders, mapping each CMS product into a
 * NewArrivalItem.
 */
package com.telnedex.evmerel.cms.widget

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.utils.Utils

data class NewArrivalsWidgetData(
    val count: Int,
    val items: List<NewArrivalItem>,
    val parentIndex: Int
) {
    companion object {

        fun from(genericData: CmsWidgetModel, parentIndex: Int): NewArrivalsWidgetData {
            // A non-empty user guid counts as logged in, and that single value sets showFavorites
            // on every item.
            val isLogin = EvmerelApplication.clientPreferences.user?.guid.isNullOrEmpty().not()
            // A missing count becomes 0 and missing products an empty list.
            val count = genericData.newProductCount ?: 0
            // Favourite state is read from Utils once, when the snapshot is built.
            val items = genericData.products.orEmpty().map {
                NewArrivalItem(
                    id = "${it.productId}",
                    photoUrl = it.image,
                    isFavorited = Utils.isFavoriteItem(it.productId),
                    brandName = it.brand?.name.orEmpty(),
                    productName = it.getProductName().orEmpty(),
                    strikeThroughText = it.getOldPriceWithCurrency(),
                    discountPercent = it.discount?.rate,
                    newPrice = it.getDisplayPriceWithCurrency(),
                    url = it.url,
                    showFavorites = isLogin
                )
            }
            return NewArrivalsWidgetData(count = count, items = items, parentIndex = parentIndex)
        }
    }
}
