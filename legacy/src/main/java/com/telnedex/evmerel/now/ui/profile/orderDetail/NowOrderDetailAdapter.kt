/*
 * Shows a Now order as a list of status groups, each row holding its own nested product list.
 * updateList replaces all groups and redraws every row. onBindViewHolder hands the group and its
 * return code to the row binding and the group's products to that row's
 * NowOrderDetailProductItemAdapter. Product and image taps pass through to the inner adapter,
 * while the return text calls orderClickListener directly.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemsBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup

private const val TAG = "OrderDetailAdapter"

/**
 * The status groups of a Now order (cargo status, return code), each with its own product rows.
 * addToCartFun is kept for the rows; the Now rows show no add-to-cart action. A group's return row
 * hands on to orderClickListener's onOrderReturn.
 */
class NowOrderDetailAdapter(
    private val productClickFun: (Item) -> Unit,
    private val addToCartFun: (UIOrderProductItem) -> Unit,
    private val imageClick: (Int, Product?, String, Double, ImageView) -> Unit,
    private val orderClickListener: NowOrderDetailProductAdapter.OrderClickListener
) : RecyclerView.Adapter<NowOrderDetailAdapter.GroupHolder>() {

    private val items = ArrayList<UIOrderStatusGroup>()

    inner class GroupHolder(val binding: LayoutNowOrderDetailItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each holder owns one inner adapter for its whole life, so rebinding to another group
        // only swaps that adapter's list.
        val productAdapter = NowOrderDetailProductItemAdapter(productClickFun, imageClick)

        init {
            binding.rvOrderDetailItem.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvOrderDetailItem.adapter = productAdapter
            // The return tap concerns the whole order, so no OrderItem is passed.
            binding.tvReturnRequest.setOnClickListener { orderClickListener.onOrderReturn(it, null) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(LayoutNowOrderDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = items[position]
        holder.binding.uiOrderStatus = group
        holder.binding.returnCode = group.returnCode
        holder.productAdapter.updateList(group.uiOrderProductItems)
        // Applies the new values now rather than on the next frame, so a recycled row is not drawn
        // with the previous group's data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<UIOrderStatusGroup>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
