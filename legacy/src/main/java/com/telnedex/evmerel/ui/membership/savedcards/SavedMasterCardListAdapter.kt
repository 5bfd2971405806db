/*
 * Shows saved Masterpass cards in a RecyclerView list built on BaseAdapter, binding each
 * MasterCartItem into the item layout and reporting delete-button taps to the callback given at
 * construction. The click listener is attached once, when a binding is created. It reads the
 * binding's current item at tap time, so it follows whatever item was bound last. Both diff checks
 * compare items by equality.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemMasterpassSavedCardsBinding
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.utils.ext.bindingInflate

class SavedMasterCardListAdapter(
    private val callback: (index: Int, model: MasterCartItem, view: View) -> Unit
) : BaseAdapter<MasterCartItem>(diffCallback) {

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {

        (binding as ItemMasterpassSavedCardsBinding).apply {
            item = getItem(position)
            root.requestLayout()
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // shows the new item before it is laid out.
            binding.executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
            val binding: ItemMasterpassSavedCardsBinding =
                parent.bindingInflate(R.layout.item_masterpass_saved_cards)
            binding.apply {
                btnDelete.setOnClickListener {
                    // item stays null until bind has run at least once, and a tap in that window
                    // is ignored.
                    item?.let { item ->
                        callback(MasterCardItemClickType.RemoveClick, item, btnDelete)
                    }
                }
            }
        return binding
    }

    object MasterCardItemClickType {
        /**
         * This constant is passed as the callback's first argument, which is named index but
         * receives 1 here, not the adapter position.
         */
        const val RemoveClick = 1
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<MasterCartItem> = object : DiffUtil.ItemCallback<MasterCartItem>() {
            override fun areItemsTheSame(oldItem: MasterCartItem, newItem: MasterCartItem): Boolean {
                // Because identity is plain equality, an item whose contents change is seen as one
                // item removed and another inserted, not as an update in place, so
                // areContentsTheSame only runs for items that are already equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MasterCartItem, newItem: MasterCartItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
