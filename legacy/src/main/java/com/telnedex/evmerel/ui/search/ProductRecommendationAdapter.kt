/*
 * Holds its own copy of the matched products and binds each one to the shared item layout through
 * data binding. updateList replaces the whole list and redraws every row.
 */
package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemTrendProductListBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.utils.ext.showStrikeThrough

/**
 * Products that match what is typed in the search. A tap on the card hands the product to
 * itemClickListener, a tap on its heart to onFavClick.
 */
class ProductRecommendationAdapter(
    private val itemClickListener: (Product) -> Unit,
    private val onFavClick: (Product) -> Unit
) : RecyclerView.Adapter<ProductRecommendationAdapter.ItemHolder>() {

    private val items = ArrayList<Product>()

    inner class ItemHolder(val binding: ItemTrendProductListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Both listeners read the binding's item variable. A holder therefore reports the
            // product it last bound, and does nothing before its first bind.
            binding.root.setOnClickListener { binding.item?.let(itemClickListener) }
            binding.ivFav.setOnClickListener { binding.item?.let(onFavClick) }
            binding.tvStrikePrice.showStrikeThrough()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemTrendProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.item = items[position]
        // Applies the new item at once, so the row shows it in this pass instead of after a
        // deferred binding.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<Product>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
