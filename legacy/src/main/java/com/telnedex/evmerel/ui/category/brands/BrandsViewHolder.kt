/*
 * Wraps the view binding of each brands row kind in a RecyclerView holder, with one subclass for
 * the header layout and one for the brand layout.
 */
package com.telnedex.evmerel.ui.category.brands

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.ItemBrandsBinding
import com.telnedex.evmerel.databinding.ItemBrandsHeaderBinding

sealed class BrandsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    class Header(val binding: ItemBrandsHeaderBinding): BrandsViewHolder(binding.root)
    class Brand(val binding: ItemBrandsBinding): BrandsViewHolder(binding.root)
}
