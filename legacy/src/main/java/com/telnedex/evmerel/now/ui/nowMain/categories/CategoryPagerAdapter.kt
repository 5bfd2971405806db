/*
 * Hosts one page per Menu, and each page holds its own nested CategoryListAdapter that shows that
 * menu's items. setItems replaces the whole page list and redraws every page, since no diffing is
 * done.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowCategoriesListBinding
import com.telnedex.evmerel.model.Menu

class CategoryPagerAdapter : RecyclerView.Adapter<CategoryPagerAdapter.ItemMenu>() {
    val items = mutableListOf<Menu>()
    var clickListener: CategoryListAdapter.CategoryClickListener? = null

    fun setItems(value: List<Menu>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemMenu, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMenu {
        return ItemMenu(LayoutNowCategoriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size

    inner class ItemMenu(val binding: LayoutNowCategoriesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = CategoryListAdapter()

        init {
            // The listener is copied once when the holder is made, so clickListener must be set
            // before pages are created; later changes do not reach existing pages.
            adapter.clickListener = clickListener
            binding.recyclerView.adapter = adapter
        }

        fun bind(menu: Menu) {
            // A null menuItems skips the submit, leaving the inner list as it was.
            menu.menuItems?.let {
                adapter.submitList(it)
            }
        }
    }
}
