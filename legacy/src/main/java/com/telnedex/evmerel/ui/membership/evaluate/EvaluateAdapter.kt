/*
 * Lists order items open for evaluation, using an AsyncListDiffer so that each list from
 * updateList is compared with the shown one off the main thread. Items are matched by orderItemId
 * and count as unchanged when equal by ==. Each row binds its Item to the layout's opinion
 * variable. A tap on the row's container reports that Item to onItemClick.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.EvaluateItemLayoutBinding
import com.telnedex.evmerel.model.response.Item

class EvaluateAdapter(
    private val onItemClick: (item: Item) -> Unit
) : RecyclerView.Adapter<EvaluateAdapter.EvaulateViewHolder>() {

    inner class EvaulateViewHolder(val binding: EvaluateItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<Item>() {
        /**
         * Two items with the same orderItemId but different contents count as one row that is
         * redrawn, not as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.orderItemId == newItem.orderItemId
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ is built around this adapter, so it sends change notifications to it once a diff
     * finishes.
     */
    private val differ = AsyncListDiffer(this, differCallBack)

    fun updateList(list: List<Item>) {
        differ.submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EvaulateViewHolder, position: Int) {
        // The click uses the list as it was when this row was bound
        val unratedList = differ.currentList
        holder.binding.opinion = unratedList[position]
        holder.binding.itemContainerCL.setOnClickListener {
            onItemClick(unratedList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaulateViewHolder {
        return EvaulateViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.evaluate_item_layout,
                parent,
                false
            ) as EvaluateItemLayoutBinding
        )
    }

    override fun getItemCount(): Int {
        // The count comes from the differ's current list, which stays the old list until the
        // asynchronous diff completes.
        return differ.currentList.size
    }

}
