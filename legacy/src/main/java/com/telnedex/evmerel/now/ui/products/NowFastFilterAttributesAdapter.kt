/*
 * Shows a filter group's attributes as tappable chips. updateList stores the group and submits its
 * unchecked attributes, and a click pairs the tapped attribute with that stored group.
 */
package com.telnedex.evmerel.now.ui.products

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.FastFilterItemBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.ext.bindingInflate

/**
 * The fast-filter row above the product list: the attributes of one filter group. A tap checks the
 * attribute and hands it, with its group, to clickListener.
 */
class NowFastFilterAttributesAdapter(
    private val clickListener: (Filter, Attribute) -> Unit
) : BaseAdapter<Attribute>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Attribute>() {
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem.id == newItem.id
            // Contents compare with equals, so when old and new are the same object, as after an
            // in-place isChecked change, the row counts as unchanged.
            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem == newItem
        }
    }

    private var filter: Filter? = null
    val list = ArrayList<Attribute>()

    /**
     * Shows the unchecked attributes of filter; null empties the row.
     */
    fun updateList(filter: Filter?) {
        this.filter = filter
        list.clear()
        list.addAll(filter?.attributes?.filter { it.isChecked != true } ?: emptyList())
        // A copy is submitted so that the next clear and addAll on list cannot change the list the
        // differ is holding.
        submitList(ArrayList(list))
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as FastFilterItemBinding).attribute = getItem(position)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<FastFilterItemBinding>(R.layout.fast_filter_item)
        binding.root.setOnClickListener {
            val attr = binding.attribute ?: return@setOnClickListener
            // A tap before any updateList, or after updateList(null), does nothing.
            val group = filter ?: return@setOnClickListener
            // The flag is set on the filter's own Attribute object, so the next updateList with
            // this filter leaves it out.
            attr.isChecked = true
            clickListener(group, attr)
        }
        return binding
    }
}
