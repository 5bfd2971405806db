/*
 * Holder for the coupon row. When couponCode is non-null, bind shows the applied-coupon info with
 * change and remove actions. When it is null, bind shows a plain row whose tap calls
 * onCouponClick.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemBasketDiscountBinding
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.now.ui.basket.items.ItemBasketDiscount
import com.telnedex.evmerel.utils.ext.show

class BasketItemDiscount(
    val binding: ItemBasketDiscountBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ItemBasketDiscount.CouponModel) {
        // Listeners are set on every bind because a recycled holder may switch state. Clearing
        // mainLayout's listener here stops a handler left from the null-coupon state from staying
        // active.
        if (data.couponCode != null) {
            // The applied-info text is formatted with discountValue, not with the code.
            binding.couponInfoLayout.show(true)
            binding.couponCodeInfo.text = binding.root.context.getString(
                R.string.basket_discount_code_applied_info,
                data.discountValue
            )
            binding.couponCodeChange.setOnClickListener {
                basketClickListener.onCouponClick()
            }
            binding.couponCodeRemove.setOnClickListener {
                basketClickListener.onCouponRemoveClick()
            }

            binding.mainLayout.setOnClickListener(null)
        } else {
            binding.couponInfoLayout.show(false)
            binding.mainLayout.setOnClickListener {
                basketClickListener.onCouponClick()
            }
        }
    }
}
