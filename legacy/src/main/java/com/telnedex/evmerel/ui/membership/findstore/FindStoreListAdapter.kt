/*
 * Shows offline stores as data-bound RecyclerView rows and forwards three kinds of row tap to an
 * optional listener. Each row is inflated once with its click handlers, then rebound to whatever
 * store sits at its position, while the diff callback decides which rows move or redraw.
 */
package com.telnedex.evmerel.ui.membership.findstore

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemFindStoreBinding
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.isNullableEqual

class FindStoreListAdapter(
    private val onStoreClick: OnStoreClickListener?
) : BaseAdapter<OfflineStore>(diffCallback) {

    override fun bind(
        binding: ViewDataBinding,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (binding as ItemFindStoreBinding).apply {
            item = getItem(position)
            // Flushes the binding now, so a recycled row shows its new store before it is drawn.
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Each handler reads binding.item at tap time, so it reports the store currently bound,
        // not the one first shown; a null listener makes taps do nothing.
        val binding = parent.bindingInflate(R.layout.item_find_store) as ItemFindStoreBinding?
        binding?.btnShowOnMap?.setOnClickListener {
            onStoreClick?.onShowOnMap(binding.item)
        }
        binding?.btnCall?.setOnClickListener {
            onStoreClick?.onCall(binding.item)
        }
        binding?.root?.setOnClickListener {
            onStoreClick?.onSelected(binding.item)
        }
        return binding!!
    }

    interface OnStoreClickListener {
        fun onShowOnMap(store: OfflineStore?)
        fun onCall(store: OfflineStore?)
        fun onSelected(store: OfflineStore?)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OfflineStore>() {
            // Rows are matched by id, so a store keeps its row while its other fields change.
            override fun areItemsTheSame(oldItem: OfflineStore, newItem: OfflineStore): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these four fields decide whether a matched row is redrawn.
            override fun areContentsTheSame(oldItem: OfflineStore, newItem: OfflineStore): Boolean {
                return oldItem.isChecked.isNullableEqual(newItem.isChecked) &&
                        oldItem.name.isNullableEqual(newItem.name) &&
                        oldItem.address.isNullableEqual(newItem.address) &&
                        oldItem.phone.isNullableEqual(newItem.phone)
            }
        }
    }
}
