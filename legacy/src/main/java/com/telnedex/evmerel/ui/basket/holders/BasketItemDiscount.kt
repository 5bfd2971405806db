/*
 * Shows the basket's coupon row. It switches between an applied-coupon state and an empty state
 * depending on whether the bound model carries a coupon code.
 */
package com.telnedex.evmerel.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketDiscountBinding
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.utils.ext.show

class BasketItemDiscount(
    val binding: ItemBasketDiscountBinding,
    val basketClickListener: BasketAdapter.BasketClickListener
): RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ItemBasketDiscount.CouponModel) {
        // With a code, the info block shows the discount value inside the applied message and
        // offers change and remove actions.
        if (data.couponCode != null) {
            binding.couponInfoLayout.show(true)
            binding.couponCodeInfo.text = itemView.context.getString(R.string.basket_discount_code_applied_info, data.discountValue)
            binding.couponCodeChange.setOnClickListener {
                basketClickListener.onCouponClick()
            }
            binding.couponCodeRemove.setOnClickListener {
                basketClickListener.onCouponRemoveClick()
            }
            // Holders are recycled, so each branch resets the main layout's click listener that
            // the other branch may have set; here the row itself stops taking taps.
            binding.mainLayout.setOnClickListener(null)
        } else {
            binding.couponInfoLayout.show(false)
            binding.mainLayout.setOnClickListener {
                basketClickListener.onCouponClick()
            }
        }
    }
}
