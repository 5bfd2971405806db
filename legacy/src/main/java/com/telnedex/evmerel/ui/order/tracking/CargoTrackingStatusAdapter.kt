/*
 * Displays a list of cargo statuses in a RecyclerView, binding one CargoStatusesUI into each
 * inflated item layout. New lists go through an AsyncListDiffer, which computes the changes off
 * the main thread and then replaces currentList. Item count and binding both read that
 * currentList, so they always use the same snapshot.
 */
package com.telnedex.evmerel.ui.order.tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutCargoTrackingStatusItemBinding
import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI

class CargoTrackingStatusAdapter :
    RecyclerView.Adapter<CargoTrackingStatusAdapter.CargoStatusViewHolder>() {
    private val differ = AsyncListDiffer(this, diffCallback)

    fun updateList(list: List<CargoStatusesUI>) {
        differ.submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CargoStatusViewHolder, position: Int) {
        // Positions index into the differ's current snapshot, not into the list last passed to
        // updateList, which may still be diffing.
        holder.binding.status = differ.currentList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CargoStatusViewHolder {
        val binding = LayoutCargoTrackingStatusItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CargoStatusViewHolder(binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    class CargoStatusViewHolder(val binding: LayoutCargoTrackingStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CargoStatusesUI>() {
            override fun areItemsTheSame(oldItem: CargoStatusesUI, newItem: CargoStatusesUI): Boolean {
                // Identity is the status code alone, so two entries with the same code are treated
                // as the same row.
                return oldItem.itemStatusCode == newItem.itemStatusCode
            }

            override fun areContentsTheSame(oldItem: CargoStatusesUI, newItem: CargoStatusesUI): Boolean {
                // Relies on CargoStatusesUI's equals; a changed field in an item with the same
                // code causes a rebind rather than a move.
                return oldItem == newItem
            }
        }
    }
}
