/*
 * Shows the products of one status group and turns taps into callbacks. Rows are bound through the
 * layout's productItem variable. Both click listeners read that variable at tap time, so holders
 * can be reused without rewiring. updateList swaps all rows and redraws them.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailItemBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem

private const val TAG = "OrderDetailProductItemA"

/**
 * The products of one status group of a Now order. The evaluate text hands the row, as an
 * evaluation Item, to productClickFun; the image opens the product through imageClick.
 */
class NowOrderDetailProductItemAdapter(
    private val productClickFun: (Item) -> Unit,
    private val imageClick: (Int, Product?, String, Double, ImageView) -> Unit
) : RecyclerView.Adapter<NowOrderDetailProductItemAdapter.ItemHolder>() {

    private val items = ArrayList<UIOrderProductItem>()

    inner class ItemHolder(val binding: LayoutNowOrderDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are set once per holder; before the first bind productItem is null and a
            // tap does nothing.
            binding.tvProductEva.setOnClickListener {
                binding.productItem?.let { productClickFun(it.toEvaluationItem()) }
            }
            binding.imageView9.setOnClickListener {
                binding.productItem?.let {
                    // Only the id, image URL and actual price reach the image callback; no Product
                    // object exists here, so null is passed.
                    imageClick(it.productId, null, it.imgUrl, it.actualPrice, binding.imageView9)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutNowOrderDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.productItem = items[position]
        // Applies the row at once, so a recycled holder shows the new product before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<UIOrderProductItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

/**
 * Copies the row's ids, image, name, brand, color and size into an Item for the evaluation dialog;
 * Item fields not named here keep their defaults.
 */
private fun UIOrderProductItem.toEvaluationItem() = Item(
    orderId = orderId,
    orderItemId = orderItemId,
    productId = productId,
    imageUrl = imgUrl,
    productName = productName,
    brand = brand,
    productColor = color,
    productSize = size
)
