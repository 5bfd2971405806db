/*
 * Binds CMS product models to product cards and forwards their taps to a
 * HomePageAdapter.HomeClickListener. Each holder wires its card tap once in init, then sets the
 * product and favourite icon on every bind. A card tap logs a recommendation analytics event when
 * qs is present. It then opens url, or opens the product itself when url is null or empty.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.ItemHomeVisilabsProductBinding
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse

@StabilityInferred(parameters = 0)
class ItemVisilabsProductsAdapter(private val homeClickListener: HomePageAdapter.HomeClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var parentIndex = 0

    /**
     * The setter copies value before clearing, so assigning the same list instance back does not
     * wipe the items it is about to copy. Each assignment redraws every row.
     */
    var list: ArrayList<CmsProductModel> = arrayListOf()
        get() = field
        set(value) {
            val items = value.toList()
            field.clear()
            field.addAll(items)
            notifyDataSetChanged()
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the holder type built by onCreateViewHolder is bound here; any other holder type
        // would be left unbound.
        when (holder) {
            is ItemVisilabsProductsHolder -> {
                holder.bind(list[position])

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemVisilabsProductsHolder(
            binding = ItemHomeVisilabsProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            homeClickListener
        )

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ItemVisilabsProductsHolder(
        val binding: ItemHomeVisilabsProductBinding,
        private val homeClickListener: HomePageAdapter.HomeClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // This listener is set once per holder and reads binding.product at tap time, so it
            // follows whichever product the recycled holder last bound. A tap before the first
            // bind does nothing.
            binding.root.setOnClickListener {
                binding.product?.let { p ->
                    if (!p.qs.isNullOrEmpty()) {
                        p.qs.safeGet()
                            .let { qs -> AnalyticManager.eventRelatedRecommendProductClicked(qs) }
                    }
                    if (p.url.isNullOrEmpty()) {
                        homeClickListener.onProductClick(it, p)
                    } else {
                        homeClickListener.onUrlClick(p.url ?: "")
                    }
                }
            }
        }


        fun bind(data: CmsProductModel) {
            binding.product = data
            val fav =
                EvmerelApplication.clientPreferences.favoriteList.products?.contains(data.productId.safeGet())
                    ?: false
            if (fav)
                binding.ivFav.playForward(true)
            else
                binding.ivFav.playReverse(true)

            binding.ivFav.setOnClickListener {
                // The favourite list is read again at tap time instead of reusing the value from
                // bind, so the animation starts from the current state before onFavClick is
                // called. Taps on a holder with no adapter position are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    val fav =
                        EvmerelApplication.clientPreferences.favoriteList.products?.contains(data.productId.safeGet())
                            ?: false

                    if (fav)
                        binding.ivFav.playReverse()
                    else
                        binding.ivFav.playForward()

                    homeClickListener.onFavClick(data)
                }
            }
        }

    }
}
