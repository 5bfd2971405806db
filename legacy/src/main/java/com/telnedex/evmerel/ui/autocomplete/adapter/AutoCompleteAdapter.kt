/*
 * Shows autocomplete results in a RecyclerView, where each item's integer type picks both the row
 * layout and the view holder. Items of type 0 are section headers, which the sticky-header
 * listener methods use to pin the current section's title above the list. setList replaces the
 * whole list and rebinds every row. The brand, category and product holders send clicks to the
 * constructor callback, and promotion items reuse the category layout and holder.
 */
package com.telnedex.evmerel.ui.autocomplete.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kodmap.library.kmrecyclerviewstickyheader.KmStickyListener
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.repository.model.response.AutoCompleteResultItem
import com.telnedex.evmerel.utils.Utils

class AutoCompleteAdapter(
    private val onItemClickListener: (View, AutoCompleteResultItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), KmStickyListener {

    /**
     * These values must match the type field of each item, because getItemViewType returns that
     * field unchanged; any other value makes onCreateViewHolder throw.
     */
    companion object {
        const val AUTO_COMPLETE_HEADER = 0
        const val AUTO_COMPLETE_BRAND = 1
        const val AUTO_COMPLETE_CATEGORY = 2
        const val AUTO_COMPLETE_PRODUCT = 3
        const val AUTO_COMPLETE_PROMOTION = 4
    }

    private val autoCompleteItemList: MutableList<AutoCompleteResultItem> = mutableListOf()

    /**
     * Fills the pinned header with the name of the header item at headerPosition, the same text
     * HeaderViewHolder shows in the list.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        header.findViewById<TextView>(R.id.tv_header)
            ?.text = autoCompleteItemList[headerPosition].name
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_autocomplete_header
    }

    /**
     * Walks backwards from itemPosition to the nearest header above index 0 and falls back to 0 if
     * none is found. For example, with headers at 0 and 4, item 6 checks 6, 5 and 4 and returns 4,
     * while item 2 checks 2 and 1 and returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var i = itemPosition
        while (i > 0) {
            if (this.isHeader(i)) {
                headerPosition = i
                break
            }
            i -= 1
        }
        return headerPosition
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Type 0 is the same value as AUTO_COMPLETE_HEADER, so header rows and sticky headers come
        // from the same items.
        return autoCompleteItemList[itemPosition].type == 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == -1)
            return

        when (getItemViewType(position)) {
            AUTO_COMPLETE_HEADER -> (holder as HeaderViewHolder).bind(
                autoCompleteItemList[position]
            )
            AUTO_COMPLETE_BRAND -> (holder as BrandViewHolder).bind(
                autoCompleteItemList[position]
            )
            AUTO_COMPLETE_CATEGORY -> (holder as CategoryViewHolder).bind(
                autoCompleteItemList[position]
            )
            AUTO_COMPLETE_PRODUCT -> (holder as ProductViewHolder).bind(
                autoCompleteItemList[position]
            )
            // Promotion items bind through CategoryViewHolder because onCreateViewHolder builds
            // that holder for this type.
            AUTO_COMPLETE_PROMOTION -> (holder as CategoryViewHolder).bind(
                autoCompleteItemList[position]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return when (viewType) {
            AUTO_COMPLETE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_header, parent, false)
                HeaderViewHolder(view)
            }
            AUTO_COMPLETE_BRAND -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_brand, parent, false)
                BrandViewHolder(view)
            }
            AUTO_COMPLETE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_category, parent, false)
                CategoryViewHolder(view)
            }
            AUTO_COMPLETE_PRODUCT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_product, parent, false)
                ProductViewHolder(view)
            }
            AUTO_COMPLETE_PROMOTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autocomplete_category, parent, false)
                CategoryViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged rebinds every row rather than
     * animating changes.
     */
    fun setList(newList: List<AutoCompleteResultItem>?) {
        autoCompleteItemList.clear()
        autoCompleteItemList.addAll(newList ?: listOf())
        notifyDataSetChanged()
    }

    /**
     * This holder sets no click listener, so tapping a header row does nothing.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHeader = itemView.findViewById<TextView>(R.id.tv_header)

        fun bind(item: AutoCompleteResultItem) {
            tvHeader!!.text = item.name
        }
    }

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBrand: TextView = itemView.findViewById<TextView>(R.id.tvBrand)!!

        init {
            // The item is looked up by adapterPosition when the click happens, so it reflects the
            // current list after setList. The NO_POSITION check skips clicks while the holder has
            // no valid position.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClickListener.invoke(itemView, autoCompleteItemList[adapterPosition]) }
        }

        fun bind(item: AutoCompleteResultItem) {
            tvBrand.text = item.name
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory: TextView = itemView.findViewById<TextView>(R.id.tvCategory)!!

        init {
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClickListener.invoke(itemView, autoCompleteItemList[adapterPosition]) }
        }

        fun bind(item: AutoCompleteResultItem) {
            tvCategory.text = item.name
        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProduct: ImageView = itemView.findViewById<ImageView>(R.id.ivProduct)!!
        var tvDisplayName: TextView = itemView.findViewById<TextView>(R.id.tvDisplayName)!!
        var tvPrice: TextView = itemView.findViewById<TextView>(R.id.tvPrice)!!

        init {
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClickListener.invoke(itemView, autoCompleteItemList[adapterPosition]) }
        }

        fun bind(item: AutoCompleteResultItem) {
            // Only the first image is loaded, scaled to the view's bounds and cropped to fill it.
            if (item.images != null && item.images!!.size > 0) {
                EvmerelApplication.getPicasso().load(item.images!![0]).fit()
                    .centerCrop().into(ivProduct)
            } else {
                // For recycled holders, cancelling the pending load and clearing the drawable
                // stops an earlier product's image from appearing or arriving late.
                EvmerelApplication.getPicasso().cancelRequest(ivProduct)
                ivProduct.setImageDrawable(null)
            }
            tvDisplayName.text = item.name
            // A product must have a price, because the non-null assertion throws if price is null;
            // the value is converted to Double before formatting.
            tvPrice.text = Utils.formatPrice(item.price!!.toDouble())
        }
    }

    override fun getItemCount(): Int {
        return autoCompleteItemList.size
    }

    /**
     * The item's type is returned unchanged, which lets RecyclerView reuse holders only between
     * rows of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return autoCompleteItemList[position].type
    }
}
