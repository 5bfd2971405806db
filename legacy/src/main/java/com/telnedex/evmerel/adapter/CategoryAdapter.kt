/*
 * Shows CMS menu entries as category rows and reports taps through clickListener; setList copies
 * the given entries into the adapter's own list and redraws everything.
 */
package com.telnedex.evmerel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemCategoryBinding
import com.telnedex.evmerel.model.CmsMenu

class CategoryAdapter(
    val clickListener: (item: CmsMenu) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<CmsMenu>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewModel(binding)
    }

    fun setList(value: ArrayList<CmsMenu>) {
        // Copies instead of keeping the caller's list, so later changes by the caller don't alter
        // what the adapter shows until setList is called again.
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = holder as ViewModel
        val item = list[position]
        viewModel.bind(item)
    }

    inner class ViewModel(
        val binding: ItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CmsMenu) {
            binding.item = data
            // The listener is reset on every bind so a recycled row reports the entry it currently
            // shows.
            binding.root.setOnClickListener {
                clickListener(data)
            }
        }
    }
}
