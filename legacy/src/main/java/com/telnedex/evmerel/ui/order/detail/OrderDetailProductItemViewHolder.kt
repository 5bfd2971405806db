package com.telnedex.evmerel.ui.order.detail

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.utils.ext.showStrikeThrough

/**
 * One product row of an order group. A tap on the row opens the product; the evaluate link,
 * shown only for rateable products, hands the product on as an evaluation item.
 */
class OrderDetailProductItemViewHolder(
    private val binding: LayoutOrderDetailItemBinding,
    private val onProductDetailClick: (Int, Product, String, Double, ImageView) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIOrderProductItem, onItemClick: (Item) -> Unit) {
        binding.productItem = item
        binding.executePendingBindings()
        binding.tvStrikePrice.showStrikeThrough()
        binding.clProductLayout.setOnClickListener {
            val product = Product().apply { id = item.productId }
            onProductDetailClick(item.productId, product, item.imgUrl, item.actualPrice, binding.imageView9)
        }
        binding.tvProductEva.setOnClickListener {
            onItemClick(
                Item(
                    orderId = item.orderId,
                    orderItemId = item.orderItemId,
                    productId = item.productId,
                    imageUrl = item.imgUrl,
                    productName = item.productName,
                    brand = item.brand,
                    productColor = item.color,
                    productSize = item.size,
                )
            )
        }
    }
}

/**
 * Rows are the same order item when orderItemId matches, and unchanged when equal.
 */
class OrderDetailProductItemDiffCallback : DiffUtil.ItemCallback<UIOrderProductItem>() {
    override fun areItemsTheSame(oldItem: UIOrderProductItem, newItem: UIOrderProductItem): Boolean =
        oldItem.orderItemId == newItem.orderItemId

    override fun areContentsTheSame(oldItem: UIOrderProductItem, newItem: UIOrderProductItem): Boolean =
        oldItem == newItem
}
