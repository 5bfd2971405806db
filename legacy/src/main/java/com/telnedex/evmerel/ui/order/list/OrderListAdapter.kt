/*
 * Shows user orders in a RecyclerView, backed by an AsyncListDiffer that matches rows by orderId
 * and compares contents by equality. A row click resolves the holder's current position in the
 * differ's list and passes that order to the constructor callback.
 */
package com.telnedex.evmerel.ui.order.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutOrderItemBinding
import com.telnedex.evmerel.model.UserOrder

class OrderListAdapter(
    private val onItemClick: (UserOrder) -> Unit
) : RecyclerView.Adapter<OrderListAdapter.OrderItemViewHolder>() {

    class OrderItemViewHolder(val binding: LayoutOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<UserOrder>() {
        override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
            // The same orderId means the same row, so an edited order counts as a content change,
            // not a removal plus an insert.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, differCallback)

    fun updateList(list: List<UserOrder>?) {
        differ.submitList(list)
        // Forces every row to rebind, in addition to the differ's own updates; a null list leaves
        // zero items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutOrderItemBinding.inflate(inflater, parent, false)
        val viewHolder = OrderItemViewHolder(binding)
        viewHolder.binding.root.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound, so the click is dropped.
            if (position != RecyclerView.NO_POSITION)
                onItemClick(differ.currentList[position])
        }
        return viewHolder
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        // This is set on every bind, so a recycled holder never keeps a previous row's flag.
        holder.binding.isEvmerelNow = false
        holder.binding.userOrder = differ.currentList[position]
    }

}
