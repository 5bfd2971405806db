/*
 * Shows the user's current orders in a RecyclerView as one notice header row plus order rows,
 * picking the layout from each UserOrder's own viewType. setList copies the given orders into
 * items and submits that list to the ListAdapter. The diff callback matches rows by orderId and
 * counts them unchanged while createTimeStr and orderCode agree. createBinding inflates the layout
 * for a view type and wires the row click, and bind fills in either the header text or the row's
 * order.
 */
package com.telnedex.evmerel.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.HeaderNoticeBinding
import com.telnedex.evmerel.databinding.ItemNowOrderListBinding
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.isNullableEqual

class NowUserOrderAdapter(private val onUserOderClickCallback: (UserOrder?) -> Unit, private val trackOrder: (UserOrder) -> Unit) :
    BaseAdapter<UserOrder>(diffCallback) {
    /**
     * Backing list reused by every setList call; this same instance is what gets passed to
     * submitList.
     */
    val items = mutableListOf<UserOrder>()

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        when (binding) {
            is HeaderNoticeBinding -> {
                // The header text is read from RemoteConfigUtil at bind time, so a changed value
                // shows only once the header is rebound.
                binding.tvHeaderText.text = RemoteConfigUtil.showNoticeOrderList
            }
            is ItemNowOrderListBinding -> {
                binding.order = getItem(position)
            }
        }
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserOrder>() {
            override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean =
                oldItem.orderId == newItem.orderId

            // Changes to any other UserOrder field do not mark a row as changed in the diff.
            override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean =
                oldItem.createTimeStr.isNullableEqual(newItem.createTimeStr)
                        && oldItem.orderCode.isNullableEqual(newItem.orderCode)

        }
    }

    // View type 1 is the notice header, 2 is an order row
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = when (viewType) {
        1 -> parent.bindingInflate<HeaderNoticeBinding>(R.layout.header_notice)

        2 -> parent.bindingInflate<ItemNowOrderListBinding>(R.layout.item_now_order_list)
            .apply {
                root.setOnClickListener {
                    // The order is read from the binding at click time, so the callback gets
                    // whatever item the row last bound, or null if none.
                    onUserOderClickCallback.invoke(order)
                }
            }
        else -> throw IllegalArgumentException()
    }

    /**
     * Header rows are UserOrder items too, and any viewType other than 1 or 2 makes createBinding
     * throw.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    fun setList(list: List<UserOrder>) {
        items.clear()
        items.addAll(list)
        submitList(items)
        // Rebinds every visible row, whatever the diff found.
        notifyDataSetChanged()
    }

}
