/*
 * Shows filter rows of three kinds. Type 1, or a null type, is a plain filter row whose item goes
 * to callBack on tap. Type 3 is a free-cargo checkbox and type 4 is a fast-delivery checkbox; each
 * keeps its state in isSelectedFreeCargo or isSelectedFastDelivery and calls getFilterCallback
 * with false on change. createBinding throws for any other view type. list and setList replace the
 * shown filters in one shared list.
 */
package com.telnedex.evmerel.ui.productList

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemDialogFilterBinding
import com.telnedex.evmerel.databinding.ItemFastDeliveryBinding
import com.telnedex.evmerel.databinding.ItemFreeCargoBinding
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.ext.bindingInflate

private val TAG = "FilterAdapter";

class FilterAdapter(
    private val callBack: (Filter) -> Unit,
    private val getFilterCallback: (isDeselect: Boolean) -> Unit
) : BaseAdapter<Filter>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Filter>() {
            // Rows match by displayName, so two filters with the same displayName count as the
            // same row.
            override fun areItemsTheSame(oldItem: Filter, newItem: Filter) =
                oldItem.displayName == newItem.displayName

            override fun areContentsTheSame(oldItem: Filter, newItem: Filter) =
                oldItem == newItem
        }
    }

    private val items = mutableListOf<Filter>()
    var isFastDelivery: Boolean? = null
    var isFreeCargo: Boolean? = null
    /**
     * Checkbox state: true when checked. The checkbox listener stores null on uncheck, while a tap
     * on the row layout first stores the raw Boolean.
     */
    var isSelectedFastDelivery: Boolean? = null
    var isSelectedFreeCargo: Boolean? = null
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // Only type 1 rows are filled here. Checkbox rows take their state only once, when they
        // are created.
        when (getItem(position).type ?: 1) {
            1 -> {
                binding as ItemDialogFilterBinding
                binding.item = getItem(position)
            }
        }
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        when (viewType) {
            1 -> {
                val binding = parent.bindingInflate<ItemDialogFilterBinding>(R.layout.item_dialog_filter)
                binding.root.setOnClickListener {
                    // binding.item is set in bind, so a tap before binding does nothing.
                    binding.item?.let {
                        callBack.invoke(it)
                    }
                }
                return binding
            }
            3 -> {
                val binding = parent.bindingInflate<ItemFreeCargoBinding>(R.layout.item_free_cargo)
                // The initial state is set before the listener is attached, so it does not trigger
                // getFilterCallback.
                binding.cbFreeCargo.isChecked = isSelectedFreeCargo == true

                binding.cbFreeCargo.setOnCheckedChangeListener { buttonView, isChecked ->
                    isSelectedFreeCargo = if (isChecked) {
                        true
                    } else {
                        null
                    }
                    getFilterCallback.invoke(false)
                }

                // Trace: with the box unchecked, a tap stores true. Setting the box then fires the
                // listener, which stores true again and calls getFilterCallback, so one tap calls
                // it twice. Unchecking ends with null in the same way.
                binding.layoutFreeCargo.setOnClickListener {
                    val isChecked = !binding.cbFreeCargo.isChecked
                    isSelectedFreeCargo = isChecked
                    binding.cbFreeCargo.isChecked = isChecked
                    getFilterCallback.invoke(false)
                }
                return binding

            }
            4 -> {
                val binding = parent.bindingInflate<ItemFastDeliveryBinding>(R.layout.item_fast_delivery)
                // Starts checked only when isSelectedFastDelivery is true; null and false both
                // leave it unchecked.
                binding.cbQuickCargo.isChecked = isSelectedFastDelivery == true

                binding.cbQuickCargo.setOnCheckedChangeListener { buttonView, isChecked ->
                    isSelectedFastDelivery = if (isChecked) {
                        true
                    } else {
                        null
                    }
                    getFilterCallback.invoke(false)
                }

                // Same double path as the free-cargo row: the direct write, then the checkbox
                // listener, each calling getFilterCallback.
                binding.layoutQuickCargo.setOnClickListener {
                    val isChecked = !binding.cbQuickCargo.isChecked
                    isSelectedFastDelivery = isChecked
                    binding.cbQuickCargo.isChecked = isChecked
                    getFilterCallback.invoke(false)
                }
                return binding

            }


            else -> throw IllegalArgumentException()
        }
    }

    /** The filters shown; setting it shows the given ones. */
    var list: MutableList<Filter>?
        get() = items
        /**
         * The JVM name avoids a signature clash between this setter and setList(List), since both
         * would erase to the same method. A copy of the value is passed on.
         */
        @JvmName("setShownList") set(value) = setList(value?.toList())

    fun setList(list: List<Filter>?) {
        items.clear()
        items.addAll(list.orEmpty())
        // items is refilled in place and is the object submitted, so the list getter always
        // returns the current backing list.
        submitList(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type ?: 1

    }
}
