/*
 * Shows a home-page widget whose RecyclerView lists products built from the model's
 * visilabsProducts. The adapter and item decoration are attached once in init. bind then runs for
 * each model and refreshes the data binding, the adapter's parentIndex taken from the holder
 * position, and the product list.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetPopularWeeklyBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemVisilabsProductsAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.show

class HomeItemPopularWeeklyHolder(
    val binding: HomeWidgetPopularWeeklyBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    val adapter = ItemVisilabsProductsAdapter(homeClickListener)

    init {
        binding.rvProducts.adapter = adapter
        binding.rvProducts.addItemDecoration(HomeProductItemDecoration())
    }

    fun bind(data: CmsWidgetModel) {
        // The value passed to show is false whenever visilabsProducts is null or empty.
        binding?.root?.show(!data.visilabsProducts.isNullOrEmpty())
        binding?.data = data
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        data.visilabsProducts?.map {
            it.getCmsProductModel()
        }?.let {
            // The adapter list is replaced only when visilabsProducts is non-null, so a null list
            // leaves the previous products in place.
            adapter.list = ArrayList(it)
        }
    }
}
