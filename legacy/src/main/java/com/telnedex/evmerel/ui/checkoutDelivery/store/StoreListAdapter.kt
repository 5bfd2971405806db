/*
 * Shows pickup stores as item_store_rd rows and sends the tapped store to onStoreClick. Rows are
 * matched by id, and a row rebinds only when isChecked, name, address or phone changes.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemStoreRdBinding
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.isNullableEqual

class StoreListAdapter(private val onStoreClick: (OfflineStore) -> Unit) :
    BaseAdapter<OfflineStore>(diffCallback) {

    var isShowDistance = false

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemStoreRdBinding).run {
            model = getItem(position)
            // executePendingBindings applies the new model at once, so the row shows the new store
            // before it is drawn rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (parent.bindingInflate<ViewDataBinding>(R.layout.item_store_rd) as ItemStoreRdBinding?)?.apply {
            // Listeners are attached once per created row and read model at click time, so a
            // recycled row reports the store it currently shows; a null model is ignored.
            cbAddress?.setOnClickListener { model?.let(onStoreClick) }
            tvStoreName?.setOnClickListener { model?.let(onStoreClick) }
            tvDistrictAndCity?.setOnClickListener { model?.let(onStoreClick) }
            root?.setOnClickListener { model?.let(onStoreClick) }
        }!!
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OfflineStore>() {
            override fun areItemsTheSame(oldItem: OfflineStore, newItem: OfflineStore): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: OfflineStore,
                newItem: OfflineStore
            ): Boolean = oldItem.run {
                // Flipping isChecked on a store makes its row rebind, which is how a selection
                // change reaches the screen.
                isChecked.isNullableEqual(newItem.isChecked) && name.isNullableEqual(newItem.name) && address.isNullableEqual(
                    newItem.address) && phone.isNullableEqual(newItem.phone)
            }
        }
    }
}
