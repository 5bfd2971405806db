/*
 * Shows a cargo's tracking steps as status-bar rows and picks each row's layout from the item's
 * type: 1 gets the last-item layout, and any other value or null gets the regular one. updateList
 * refills one backing list, submits it and forces a full redraw, while createBinding and bind both
 * follow the type that getItemViewType reports.
 */
package com.telnedex.evmerel.ui.order.tracking

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarItemBinding
import com.telnedex.evmerel.databinding.LayoutCargoStatusbarLastItemBinding
import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI
import com.telnedex.evmerel.utils.ext.bindingInflate

class CargoTrackingStatusBarAdapter : BaseAdapter<CargoStatusesUI>(
    diffCallback = diffCallback
) {

    /**
     * Backing list passed to submitList; updateList clears and refills this same instance each
     * time.
     */
    private val mutableItems = mutableListOf<CargoStatusesUI>()

    /**
     * Read-only view over mutableItems, so it reflects the contents of the latest updateList call.
     */
    val items: List<CargoStatusesUI>
        get() = mutableItems

    companion object {

        /**
         * Rows with the same itemStatusCode count as one item, and their contents are compared
         * with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CargoStatusesUI>() {
            override fun areItemsTheSame(oldItem: CargoStatusesUI, newItem: CargoStatusesUI): Boolean {
                return oldItem.itemStatusCode == newItem.itemStatusCode
            }

            override fun areContentsTheSame(oldItem: CargoStatusesUI, newItem: CargoStatusesUI): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The cast matches the binding that createBinding made, because both follow the item's type,
     * and a null type falls to the regular layout in both.
     */
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        when (getItem(position).type) {
            1 -> {
                (binding as LayoutCargoStatusbarLastItemBinding).apply {
                    isCompletedProgress = getItem(position).isCompletedProgress
                }
            }
            else -> {
                (binding as LayoutCargoStatusbarItemBinding).apply {
                    isPresentProgress = getItem(position).isPresentProgress
                    isCompletedProgress = getItem(position).isCompletedProgress
                }
            }
        }
    }


    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            1 -> {
                parent.bindingInflate<LayoutCargoStatusbarLastItemBinding>(R.layout.layout_cargo_statusbar_last_item)
            }
            else -> {
                parent.bindingInflate(R.layout.layout_cargo_statusbar_item)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<CargoStatusesUI>) {
        mutableItems.clear()
        mutableItems.addAll(list)
        submitList(mutableItems)
        // Rebinds every row, whatever the diff finds.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type ?: 2
    }
}
