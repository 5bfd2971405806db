/*
 * Shows category titles and tracks selection through each item's isSelected flag. setList replaces
 * the contents and redraws every row. A tap clears the flag on every item, sets it on the tapped
 * one, redraws, and then passes that item to itemClick.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemHomeCategoryTitleBinding
import com.telnedex.evmerel.model.cms.CmsItemModel

class ItemCategoryTitleAdapter(private val itemClick: (item: CmsItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<CmsItemModel>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemTitleHolder -> holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binder =
            ItemHomeCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTitleHolder(binder)
    }

    /**
     * The items are copied into list, so later edits to the caller's list do not reach the adapter
     * unless setList is called again.
     */
    fun setList(value: ArrayList<CmsItemModel>) {
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ItemTitleHolder(val binding: ItemHomeCategoryTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                binding.data?.let {
                    //reset all items before selecting the clicked one
                    for (item in list)
                        item.isSelected = false

                    it.isSelected = true
                    notifyDataSetChanged()
                    itemClick.invoke(it)

                }
            }
        }

        fun bind(data: CmsItemModel) {
            binding.data = data
            // Copies the flag set by the click handler to the title view's activated state on each
            // bind.
            binding.tvTitle.isActivated = data.isSelected
        }
    }
}
