/*
 * Binds rows of earlier-added products and forwards three taps on each row to optional callbacks
 * set by the owner. A tap on the whole row passes the product id, first image URL and list price,
 * each read through safeGet, together with that row's image view. The add and delete buttons pass
 * the bound item itself. A callback left null makes its tap do nothing.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.DataBindingAdapter
import com.telnedex.evmerel.adapter.DataBindingViewHolder
import com.telnedex.evmerel.databinding.ItemBasketAddedEarlierProductOptionsBinding
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.utils.ext.safeGet

@StabilityInferred(parameters = 0)
class AdapterEarlierProduct : DataBindingAdapter<AddedEarlierProduct>() {
    /**
     * Receives product id, first image URL, list price and the row's image view, in that order.
     */
    var productClick: ((Int, String, Double, ImageView) -> Unit)? = null
    var addEarlierToBasket: ((addedEarlierProductItem: AddedEarlierProduct) -> Unit)? = null
    var removeFromAddedEarlier: ((addedEarlierProductItem: AddedEarlierProduct) -> Unit)? = null

    override fun getItemLayoutId(viewType: Int) = R.layout.item_basket_added_earlier_product_options
    override fun onBindHolder(holder: DataBindingViewHolder<AddedEarlierProduct>, position: Int, item: AddedEarlierProduct) {
        // The cast only succeeds when the holder's binding was inflated from the layout returned
        // by getItemLayoutId.
        val binding = holder.binding as ItemBasketAddedEarlierProductOptionsBinding
        // Set on this row's view, so a tap opens the item and image bound to the tapped row.
        holder.itemView.setOnClickListener {
            productClick?.invoke(item.productID.safeGet(), item.productFirstImageUrl.safeGet(), item.listPrice.safeGet(), binding.imageProductIcon)
        }
        with(binding) {
            textAddBasket.setOnClickListener {
                addEarlierToBasket?.invoke(item)
            }
            ivDelete.setOnClickListener {
                removeFromAddedEarlier?.invoke(item)
            }
        }
    }
}
