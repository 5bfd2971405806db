/*
 * Shows attributes as toggleable chips. A tap flips the item's isChecked, redraws every row and
 * passes the attribute to callBack. bind picks the selected or unselected background, icon and
 * text colour from isChecked and sets the title from valueText. setList refills the one backing
 * list that is also submitted, and getItems hands that same list out.
 */
package com.telnedex.evmerel.ui.productList

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemProductListFilterAttributeBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.utils.ext.bindingInflate

class GenderFilterAdapter(
    private val callBack: (attribute: Attribute) -> Unit
) : BaseAdapter<Attribute>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Attribute>() {
            // Rows match by id, and contents are compared with equals.
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem == newItem
        }
    }

    private val items = mutableListOf<Attribute>()

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        val filterBinding = binding as ItemProductListFilterAttributeBinding
        filterBinding.item = getItem(position)

        // Checked chips get the selected background, a done icon and white text; others get the
        // unselected background, a plus icon and dark text.
        if (getItem(position).isChecked == true) {
            filterBinding.layoutGenderFilter.background = ContextCompat.getDrawable(filterBinding.layoutGenderFilter.context, R.drawable.bg_productlist_filter_selected)
            filterBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(filterBinding.ivIcon.context, R.drawable.ic_done_white))
            filterBinding.tvTitle.setTextColor(ContextCompat.getColor(filterBinding.tvTitle.context, R.color.dgWhite))

        } else {
            filterBinding.layoutGenderFilter.background = ContextCompat.getDrawable(filterBinding.layoutGenderFilter.context, R.drawable.bg_productlist_filter_unselected)
            filterBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(filterBinding.ivIcon.context, R.drawable.ic_plus))
            filterBinding.tvTitle.setTextColor(ContextCompat.getColor(filterBinding.tvTitle.context, R.color.dgCodGray))

        }
        // The title is set from valueText after the data-binding item is assigned.
        filterBinding.tvTitle.setText(getItem(position).valueText)

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<ItemProductListFilterAttributeBinding>(R.layout.item_product_list_filter_attribute)
        binding.root.setOnClickListener {
            binding.item?.let {
                // A null isChecked counts as unchecked, so the first tap sets it to true.
                it.isChecked = !(it.isChecked == true)
                // Every row is redrawn, not just the tapped one.
                notifyDataSetChanged()
                callBack.invoke(it)
            }
        }
        return binding
    }

    /**
     * The given list is copied into items, and items itself is submitted.
     */
    fun setList(list: List<Attribute>) {
        items.clear()
        items.addAll(list)
        submitList(items)
        notifyDataSetChanged()

    }

    fun getItems(): List<Attribute> {
        // Returns the backing list itself, so a later setList clears and refills what callers
        // hold.
        return items
    }
}
