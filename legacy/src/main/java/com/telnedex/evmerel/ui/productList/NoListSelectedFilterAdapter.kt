/*
 * Shows a list of Attribute rows and passes the tapped row's Attribute to the callback given at
 * construction. The diff callback treats two rows as the same entry when their ids match. It
 * treats a row as unchanged only when the two values compare equal with ==, so changing any
 * compared field redraws that row in place.
 */
package com.telnedex.evmerel.ui.productList

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemNoListSelectedFilterBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.utils.ext.bindingInflate

class NoListSelectedFilterAdapter(private val callBack: (Attribute) -> Unit) :
    BaseAdapter<Attribute>(
        diffCallback = diffCallback
    ) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Attribute> =
            object : DiffUtil.ItemCallback<Attribute>() {
                override fun areItemsTheSame(
                    oldItem: Attribute,
                    newItem: Attribute
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                // The lint warning is suppressed because == calls equals, so this check depends on
                // how Attribute defines equality.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Attribute,
                    newItem: Attribute
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemNoListSelectedFilterBinding).apply {
            item = getItem(position)
            // The listener reads item when the tap happens, not when it is set, so after a rebind
            // it reports the row's current Attribute. A null item sends nothing.
            root.setOnClickListener {
                item?.let { callBack.invoke(it) }
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.bindingInflate(R.layout.item_no_list_selected_filter) as ItemNoListSelectedFilterBinding
    }
}
