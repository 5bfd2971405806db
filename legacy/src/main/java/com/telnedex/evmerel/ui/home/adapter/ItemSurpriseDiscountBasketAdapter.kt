/*
 * Shows the surprise discount buttons from a list that updateList replaces as a whole. A click
 * reads the holder's current position and passes that item's url to onItemClick. It then logs a
 * select-promotion event labelled with parentIndex and plusOne of that position.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutSurpriseDiscountInBasketBtnItemBinding
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * Buttons of the surprise discount widget; a click opens the button's url.
 */
class ItemSurpriseDiscountBasketAdapter(
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ItemSurpriseDiscountBasketAdapter.SurpriseDiscountItemViewHolder>() {

    /**
     * Owned by the adapter: updateList copies the items in, so later changes to the caller's list
     * do not reach it.
     */
    private val list = arrayListOf<CmsItemModel>()
    /**
     * Used only in the analytics label; it stays 0 until the owner sets it.
     */
    var parentIndex: Int = 0

    class SurpriseDiscountItemViewHolder(val binding: LayoutSurpriseDiscountInBasketBtnItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurpriseDiscountItemViewHolder {
        val binding = LayoutSurpriseDiscountInBasketBtnItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SurpriseDiscountItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurpriseDiscountItemViewHolder, position: Int) {
        holder.binding.cmsItem = list[position]
        holder.binding.root.setOnClickListener {
            // The position is read at click time rather than taken from the bind, because rows can
            // shift; a row that is gone or still pending gives NO_POSITION and the click is
            // dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = list[holder.bindingAdapterPosition]
                onItemClick(item.url.safeGet())
                AnalyticManager.eventSelectPromotion(
                    "Mid Banner | $parentIndex - ${holder.bindingAdapterPosition.plusOne()}",
                    item.title,
                    item.image,
                    holder.bindingAdapterPosition.plusOne(),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun updateList(items: List<CmsItemModel>) {
        list.clear()
        list.addAll(items)
        // No diff is run, so every row rebinds on each update.
        notifyDataSetChanged()
    }
}
