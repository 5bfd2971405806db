/*
 * Builds a vertical stack of banners. bind clears the container and inflates one row per model
 * item, and each row opens its url through the shared click listener.
 */
package com.telnedex.evmerel.ui.home.holder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetVerticalBannersBinding
import com.telnedex.evmerel.databinding.ItemVerticalBannerBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.utils.ext.safeGet

class HomeVerticalBannerHolder(val binding: HomeWidgetVerticalBannersBinding, val homeClickListener: HomePageAdapter.HomeClickListener) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Inflating with attachToParent true appends each row to llParent in item order. An empty or
     * null url makes the action text INVISIBLE, which keeps its space, but the row stays
     * clickable.
     */
    private fun addBanner(model: CmsItemModel) {
        val bind = ItemVerticalBannerBinding.inflate(LayoutInflater.from(itemView.context), binding.llParent, true)
        bind.item = model
        if (model.url.isNullOrEmpty()) {
            bind.tvAction.visibility = View.INVISIBLE

        } else
            bind.tvAction.visibility = View.VISIBLE

        bind.root.setOnClickListener {
            homeClickListener.onUrlClick(model.url.safeGet())
        }
    }

    fun bind(cmsWidgetModel: CmsWidgetModel) {
        // Clearing first keeps rows from a recycled holder's earlier bind from piling up. A null
        // items list leaves the container empty.
        binding.llParent.removeAllViews()
        cmsWidgetModel.items?.forEach {
            addBanner(it)
        }
    }
}
