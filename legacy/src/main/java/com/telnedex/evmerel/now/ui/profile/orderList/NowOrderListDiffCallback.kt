/*
 * Lets AsyncListDiffer treat orders with the same orderId as one row and rebind it only when
 * equals reports a change.
 */
package com.telnedex.evmerel.now.ui.profile.orderList

import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.model.UserOrder

class NowOrderListDiffCallback : DiffUtil.ItemCallback<UserOrder>() {

    override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
        return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
        return oldItem == newItem
    }
}
