/*
 * Shows campaign products with a heart icon whose state follows the favourites list kept in client
 * preferences. Lists arrive through updateList and are held by an AsyncListDiffer, so binding and
 * getItemCount read the same snapshot. Taps on the image go to onItemClick. Taps on the heart
 * switch the icon and then call onClickFav.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.LayoutItemCampaignProductWidgetBinding
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.ext.safeGet

class ItemCampaignProductsAdapter(
    private val onItemClick: (View, CmsProductModel) -> Unit,
    private val onClickFav: (CmsProductModel) -> Unit,
    private val bannerTypeName: String
) : RecyclerView.Adapter<ItemCampaignProductsAdapter.CampaignProductItemViewHolder>() {

    // Items are never treated as the same, so every submitted list rebinds all rows
    private val differCallback = object : DiffUtil.ItemCallback<CmsProductModel>() {
        override fun areItemsTheSame(oldItem: CmsProductModel, newItem: CmsProductModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CmsProductModel, newItem: CmsProductModel): Boolean {
            return false
        }
    }

    /**
     * Owns the current list. submitList diffs off the main thread and updates this adapter when it
     * finishes, so currentList can lag behind the latest updateList call.
     */
    private val differ = AsyncListDiffer(this, differCallback)
    var parentIndex: Int = 0

    class CampaignProductItemViewHolder(val binding: LayoutItemCampaignProductWidgetBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: CampaignProductItemViewHolder, position: Int) {
        holder.binding.product = differ.currentList[position]

        /**
         * Favourite state is read fresh from preferences on each bind, so a rebind after a change
         * shows the current state.
         */
        val favlist = EvmerelApplication.clientPreferences.favoriteList.products
        if (favlist?.contains(differ.currentList[position].productId.safeGet()) == true) {
            holder.binding.ivFav.playForward(true)
        } else {
            holder.binding.ivFav.playReverse(true)
        }

        /**
         * The icon is flipped from the state before the tap. This adapter never changes the stored
         * favourites itself; that is left to onClickFav.
         */
        holder.binding.ivFav.setOnClickListener {
            // NO_POSITION means the row is being removed or the data is changing, so the tap is
            // dropped.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val favlist = EvmerelApplication.clientPreferences.favoriteList.products
                if (favlist?.contains(differ.currentList[position].productId.safeGet()) == true) {
                    holder.binding.ivFav.playReverse()
                } else {
                    holder.binding.ivFav.playForward()
                }
                onClickFav(differ.currentList[holder.layoutPosition])
            }
        }

        holder.binding.ivProduct.setOnClickListener {
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(it, differ.currentList[holder.layoutPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignProductItemViewHolder {
        val binding =
            LayoutItemCampaignProductWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignProductItemViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * With the callback above, every submitted list is applied as removals plus insertions, never
     * as moves or changes.
     */
    fun updateList(list: List<CmsProductModel>) {
        differ.submitList(list)
    }
}
