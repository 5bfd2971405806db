/*
 * Lists return items in a RecyclerView, binding each ReturnItem to an easy_return_item row with
 * its image loaded through the application's Picasso instance and its prices shown with a TL
 * suffix. setReturnsList fills the backing list that onBindViewHolder and getItemCount read by
 * position.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.EasyReturnItemBinding
import com.telnedex.evmerel.model.ReturnItem

class NowEasyReturnConfirmAdapter : RecyclerView.Adapter<NowEasyReturnConfirmAdapter.ProductViewHolder>() {

    /**
     * setReturnsList appends here without clearing, so repeated calls accumulate items.
     */
    private val returnItems = ArrayList<ReturnItem>()

    inner class ProductViewHolder(private val binding: EasyReturnItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(returnItem: ReturnItem) {
            binding.item = returnItem
            EvmerelApplication.getPicasso().load(returnItem.ImageUrl).into(binding.imgProduct)
            // The sale price shows only when non-null, non-zero and different from storePrice;
            // e.g. sale 79.9 with store 99.9 shows "79.9 TL" and strikes through the store price,
            // while sale 99.9 with store 99.9 hides it.
            if (returnItem.salePrice != null && returnItem.salePrice != 0.0 && returnItem.salePrice != returnItem.storePrice) {
                binding.txtSalePrice.visibility = View.VISIBLE
                val priceStr = returnItem.salePrice.toString() + " TL"
                binding.txtSalePrice.text = priceStr
                binding.txtStorePrice.paintFlags = (binding.txtStorePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                binding.txtSalePrice.visibility = View.GONE
            }
            val storePriceStr = returnItem.storePrice.toString() + " TL"
            binding.txtStorePrice.text = storePriceStr
            // Applies the pending binding of item now, before the row is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.easy_return_item, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(returnItems[position])
    }

    override fun getItemCount() = returnItems.size

    fun setReturnsList(list: ArrayList<ReturnItem>) {
        returnItems.addAll(list)
    }
}
