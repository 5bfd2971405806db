/*
 * Nested adapter that lists one group's UIOrderProductItem entries through an AsyncListDiffer
 * using OrderDetailProductItemDiffCallback. The product-detail callback is fixed into each holder
 * when the holder is created, while the item-click callback is handed to holder.bind on every
 * bind.
 */
package com.telnedex.evmerel.ui.order.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem

private const val TAG = "OrderDetailProductItemA"

class OrderDetailProductItemAdapter(
    val onItemClick: (Item) -> Unit,
    val onProductDetailClick: (Int, Product, String, Double, ImageView) -> Unit,
) : RecyclerView.Adapter<OrderDetailProductItemViewHolder>() {

    val differCallback = OrderDetailProductItemDiffCallback()
    val differ = AsyncListDiffer(this, differCallback)


    /**
     * Called by OrderDetailAdapter each time its row binds; notifyDataSetChanged rebinds all
     * products right away, besides the differ's own updates.
     */
    fun updateList(orderDetailProductItemList: List<UIOrderProductItem>) {
        differ.submitList(orderDetailProductItemList)
        this@OrderDetailProductItemAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderDetailProductItemViewHolder {
        val binding =
            LayoutOrderDetailItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return OrderDetailProductItemViewHolder(binding, onProductDetailClick)
    }

    override fun onBindViewHolder(holder: OrderDetailProductItemViewHolder, position: Int) {
        holder.bind(differ.currentList[position], onItemClick)
    }

    /**
     * Counts the differ's current list, so the count changes only once a submitted list has become
     * current.
     */
    override fun getItemCount(): Int = differ.currentList.size
}
