/*
 * Lists the hour slots of one delivery day and reports which slot is tapped. Assigning
 * scheduledDeliverySlots submits that day's slots. setOnHourClickListener stores the callback and
 * the date that goes into every SlotSelection sent on a click. Each row's border, text colour,
 * icon and label depend only on the slot's isFull and selected flags. The adapter never changes
 * those flags, so a new selection shows only when the caller submits updated slots.
 */
package com.telnedex.evmerel.now.ui.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemNowSlotBinding
import com.telnedex.evmerel.model.response.DeliverySlot
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.utils.ext.startDrawable
import com.telnedex.evmerel.utils.ext.startDrawableRes

class NowSlotHourAdapter : ListAdapter<DeliverySlot, NowSlotHourAdapter.ItemHolder>(
    differ
) {

    private var clickListener: ClickListener? = null

    /**
     * This date is set apart from scheduledDeliverySlots, so the caller must keep the two for the
     * same day.
     */
    private var deliveryDate: String? = null

    var scheduledDeliverySlots: ScheduledDeliverySlots? = null
        set(value) {
            field = value
            // A null day submits an empty list, which clears all rows. submitList runs its diff
            // off the main thread, so the rows change later.
            submitList(value?.deliverySlots.orEmpty())
        }

    interface ClickListener {
        fun onHourClick(selection: SlotSelection)
    }

    companion object {
        val differ = object : DiffUtil.ItemCallback<DeliverySlot>() {
            override fun areItemsTheSame(oldItem: DeliverySlot, newItem: DeliverySlot): Boolean {
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(oldItem: DeliverySlot, newItem: DeliverySlot): Boolean {
                return oldItem == newItem
            }
        }
    }

    private fun onDeliverySlotSelected(slot: DeliverySlot) {
        // The date is read when the tap happens, so a later setOnHourClickListener call also
        // changes the date for rows already bound. A null date is sent as an empty string.
        clickListener?.onHourClick(SlotSelection(deliveryDate.orEmpty(), slot))
    }

    fun setOnHourClickListener(deliveryDate: String?, callback: ClickListener) {
        this.deliveryDate = deliveryDate
        this.clickListener = callback
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemNowSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemHolder(val binding: ItemNowSlotBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(slot: DeliverySlot) {
            // The click listener is attached to full slots too, so onHourClick also receives them.
            binding.root.setOnClickListener { onDeliverySlotSelected(slot) }

            // A null isFull counts as enabled and a null selected counts as not selected.
            val isEnabled = slot.isFull != true
            val isSelected = slot.selected == true

            // isFull is checked first, so a slot that is both full and selected gets the disabled
            // border, not the green one.
            val bgRes = when {
                slot.isFull == true -> R.drawable.bg_border_hairline_disabled
                slot.selected == true -> R.drawable.bg_border_hairline_green
                else -> R.drawable.bg_border_hairline_gray
            }
            binding.llContainer.setBackgroundResource(bgRes)

            val textColorRes = if (isEnabled) R.color.code_black else R.color.dusty_gray
            val textColor = ContextCompat.getColor(binding.root.context, textColorRes)
            with(binding) {
                textSelection.setTextColor(textColor)
                tvTimeSlot.setTextColor(textColor)
                if (isSelected) {
                    textSelection.startDrawableRes(R.drawable.ic_shopicon_light_checkmark)
                } else {
                    textSelection.startDrawable(null)
                }

                // The label uses the same order: "full" wins over "selected".
                val resId = if (!isEnabled) {
                    R.string.now_slot_full
                } else if (isSelected) {
                    R.string.now_slot_selected
                } else {
                    R.string.now_slot_select
                }

                textSelection.setText(resId)

                // The activated state follows selection, so state-based drawables on the root can
                // match it.
                root.isActivated = isSelected
                this.deliverySlot = slot
            }
        }
    }
}
