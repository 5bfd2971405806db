/*
 * Shows QuickFilterModel items, one per LayoutOrderStatusItemBinding row, and passes the tapped
 * item to onItemClick. setList swaps the whole list and redraws every row. The click handler reads
 * items when the tap happens, so it uses the latest list.
 */
package com.telnedex.evmerel.ui.order.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutOrderStatusItemBinding

/**
 * The status chips above the order list. A tap hands the tapped chip to onItemClick, which
 * decides the selection and sets the list again.
 */
class OrderListQuickFilterAdapter(
    private val onItemClick: (QuickFilterModel) -> Unit
) : RecyclerView.Adapter<OrderListQuickFilterAdapter.QuickFilterViewHolder>() {

    class QuickFilterViewHolder(val binding: LayoutOrderStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private var items: List<QuickFilterModel> = emptyList()

    fun setList(list: List<QuickFilterModel>) {
        items = list
        /**
         * No diff is computed, so every visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFilterViewHolder {
        val binding = LayoutOrderStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = QuickFilterViewHolder(binding)
        // Set once per holder rather than per bind, so the position is looked up when the tap
        // happens.
        viewHolder.binding.root.setOnClickListener {
            // NO_POSITION means the row is being removed or relaid out, and items[-1] would throw.
            if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                onItemClick(items[viewHolder.absoluteAdapterPosition])
        }
        return viewHolder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuickFilterViewHolder, position: Int) {
        holder.binding.quickFilterModel = items[position]
        // Applies the model right away so a recycled row does not briefly show its old item.
        holder.binding.executePendingBindings()
    }
}
