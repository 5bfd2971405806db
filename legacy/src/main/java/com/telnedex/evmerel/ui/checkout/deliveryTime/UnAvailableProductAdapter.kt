/*
 * Lists products that cannot be delivered as bulleted warning rows, one view type with no click
 * handling.
 */
package com.telnedex.evmerel.ui.checkout.deliveryTime

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemBoynerexpressCheckoutWarningBinding
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeUnAvailableProduct
import com.telnedex.evmerel.utils.ext.bindingInflate

class UnAvailableProductAdapter() : BaseAdapter<DeliveryTimeUnAvailableProduct>(diffCallback) {


    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        val mBinding = binding as ItemBoynerexpressCheckoutWarningBinding
        // The title is prefixed with a bullet and a tab character.
        mBinding.tvProductTitle.text = "\u2022\t" + getItem(position).productTitle
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        return parent.bindingInflate(R.layout.item_boynerexpress_checkout_warning)

    }


    companion object {
        /**
         * Rows are treated as the same only when the products are equal, so any change in a
         * product's equality replaces its row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DeliveryTimeUnAvailableProduct>() {
            override fun areItemsTheSame(
                oldItem: DeliveryTimeUnAvailableProduct,
                newItem: DeliveryTimeUnAvailableProduct
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DeliveryTimeUnAvailableProduct,
                newItem: DeliveryTimeUnAvailableProduct
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
