/*
 * Shows mini banners in a RecyclerView and hands a tapped banner to the constructor's listener.
 * setList copies new items into the adapter's own list and redraws every row, and each bind stores
 * the row's banner in the data binding, where the holder's one click handler reads it.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemCategoryBannerBinding
import com.telnedex.evmerel.model.CmsMiniBanner

class MiniBannerAdapter(private val clickListener: (CmsMiniBanner) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = arrayListOf<CmsMiniBanner>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHolder -> {
                holder.bind(list[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val binding = ItemCategoryBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding, clickListener)
            }
        }
    }

    class ItemHolder(
        val binding: ItemCategoryBannerBinding,
        private val clickListener: (CmsMiniBanner) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; since holders are reused, a tap reads whichever banner was
            // bound last, and a tap before any bind does nothing.
            binding.root.setOnClickListener {
                binding.banner?.let { it1 -> clickListener.invoke(it1) }
            }
        }

        fun bind(data: CmsMiniBanner) {
            binding.banner = data
        }
    }

    fun setList(value: ArrayList<CmsMiniBanner>) {
        // The items are copied, so later changes to the passed list do not reach the adapter.
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    /**
     * Returns the live internal list, so changing it without a notify call leaves rows stale.
     */
    fun getList() = list
}
