package com.telnedex.evmerel.ui.order.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutSuccessReturnItemBinding
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.utils.ext.showStrikeThrough

/**
 * The products of a return request that was sent, each with the reason picked for it.
 */
class SuccessReturnProductItemAdapter : RecyclerView.Adapter<SuccessReturnProductItemAdapter.ReturnItemViewHolder>() {

    class ReturnItemViewHolder(val binding: LayoutSuccessReturnItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // the list price shows struck above the price paid, as on the return sheet
        init { binding.tvStrikePrice.showStrikeThrough() }
    }

    private val items = ArrayList<UIOrderProductItem>()

    fun updateList(list: List<UIOrderProductItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReturnItemViewHolder(LayoutSuccessReturnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReturnItemViewHolder, position: Int) {
        holder.binding.returnOrder = items[position]
        holder.binding.executePendingBindings()
    }
}
