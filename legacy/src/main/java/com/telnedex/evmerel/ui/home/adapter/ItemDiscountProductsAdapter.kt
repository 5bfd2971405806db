/*
 * Shows the discount banners of one home-page section. A tap opens the banner's url through
 * HomeClickListener and logs a select-promotion analytics event. setList copies the items and
 * redraws. Each holder keeps the item bound to it and acts on that item when tapped.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemHomeDiscountProductLayoutBinding
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet

class ItemDiscountProductsAdapter(private val homeClickListener: HomePageAdapter.HomeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<CmsItemModel>()
    var parentIndex: Int = 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemDiscountProductsHolder -> holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binder =
            ItemHomeDiscountProductLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // parentIndex is copied into the holder only at creation, so it must be set before rows
        // are created. Holders built earlier keep the old value.
        return ItemDiscountProductsHolder(binder, homeClickListener, parentIndex)
    }

    fun setList(value: ArrayList<CmsItemModel>) {
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ItemDiscountProductsHolder(
        val binding: ItemHomeDiscountProductLayoutBinding,
        private val homeClickListener: HomePageAdapter.HomeClickListener,
        private val parentIndex: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                binding.item?.let {
                    homeClickListener.onUrlClick(it.url.safeGet())
                    // The event names the section by parentIndex and the banner by its adapter
                    // position passed through plusOne. It also sends the banner's text and image.
                    AnalyticManager.eventSelectPromotion(
                        "Sub Category Banners | $parentIndex - ${bindingAdapterPosition.plusOne()}",
                        it.text, it.image,
                        bindingAdapterPosition.plusOne(),
                        FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                }
            }
        }

        fun bind(data: CmsItemModel) {
            binding.item = data
        }
    }
}
