/*
 * Shows one row per delivery day and marks the row whose deliveryDate equals selectedDay.
 * Selection is kept only in selectedDay, not in the items, so any change to it redraws every row.
 * A click only forwards the item to clickListener and leaves selection alone, so the listener has
 * to set selectedDay itself. selectFirstItem reads the list the adapter currently holds, so it
 * sees a new list only once submitList has applied it.
 */
package com.telnedex.evmerel.now.ui.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemSlotDayBinding
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.utils.Utils

class NowSlotDayAdapter : ListAdapter<ScheduledDeliverySlots, RecyclerView.ViewHolder>(
    differ
) {

    var clickListener: ClickListener? = null
    var selectedDay: String? = null
        set(value) {
            field = value
            // A full redraw is needed because bind derives the highlight by comparing each row's
            // date to this field.
            notifyDataSetChanged()
        }


    companion object {
        val differ = object : DiffUtil.ItemCallback<ScheduledDeliverySlots>() {
            override fun areItemsTheSame(oldItem: ScheduledDeliverySlots, newItem: ScheduledDeliverySlots): Boolean {
                // Days with a null date never match, so DiffUtil treats them as a removal plus an
                // insertion instead of a content change.
                return newItem.deliveryDate == oldItem.deliveryDate && oldItem.deliveryDate != null
            }

            override fun areContentsTheSame(oldItem: ScheduledDeliverySlots, newItem: ScheduledDeliverySlots): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(ItemSlotDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun selectFirstItem() {
        // An empty list sets selection to null, which redraws all rows with none highlighted.
        this.selectedDay = if (itemCount > 0) {
            getItem(0).deliveryDate
        } else null
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so after the list changes an id can belong to a different day.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ItemHolder, so this cast holds.
        holder as ItemHolder
        val model = getItem(position)
        holder.bind(model)
    }

    inner class ItemHolder(val binding: ItemSlotDayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScheduledDeliverySlots) {
            // A row with a null date also shows as selected while selectedDay is null, because
            // null equals null.
            binding.isSelected = item.deliveryDate == selectedDay
            binding.dayInfo.text = Utils.getDayOfWeek(item.deliveryDate)
            binding.dateInfo.text = Utils.parseDateTimeNew(item.deliveryDate, "dd MMMM EEE")
            binding.root.setOnClickListener {
                clickListener?.onDateClick(item)
            }
        }
    }

    interface ClickListener {
        fun onDateClick(item: ScheduledDeliverySlots)
    }
}
