package com.telnedex.evmerel.now.ui.products

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.SelectedFastFilterItemBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.utils.ext.bindingInflate

/**
 * The chosen fast filters, each with a remove icon, ending in the "clear filters" item
 * (isClearFilterButton). Removing one unchecks it and reports it with the parent filter id of the
 * entry before it (null for the first), which becomes the last selected filter; the clear item
 * calls onRemoveClicked.
 */
class NowSelectedFastFilterAttributesAdapter(
    private val clickListener: (Attribute, String?) -> Unit,
    private val onRemoveClicked: () -> Unit
) : BaseAdapter<Attribute>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Attribute>() {
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute) =
                oldItem.id == newItem.id && oldItem.isClearFilterButton == newItem.isClearFilterButton
            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute) = oldItem == newItem
        }
    }

    val list = ArrayList<Attribute>()

    fun updateList(attributes: List<Attribute>?) {
        list.clear()
        list.addAll(attributes ?: emptyList())
        submitList(ArrayList(list))
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as SelectedFastFilterItemBinding).attribute = getItem(position)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<SelectedFastFilterItemBinding>(R.layout.selected_fast_filter_item)
        binding.root.setOnClickListener {
            val attr = binding.attribute ?: return@setOnClickListener
            if (attr.isClearFilterButton == true) {
                onRemoveClicked()
            } else {
                val index = list.indexOf(attr)
                attr.isChecked = false
                clickListener(attr, list.getOrNull(index - 1)?.parentfilterID?.toString())
            }
        }
        return binding
    }
}
