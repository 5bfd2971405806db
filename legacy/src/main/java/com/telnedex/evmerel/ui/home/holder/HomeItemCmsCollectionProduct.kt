/*
 * Binds a CMS collection widget to a HomePageAdapter.HomeClickListener: its product row, optional
 * background colour, banner and see-all link. The inner adapter and item decoration are set up
 * once per holder. Each bind marks favourite products from client preferences, updates the
 * adapter, and installs click listeners chosen by bannerType.
 */
package com.telnedex.evmerel.ui.home.holder

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.LayoutCmsCollectionsBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemCmsCollectionProductAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeProductItemDecoration
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet

@StabilityInferred(parameters = 0)
class HomeItemCmsCollectionProduct(private val binding: LayoutCmsCollectionsBinding,private val homeClickListener: HomePageAdapter.HomeClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    val adapter = ItemCmsCollectionProductAdapter({ v, p ->
        if (p.url.isNullOrEmpty()) {
            homeClickListener.onProductClick(v, p)
        } else {
            p.url?.let { homeClickListener.onUrlClick(it) }
        }
    }) { product ->
        homeClickListener.onFavClick(product)
    }

    /**
     * Returns a new list holding the same model objects in their order. It only ever sets
     * isFavorited to true, so items not found keep whatever flag they already had.
     */
    private fun checkIsFavorite(list: ArrayList<CmsProductModel>): List<CmsProductModel> {
        val products = arrayListOf<CmsProductModel>()
        list.forEach {
            var isFavorite =
                EvmerelApplication.clientPreferences.favoriteList.products?.contains(it.productId)
                    ?: false
            if (isFavorite) it.isFavorited = isFavorite

            products.add(it)
        }
        return products
    }

    init {
        binding.rvCollectionProduct.adapter = adapter
        binding.rvCollectionProduct.addItemDecoration(HomeProductItemDecoration())
    }

    fun bind(data: CmsWidgetModel) {
        binding.cmsData = data
        adapter.parentIndex = this.bindingAdapterPosition.plusOne()
        data.products?.let {
            adapter.updateList(checkIsFavorite(it))
        }

        // An empty string skips recolouring; a non-empty value that Color.parseColor cannot read
        // throws IllegalArgumentException.
        data.backgroundColor?.let {
            if (it.isNotEmpty())
                binding.clRoot.setBackgroundColor(Color.parseColor(it))
        }

        // Only VIDEO_BANNER wires the cover image, and only when mobileUrl is non-null. Every
        // other bannerType, IMAGE_BANNER included, makes imageView12 open url.
        if (data.bannerType == VIDEO_BANNER) {
            binding.ivVideoCoverImg.setOnClickListener {
                data.mobileUrl?.let { videoUrl ->
                    homeClickListener.onVideoStartClick(videoUrl)
                }
            }
        } else {
            binding.imageView12.setOnClickListener {
                homeClickListener.onUrlClick(data.url.safeGet())
            }
        }

        // When url is null, orEmpty passes an empty string.
        binding.tvAll.setOnClickListener {
            homeClickListener.onUrlClick(data.url.orEmpty())
        }
    }

    companion object{
        const val IMAGE_BANNER = 1
        const val VIDEO_BANNER = 2
    }

}
