/*
 * Shows Menu entries as category cells, each with a name and a Picasso-loaded image, and calls
 * callBack with a cell's Menu when it is tapped. setList copies the given menus into items,
 * submits that list and then forces a full refresh.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemNowHomeCategoryBinding
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.utils.ext.bindingInflate

@Suppress("UNCHECKED_CAST")
class NowHomeCategoryAdapter(
    private val callBack: (item: Menu) -> Unit,
) : BaseAdapter<Menu>(diffCallback) {

    val items: MutableList<Menu> = mutableListOf()

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.bindingInflate<ItemNowHomeCategoryBinding>(R.layout.item_now_home_category).apply {
            // The tap reads the binding's item when it happens, so the callback gets whichever
            // Menu the last bind set. A tap before any bind does nothing.
            root.setOnClickListener { item?.let(callBack) }
        }
    }

    fun setList(list: List<Menu>) {
        items.clear()
        items.addAll(list)
        submitList(items)
        notifyDataSetChanged()
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemNowHomeCategoryBinding).apply {
            item = getItem(position)
            tvNowHomeCategoryName.text = item?.menuName ?: ""
            // With a null or empty url no load starts, any pending load is cancelled and the
            // image view is cleared.
            if (!item?.imageUrl.isNullOrEmpty()) EvmerelApplication.getPicasso()
                .load(item?.imageUrl ?: "")
                .into(ivNowHomeCategoryImage) else {
                EvmerelApplication.getPicasso().cancelRequest(ivNowHomeCategoryImage)
                ivNowHomeCategoryImage.setImageDrawable(null)
            }
        }
    }


    companion object {
        const val ITEM_SPAN_COUNT = 3

        /**
         * Both checks compare hashCode, so two menus with equal hashes count as the same,
         * unchanged item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Menu>() {
            override fun areItemsTheSame(oldItem: Menu, newItem: Menu) =
                newItem.hashCode() == oldItem.hashCode()

            override fun areContentsTheSame(oldItem: Menu, newItem: Menu) =
                newItem.hashCode() == oldItem.hashCode()
        }
    }

    /**
     * Empties items and asks for a full refresh, but does not submit a new list.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
