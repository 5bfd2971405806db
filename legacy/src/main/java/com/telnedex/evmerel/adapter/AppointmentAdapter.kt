/*
 * Binds a fixed list of delivery slots to time-slot rows; each row's binding receives its
 * DeliverySlot through setVariable and is refreshed at once.
 */
package com.telnedex.evmerel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemAppointmentTimeSlotBinding
import com.telnedex.evmerel.model.response.DeliverySlot

class AppointmentAdapter(
    var list: List<DeliverySlot>?
) : RecyclerView.Adapter<AppointmentAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        val binding: ItemAppointmentTimeSlotBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_appointment_time_slot,
            null,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null list binds nothing; getItemCount also reports zero then, so RecyclerView normally
        // asks for no positions.
        list?.run {
            holder.bind(this[position])
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


    inner class VH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeliverySlot?) {
            binding.setVariable(20, item)
            // Applies the new variable now rather than on the next frame, so a recycled row does
            // not draw the previous slot's values.
            binding.executePendingBindings()
        }
    }

}
