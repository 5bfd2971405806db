/*
 * Base for list adapters whose rows come from data-binding layouts: subclasses choose a layout per
 * view type and add per-row work in onBindHolder, while this class inflates, binds the item and
 * wires clicks.
 */
package com.telnedex.evmerel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBindingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T> = EmptyDiffCallback(),
    var currentSelected: T? = null
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {


    abstract fun getItemLayoutId(viewType: Int): Int

    open var itemClickListener: ((data: T) -> Unit)? = null
    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
        // The hook runs after the base bind, so subclass changes to the views override what the
        // binding set.
        onBindHolder(holder, position, item)
    }

    abstract fun onBindHolder(holder: DataBindingViewHolder<T>, position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false
            )
        // Each holder keeps the currentSelected value from its creation; changing it later does
        // not reach rows already created.
        val bindingVH = DataBindingViewHolder<T>(binding, currentSelected)
        bindingVH.viewType = viewType
        return bindingVH
    }
}
