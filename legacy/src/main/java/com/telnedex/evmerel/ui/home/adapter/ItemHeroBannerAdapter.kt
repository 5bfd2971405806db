/*
 * Feeds a RecyclerView of hero banners built from CMS items, creating one HomeHeroBanner holder
 * per item. The owner sets parentIndex and assigns list. The list setter refills the existing
 * ArrayList and rebinds every row. Each holder keeps its item in the binding. When the action view
 * is tapped, the holder sends the item's url to the shared HomeClickListener and logs a
 * promotion-selection event labelled with parentIndex and the row position.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.ItemHomeHeroBannerBinding
import com.telnedex.evmerel.model.cms.CmsMobileItemModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet

class ItemHeroBannerAdapter(private val homeClickListener: HomePageAdapter.HomeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder and handed to each holder, so holders created before a
     * change keep the old value.
     */
    var parentIndex: Int = 0

    /**
     * The backing field is never reassigned; the setter copies the new contents into the same
     * ArrayList and redraws every row.
     */
    var list :ArrayList<CmsMobileItemModel> = arrayListOf()
        set(value) {
            with(list) {
                clear()
                addAll(value)
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns HomeHeroBanner, so this check always passes.
        if (holder is HomeHeroBanner) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeHeroBanner(
            ItemHomeHeroBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),homeClickListener,parentIndex
        )
    }

    override fun getItemCount(): Int =list.size

    class HomeHeroBanner(val binding: ItemHomeHeroBannerBinding,private val homeClickListener: HomePageAdapter.HomeClickListener,private val parentIndex: Int) :
        RecyclerView.ViewHolder(binding.root) {

            init {
                // Reads binding.item when the tap happens, so it acts on the most recent bind;
                // nothing happens before the first bind.
                binding.tvAction.setOnClickListener {
                    binding.item?.let {
                        homeClickListener.onUrlClick(it.url.safeGet())
                        AnalyticManager.eventSelectPromotion("Hero Banner | $parentIndex - ${bindingAdapterPosition.plusOne()}", it.title, it.image, bindingAdapterPosition.plusOne() ,FirebaseAnalyticsManager.BnrSections.Evmerel)
                    }
                }
            }

        fun bind(data: CmsMobileItemModel) {
            binding.item = data
        }
    }
}
