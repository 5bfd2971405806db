/*
 * A list item of type 3 that carries a CouponModel, whose code and discount value both default to
 * null.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketDiscount(couponModel: CouponModel) : SimpleRecyclerViewItem<Any>() {
    override var type = 3
    override var data: Any = couponModel

    class CouponModel(val couponCode: String? = null, val discountValue: String? = null)
}
