/*
 * Displays a list of MenuItem rows through data binding, with ListAdapter diffing each submitted
 * list off the main thread before updating rows. Rows are matched by categoryId and redrawn when
 * equals reports a change. Each row's click goes to the optional CategoryClickListener with its
 * bind-time position and item, and in subcategory mode row 0 is marked as the "all" entry.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemNowCategoryBinding
import com.telnedex.evmerel.model.MenuItem

class CategoryListAdapter(val isSubCategory: Boolean = false) :
    ListAdapter<MenuItem, CategoryListAdapter.SubItemHolder>(differ) {

    var clickListener: CategoryClickListener? = null

    override fun onBindViewHolder(holder: SubItemHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemHolder {
        val binding = ItemNowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubItemHolder(binding)
    }

    inner class SubItemHolder(val binding: ItemNowCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItem, position: Int) {
            // In a subcategory list the first entry stands for "all"
            binding.isAll = isSubCategory && position == 0
            binding.menuItem = item

            // The listener is read when the click happens, so one assigned after binding still
            // receives clicks; the position passed is the one captured at bind time.
            binding.root.setOnClickListener {
                if (clickListener != null) {
                    binding.menuItem?.let { item ->
                        clickListener?.onClick(position, item)
                    }
                }
            }
        }
    }

    interface CategoryClickListener {
        fun onClick(position: Int, item: MenuItem)
    }

    companion object {
        val differ: DiffUtil.ItemCallback<MenuItem> =
            object : DiffUtil.ItemCallback<MenuItem>() {
                override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    // Identity is categoryId alone, so an item whose other fields change is
                    // updated in place rather than removed and reinserted.
                    return oldItem.categoryId == newItem.categoryId
                }

                override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
