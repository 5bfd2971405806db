/*
 * Keeps its own list of store models and records the selection on those models through isSelected.
 * A row tap rewrites every flag, rebinds all rows and then calls onStoreSelected, so the callback
 * receives a model that is already marked selected.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutItemStoreBinding
import com.telnedex.evmerel.model.uimodel.UIStoreModel

/**
 * Stores a return can be handed in at. One store is selected at a time; the selected row shows
 * its address and hours, and the pick is reported to onStoreSelected.
 */
class StoreItemAdapter(
    private val onStoreSelected: (UIStoreModel) -> Unit
) : RecyclerView.Adapter<StoreItemAdapter.StoreItemViewHolder>() {

    class StoreItemViewHolder(val binding: LayoutItemStoreBinding) : RecyclerView.ViewHolder(binding.root)

    private val stores = ArrayList<UIStoreModel>()

    fun updateList(list: List<UIStoreModel>) {
        stores.clear()
        stores.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemViewHolder {
        val binding = LayoutItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = StoreItemViewHolder(binding)
        // The listener is set once per holder and reads the holder's position at tap time, because
        // the row a holder shows changes as it is recycled.
        viewHolder.binding.root.setOnClickListener {
            val position = viewHolder.absoluteAdapterPosition
            // NO_POSITION comes back while the holder is not tied to a row, and such taps are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                // One flag ends up true: with three stores and a tap at position 1, the flags
                // become false, true, false.
                stores.forEachIndexed { index, store -> store.isSelected = index == position }
                notifyDataSetChanged()
                onStoreSelected(stores[position])
            }
        }
        return viewHolder
    }

    override fun getItemCount() = stores.size

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        holder.binding.storeModel = stores[position]
        // The checkbox is set from the model on every bind, so a recycled row does not keep the
        // check of the store it showed before.
        holder.binding.cbStore.isCheck = stores[position].isSelected
        holder.binding.executePendingBindings()
    }
}
