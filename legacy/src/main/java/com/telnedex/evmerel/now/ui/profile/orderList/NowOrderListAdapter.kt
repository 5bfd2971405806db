/*
 * Shows the user's orders through an AsyncListDiffer and hands a tapped order to onItemClick.
 * Orders build up in newList: updateList appends and submits a copy, and clearList empties it so
 * the next update starts fresh.
 */
package com.telnedex.evmerel.now.ui.profile.orderList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowOrderItemBinding
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.model.orderItems

class NowOrderListAdapter(private val onItemClick: (UserOrder) -> Unit) : RecyclerView.Adapter<NowOrderListAdapter.OrderItemViewHolder>() {

    class OrderItemViewHolder(val binding: LayoutNowOrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val newList = ArrayList<UserOrder>()
    private val differCallback = NowOrderListDiffCallback()
    private val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val holder = OrderItemViewHolder(LayoutNowOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * The whole row and its button lead to the same order. The position is read at tap time
         * from the differ's current list and ignored when NO_POSITION.
         */
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(differ.currentList[position])
        }
        holder.binding.imageButton2.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(differ.currentList[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.binding.isEvmerelNow = false
        // Rebuild the flat item list of the order from its status groups
        val groupedItemsByStatus = (differ.currentList[position].groupedItemsByStatus)
        // Each bind overwrites the order's orderItems in place from groupedItemsByStatus, changing
        // the model object held in the differ's list.
        differ.currentList[position].orderItems.apply {
            clear()
            addAll(orderItems(groupedItemsByStatus))
        }
        holder.binding.userOrder = differ.currentList[position]
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun updateList(list: List<UserOrder>?) {
        newList.addAll(list.orEmpty())
        // A copy is submitted because the differ keeps the list it receives, while newList keeps
        // changing.
        differ.submitList(newList.toList())
        notifyDataSetChanged()
    }

    fun clearList() {
        newList.clear()
    }
}
