/*
 * Supplies a RecyclerView with one row per returned item, and each row shows only the item's
 * image, loaded through the app's Picasso instance. The items are held in the adapter's own list,
 * which is filled through setReturnsList.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnSuccess

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowReturnSuccessItemBinding
import com.telnedex.evmerel.model.ReturnItem

import java.util.ArrayList

class ReturnItemAdapter : RecyclerView.Adapter<ReturnItemAdapter.ProductViewHolder>() {
    private val returnItems: MutableList<ReturnItem> = arrayListOf()

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(returnItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: NowReturnSuccessItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.now_return_success_item,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return returnItems.size
    }

    /**
     * Appends without notifying the RecyclerView, so it is meant to be called before the adapter
     * is attached. A second call adds the items again.
     */
    fun setReturnsList(list: ArrayList<ReturnItem>) {
        returnItems.addAll(list)
    }

    inner class ProductViewHolder constructor(private val binding: NowReturnSuccessItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(returnItem: ReturnItem) {
            with(binding) {
                EvmerelApplication.getPicasso().load(returnItem.ImageUrl)
                    .into(imgProduct)
            }
            // Applies the binding at once so the row is current before it is measured.
            binding.executePendingBindings()
        }
    }
}
