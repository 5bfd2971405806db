/*
 * Shows a user's orders in a RecyclerView through BaseAdapter, where each item's own viewType
 * picks either a notice header filled from RemoteConfigUtil or an order row. Order rows show code,
 * date, a formatted total, an image and an item count. A click listener is attached when a row is
 * created and reads back the model bound to that row. setList copies the given list into the
 * internal list that getItems exposes, submits that list and then forces a full redraw.
 */
package com.telnedex.evmerel.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.HeaderNoticeBinding
import com.telnedex.evmerel.databinding.ItemUserOrderBinding
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.isNullableEqual
import com.squareup.picasso.Picasso

class UserOrderAdapter(
    private val onUserOderClickCallback: (UserOrder) -> Unit
) : BaseAdapter<UserOrder>(diffCallback) {

    companion object {
        /**
         * Items match by id alone. Contents count as equal when both createTime and orderCode
         * match under isNullableEqual, so a change only in total, image or item count does not
         * mark the row as changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UserOrder>() {
            override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder) =
                isNullableEqual(oldItem.createTime, newItem.createTime) &&
                        isNullableEqual(oldItem.orderCode, newItem.orderCode)
        }
    }

    /**
     * Holds the list last passed to setList; getItems returns this same backing list typed as
     * read-only.
     */
    private val mutableItems = ArrayList<UserOrder>()
    fun getItems(): List<UserOrder> = mutableItems

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        if ((binding) is HeaderNoticeBinding) {
            (binding).tvHeaderText.text = RemoteConfigUtil.showNoticeOrderList
        } else if (binding is ItemUserOrderBinding) {
            // The model is stored on the binding so the click listener set in createBinding can
            // read it back.
            binding.model = getItem(position)
            binding.tvOrderNo.text = getItem(position).orderCode
            binding.tvOrderDate.text = getItem(position).createTime
            // For example, totalAmount 12.5 gives "Toplam: 12.50 TL"; String.format uses the
            // default locale, so the decimal separator may be a comma.
            binding.tvOrderTotal.text = "Toplam: ${String.format("%.2f", getItem(position).totalAmount)} TL"
            Picasso.get().load(getItem(position).imageUrl).placeholder(R.drawable.no_image)
                .into((binding).ivOrder)
            binding.tvItemCount.text = "${getItem(position).orderItemCount} Ürün"
        }
    }

    // View type 1 is the notice header, 2 is an order row
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            2 -> {
                (parent.bindingInflate(R.layout.item_user_order) as ItemUserOrderBinding).also {
                    // The listener captures the binding rather than a position, so it always sends
                    // whichever model was bound last.
                    it.root.setOnClickListener { _ -> onUserOderClickCallback(it.model!!) }
                }
            }
            1 -> {
                parent.bindingInflate(R.layout.header_notice) as HeaderNoticeBinding
            }
            else -> {
                // Any viewType other than 1 or 2 throws here.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    fun setList(list: List<UserOrder>) {
        mutableItems.clear()
        mutableItems.addAll(list)
        // notifyDataSetChanged rebinds every row whatever the diff finds.
        submitList(mutableItems)
        notifyDataSetChanged()
    }

}
