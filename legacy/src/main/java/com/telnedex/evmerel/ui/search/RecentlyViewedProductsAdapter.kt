/*
 * Lists products by their first image, loaded through Picasso. updateList swaps the contents of
 * list and redraws every row. Each holder sets its image and delete listeners once, and each tap
 * resolves the product by the holder's current position.
 */
package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutRecentlyViewProductsItemBinding
import com.telnedex.evmerel.model.primewidgets.response.initialize.Data

/**
 * The recently viewed products of the search screen, each shown by its first image. A tap on the
 * image hands the product to itemClickListener, a tap on its delete icon to onDeleteClick.
 */
class RecentlyViewedProductsAdapter(
    private val itemClickListener: (Data) -> Unit,
    private val onDeleteClick: (Data) -> Unit
) : RecyclerView.Adapter<RecentlyViewedProductsAdapter.ItemHolder>() {

    /**
     * Public and mutable, and binding and both click handlers read it by position. Changing it
     * outside updateList without a notify leaves the rows out of step with the data.
     */
    val list = ArrayList<Data>()

    inner class ItemHolder(
        val binding: LayoutRecentlyViewProductsItemBinding,
        val image: ImageView,
        delete: ImageView
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Both taps read the list at tap time, and getOrNull ignores a tap whose position is
            // NO_POSITION or past the end.
            image.setOnClickListener { list.getOrNull(bindingAdapterPosition)?.let(itemClickListener) }
            delete.setOnClickListener { list.getOrNull(bindingAdapterPosition)?.let(onDeleteClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = LayoutRecentlyViewProductsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val delete = binding.root.findViewById<ImageView>(R.id.ivRecentlyViewedDelete)
        val image = binding.root.findViewById<ImageView>(R.id.ivRecentlyViewedImage)
        return ItemHolder(binding, image, delete)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A product with no images, or with a null images list, goes to the run branch instead of
        // loading.
        list[position].images?.firstOrNull()?.let {
            EvmerelApplication.getPicasso().load(it).fit().centerCrop().into(holder.image)
        } ?: run {
            // The pending load for this recycled view is cancelled before the view is cleared, so
            // an image requested for an earlier row cannot arrive late and appear here.
            EvmerelApplication.getPicasso().cancelRequest(holder.image)
            holder.image.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int = list.size

    fun updateList(products: List<Data>) {
        list.clear()
        list.addAll(products)
        notifyDataSetChanged()
    }
}
