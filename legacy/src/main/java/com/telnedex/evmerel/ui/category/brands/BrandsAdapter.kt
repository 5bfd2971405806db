/*
 * Shows brands in a RecyclerView as two kinds of rows: letter headers and brand rows. Each item's
 * type ordinal is its view type. That value chooses the binding in onCreateViewHolder and the bind
 * method in onBindViewHolder. Tapping a brand row passes that item to the onBrandClicked callback.
 */
package com.telnedex.evmerel.ui.category.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.telnedex.evmerel.databinding.ItemBrandsBinding
import com.telnedex.evmerel.databinding.ItemBrandsHeaderBinding

@StabilityInferred(parameters = 0)
class BrandsAdapter(
        val onBrandClicked: (BrandsItem.Brand) -> Unit
) : ListAdapter<BrandsItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(emptyDiffCallback) {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is the ordinal returned by getItemViewType, so every BrandsItemType value
        // needs a branch here, and any other value throws.
        val holder = if (viewType == BrandsItemType.HEADER.ordinal) {
            val itemHeaderBinding = ItemBrandsHeaderBinding.inflate(layoutInflater, parent, false)
            BrandsViewHolder.Header(itemHeaderBinding)
        } else if (viewType == BrandsItemType.BRAND.ordinal) {
            val itemBrandsBinding = ItemBrandsBinding.inflate(layoutInflater, parent, false)
            BrandsViewHolder.Brand(itemBrandsBinding)
        } else {
            throw RuntimeException("Not suportted view holder= $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the holder having been created for this position's type; a Header
        // holder paired with a non-Header item would throw ClassCastException.
        if (holder is BrandsViewHolder.Header) {
            bindHeaderItem(holder, getItem(position) as BrandsItem.Header)
        } else if (holder is BrandsViewHolder.Brand) {
            bindBrandItem(holder, getItem(position) as BrandsItem.Brand)
        }
    }

    private fun bindHeaderItem(holder: BrandsViewHolder.Header, item: BrandsItem.Header) {
        holder.binding.tvHeader.text = item.letter
    }

    private fun bindBrandItem(holder: BrandsViewHolder.Brand, item: BrandsItem.Brand) {
        holder.binding.tvBrand.text = item.brandName

        // The listener is reset on every bind so a recycled row reports the item it currently
        // shows, not the one it was first bound to.
        holder.binding.root.setOnClickListener {
            onBrandClicked.invoke(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }
}
