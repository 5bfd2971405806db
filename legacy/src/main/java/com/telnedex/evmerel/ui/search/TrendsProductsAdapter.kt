/*
 * Keeps the raw trend items and converts each to a Product only while binding, so the shared item
 * layout can show it. Clicks hand back the raw DataXX item, not the converted one. Click targets
 * are looked up by the holder's current position, and getOrNull returns null for NO_POSITION (-1),
 * so a tap on an unbound row is ignored.
 */
package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemTrendProductListBinding
import com.telnedex.evmerel.model.primewidgets.response.initialize.DataXX
import com.telnedex.evmerel.model.primewidgets.response.initialize.toProduct
import com.telnedex.evmerel.utils.ext.showStrikeThrough

/**
 * The trend products of the search screen. A tap on the card hands the product to
 * itemClickListener, a tap on its heart to onFavClick.
 */
class TrendsProductsAdapter(
    private val itemClickListener: (DataXX) -> Unit,
    private val onFavClick: (DataXX) -> Unit
) : RecyclerView.Adapter<TrendsProductsAdapter.ItemHolder>() {

    private val items = ArrayList<DataXX>()

    inner class ItemHolder(val binding: ItemTrendProductListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { items.getOrNull(bindingAdapterPosition)?.let(itemClickListener) }
            binding.ivFav.setOnClickListener { items.getOrNull(bindingAdapterPosition)?.let(onFavClick) }
            binding.tvStrikePrice.showStrikeThrough()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemTrendProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // toProduct runs on every bind, so scrolling repeats the conversion; items keeps no
        // converted copy.
        holder.binding.item = items[position].toProduct()
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<DataXX>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
