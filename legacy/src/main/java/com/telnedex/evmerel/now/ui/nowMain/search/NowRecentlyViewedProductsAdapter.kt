package com.telnedex.evmerel.now.ui.nowMain.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowRecentlyViewProductsItemBinding
import com.telnedex.evmerel.model.primewidgets.response.initialize.Data

/**
 * The recently viewed products on the Now search screen, each shown by its first image. A tap on
 * the image hands the product to onClick, a tap on its delete icon to onDelete.
 */
class NowRecentlyViewedProductsAdapter(
    private val onClick: (Data) -> Unit,
    private val onDelete: (Data) -> Unit
) : RecyclerView.Adapter<NowRecentlyViewedProductsAdapter.ItemHolder>() {

    val list = ArrayList<Data>()

    inner class ItemHolder(val binding: LayoutNowRecentlyViewProductsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivRecentlyProduct.setOnClickListener {
                list.getOrNull(bindingAdapterPosition)?.let(onClick)
            }
            binding.ivDeleteRecentlyProduct.setOnClickListener {
                list.getOrNull(bindingAdapterPosition)?.let(onDelete)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutNowRecentlyViewProductsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.url = list[position].images?.firstOrNull()
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    fun updateList(products: List<Data>) {
        list.clear()
        list.addAll(products)
        notifyDataSetChanged()
    }
}
