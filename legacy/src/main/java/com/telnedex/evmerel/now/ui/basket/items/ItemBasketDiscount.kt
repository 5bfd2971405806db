/*
 * A list item with type 3 carrying a CouponModel, whose code and value strings may both be null.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketDiscount(couponModel: CouponModel) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 3
    override var data: Any = couponModel
    class CouponModel(val couponCode: String? = null, val discountValue: String? = null)
}
