/*
 * Shows a three-banner home widget. bind copies a widget model's big, left and right items into
 * three included slot layouts. Click listeners are set once in init. At click time they read
 * whichever item is bound, open its url through the shared click listener and log a promotion
 * selection for that slot.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetTripleBannerBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

class HomeItemTripleBanner(val binding: HomeWidgetTripleBannerBinding, homeClickListener: HomePageAdapter.HomeClickListener) : RecyclerView.ViewHolder(binding.root) {

    init {

        // Listeners are attached once per holder, not on each bind, so they read the slot's item
        // and bindingAdapterPosition only when tapped. An unbound or null item makes the tap do
        // nothing. The label joins the position, passed through plusOne, with the fixed slot
        // number 1.
        binding.itemFirst.root.setOnClickListener {
            binding.itemFirst.item?.let {
                homeClickListener.onUrlClick(it.url)
                AnalyticManager.eventSelectPromotion(
                    "Suggestions Banners | ${bindingAdapterPosition.plusOne()} - ${1}",
                    it.title,
                    it.image,
                    1,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )

            }
        }
        // This slot follows the first slot's flow but uses slot number 2 in both the label and the
        // index argument.
        binding.itemSecond.root.setOnClickListener {
            binding.itemSecond.item?.let {
                homeClickListener.onUrlClick(it.url)
                AnalyticManager.eventSelectPromotion(
                    "Suggestions Banners | ${bindingAdapterPosition.plusOne()} - ${2}",
                    it.title,
                    it.image,
                    2,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
            }
        }
        binding.itemThird.root.setOnClickListener {
            binding.itemThird.item?.let {
                homeClickListener.onUrlClick(it.url)
                AnalyticManager.eventSelectPromotion(
                    "Suggestions Banners | ${bindingAdapterPosition.plusOne()} - ${3}",
                    it.title,
                    it.image,
                    3,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
            }
        }
    }

    /**
     * The slot mapping is fixed: bigItem fills the first slot, leftItem the second and rightItem
     * the third. A null field leaves that slot's click inert.
     */
    fun bind(data: CmsWidgetModel) {
        binding.itemFirst.item = data.bigItem
        binding.itemSecond.item = data.leftItem
        binding.itemThird.item = data.rightItem
    }
}
