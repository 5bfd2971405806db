/*
 * Shows a banner image above a wrapping grid of category entries, each of which opens a url. init
 * configures everything once: a horizontal Flexbox layout manager justified from the start edge, a
 * drawable divider in both directions, and the banner click handler. bind stores the model in
 * cmsData, and the banner click reads cmsData back when the tap happens.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.HomeWidgetSurpriseDiscountInBasketBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.adapter.ItemSurpriseDiscountBasketAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet

class HomeItemSurpriseDiscountBasket(
    val binding: HomeWidgetSurpriseDiscountInBasketBinding,
    homeClickListener: HomePageAdapter.HomeClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Each click on a category entry is passed unchanged to onUrlClick.
     */
    val adapter = ItemSurpriseDiscountBasketAdapter(
        {
            homeClickListener.onUrlClick(it)
        }
    )

    init {
        binding.rvItemCategory.adapter = adapter
        binding.rvItemCategory.layoutManager =
            FlexboxLayoutManager(binding.root.context, RecyclerView.HORIZONTAL).apply {
                justifyContent = JustifyContent.FLEX_START
            }
        // setDrawable runs only when the drawable resource resolves to a non-null value.
        val itemDecoration = FlexboxItemDecoration(binding.root.context).apply {
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_circle_white)
                ?.let { setDrawable(it) }
            setOrientation(FlexboxItemDecoration.BOTH)
        }
        binding.rvItemCategory.addItemDecoration(itemDecoration)
        binding.ivMainCategory.setOnClickListener {
            // A tap before any bind finds cmsData null and does nothing. The analytics label and
            // index both come from plusOne of bindingAdapterPosition, read at the time of the tap.
            binding?.cmsData?.let {
                homeClickListener?.onUrlClick(it.url.safeGet())
                AnalyticManager.eventSelectPromotion(
                    "Mid Banner | ${
                        bindingAdapterPosition.plusOne()
                    }",
                    binding.cmsData?.title,
                    binding.cmsData?.mobileImage,
                    bindingAdapterPosition.plusOne(), FirebaseAnalyticsManager.BnrSections.Evmerel
                )
            }
        }

    }

    fun bind(data: CmsWidgetModel) {
        binding?.cmsData = data
        adapter.parentIndex = bindingAdapterPosition.plusOne()
        data.items?.let {
            adapter.updateList(it)
        }
    }
}
