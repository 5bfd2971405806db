/*
 * Shows sub-category menus in a RecyclerView and hands a tapped menu to the constructor's
 * listener. setList copies new items into the adapter's list and redraws every row, and binding
 * stores each row's menu in the data binding for the holder's click handler to read.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemSubCategoryBinding
import com.telnedex.evmerel.model.CmsMenu

class SubCategoryAdapter(private val clickListener: (CmsMenu) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = arrayListOf<CmsMenu>()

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
        // Only an else branch exists, so every view type gets the same sub-category layout.
        return when (viewType) {
            else -> {
                val binding = ItemSubCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding, clickListener)
            }
        }
    }

    class ItemHolder(
        val binding: ItemSubCategoryBinding,
        private val clickListener: (CmsMenu) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder and reading the binding at tap time, so a recycled row
            // reports its current menu; an unbound row ignores taps.
            binding.root.setOnClickListener {
                binding.banner?.let { it1 -> clickListener.invoke(it1) }
            }
        }

        fun bind(data: CmsMenu) {
            binding.banner = data
        }
    }

    fun setList(value: ArrayList<CmsMenu>) {
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    /**
     * Hands out the adapter's own list rather than a copy.
     */
    fun getList() = list
}
