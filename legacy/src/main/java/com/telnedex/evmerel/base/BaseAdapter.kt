/*
 * Generic ListAdapter base that routes view holder creation and binding through two abstract
 * hooks, so subclasses only inflate a binding and fill it. onCreateViewHolder goes through
 * getViewHolder, which wraps createBinding's result in a BaseViewHolder. Both onBindViewHolder
 * overloads record the position on the root view and then call bind.
 */
package com.telnedex.evmerel.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telnedex.evmerel.R

abstract class BaseAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<out ViewDataBinding>>(diffCallback) {

    /**
     * Open so a subclass can return its own holder; by default it just wraps createBinding's
     * result.
     */
    open fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(createBinding(parent, viewType))

    protected abstract fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?)
    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        // Rewritten on every bind under the R.string.position key, so the tag always matches the
        // row's latest position.
        holder.binding.root.setTag(R.string.position, position)
        // A null payloads value marks a full bind, while the other overload passes the list it
        // receives.
        bind(holder.binding, position, null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
        holder.binding.root.setTag(R.string.position, position)
        bind(holder.binding, position, payloads)
    }



}
