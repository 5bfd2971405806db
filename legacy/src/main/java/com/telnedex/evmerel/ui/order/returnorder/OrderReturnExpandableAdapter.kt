/*
 * Shows UIReturnReason rows, binding only each reason's text, and passes the tapped reason to
 * onReasonClick. updateList copies the given items into the adapter's own list and redraws every
 * row. Taps look the reason up at click time.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutReturnReasonItemBinding
import com.telnedex.evmerel.model.uimodel.order.UIReturnReason

/**
 * The return reasons listed under a product; a tap hands the tapped reason to onReasonClick.
 */
class OrderReturnExpandableAdapter(
    private val onReasonClick: (UIReturnReason) -> Unit
) : RecyclerView.Adapter<OrderReturnExpandableAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(val binding: LayoutReturnReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Owned copy, so later changes to the caller's list are not seen until the next updateList.
     */
    private val reasons = ArrayList<UIReturnReason>()

    fun updateList(list: List<UIReturnReason>) {
        reasons.clear()
        reasons.addAll(list)
        /**
         * No diff is computed, so every visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = LayoutReturnReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ReasonViewHolder(binding)
        viewHolder.binding.root.setOnClickListener {
            // Skips taps while the row has no position, since reasons[-1] would throw.
            if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                onReasonClick(reasons[viewHolder.absoluteAdapterPosition])
        }
        return viewHolder
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // Only the text is bound; executePendingBindings applies it now, so recycled rows do not
        // show stale text.
        holder.binding.title = reasons[position].text
        holder.binding.executePendingBindings()
    }
}
