/*
 * Row holder that pushes an item into its data binding and, when a selection was given, marks the
 * row activated if the item equals it.
 */
package com.telnedex.evmerel.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<T : Any?>(
    val binding: ViewDataBinding,
    private val currentSelected: T?
) : RecyclerView.ViewHolder(binding.root) {
    var viewType: Int = -1

    fun bind(item: T) {
        binding.setVariable(70, item)
        binding.executePendingBindings()

        currentSelected?.run {
            itemView.isActivated = item == currentSelected
        }
    }
}
