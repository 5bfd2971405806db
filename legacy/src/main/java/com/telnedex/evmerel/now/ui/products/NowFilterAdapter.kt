/*
 * Shows the rows of a filter dialog, choosing each row's layout from its Filter's type: plain
 * filter rows report taps through callBack, while free-cargo and fast-delivery rows are checkboxes
 * whose state is kept in this adapter's fields. Each checkbox change writes the matching
 * isSelected field, then calls getFilterCallback with false. setList replaces the whole content,
 * and a Filter with a null type is treated as type 1.
 */
package com.telnedex.evmerel.now.ui.products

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

private val TAG: String = "FilterAdapter"

// View types: 1 = filter item, 3 = free cargo, 4 = fast delivery
class NowFilterAdapter(
    private val callBack: ((Filter) -> Unit),
    private val getFilterCallback: (Boolean) -> Unit
) : BaseAdapter<Filter>(diffCallback) {
    /**
     * The same list instance is handed to submitList; setList clears and refills it rather than
     * creating a new one.
     */
    private val items = mutableListOf<Filter>()
    /**
     * The checkbox listener writes null on uncheck and true on check. Readers compare with true,
     * so null and false both mean not selected.
     */
    var isSelectedFreeCargo: Boolean? = null
    var isFreeCargo: Boolean? = null
    var isSelectedFastDelivery: Boolean? = null
    var isFastDelivery: Boolean? = null

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // Only type 1 rows get their item bound here; checkbox rows are fully set up once in
        // createBinding.
        when (getItem(position).type ?: 1) {
            1 -> (binding as ItemDialogFilterBinding).item = getItem(position)
        }
        binding.executePendingBindings()
    }


    override fun getItemViewType(position: Int): Int {
        return getItem(position).type ?: 1
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        when (viewType) {
            1 -> {
                val binding = parent.bindingInflate<ItemDialogFilterBinding>(R.layout.item_dialog_filter)
                binding?.root?.setOnClickListener {
                    binding?.item?.let { callBack.invoke(it) }
                }
                return binding
            }

            3 -> {
                val binding = parent.bindingInflate<ItemFreeCargoBinding>(R.layout.item_free_cargo)

                // The checked state is read from the field only when the row is inflated; bind
                // does not refresh it afterwards.
                binding?.cbFreeCargo?.isChecked = isSelectedFreeCargo == true

                binding?.cbFreeCargo?.setOnCheckedChangeListener { buttonView, isChecked ->

                    isSelectedFreeCargo = when (isChecked) {

                        false -> {
                            null
                        }
                        true -> {

                            true
                        }
                    }

                    getFilterCallback.invoke(false)
                }

                binding?.layoutFreeCargo?.setOnClickListener {

                    // Clicking the row toggles the box: unchecked gives result true, checked gives
                    // false.
                    val result = binding?.cbFreeCargo?.isChecked != true
                    isSelectedFreeCargo = result
                    // Setting isChecked also runs the listener above, which overwrites the field
                    // (unchecking ends as null) and calls getFilterCallback before the call below.
                    binding.cbFreeCargo.isChecked = result as Boolean


                    getFilterCallback.invoke(false)
                }

                return binding
            }
            4 -> {
                val binding = parent.bindingInflate<ItemFastDeliveryBinding>(R.layout.item_fast_delivery)

                binding?.cbQuickCargo?.isChecked = isSelectedFastDelivery == true

                binding?.cbQuickCargo?.setOnCheckedChangeListener { buttonView, isChecked ->

                    isSelectedFastDelivery = when (isChecked) {

                        false -> {
                            null
                        }
                        true -> {

                            true
                        }
                    }

                    getFilterCallback.invoke(false)
                }

                binding?.layoutQuickCargo?.setOnClickListener {

                    // Same toggle as the free-cargo row: an unchecked box gives true.
                    val result = binding?.cbQuickCargo?.isChecked != true
                    isSelectedFastDelivery = result
                    binding?.cbQuickCargo?.isChecked = result as Boolean
                    getFilterCallback.invoke(false)
                }

                return binding
            }
        }
        // Any view type other than 1, 3 or 4 ends here.
        throw IllegalArgumentException()

    }

    fun setList(list: List<Filter>?) {
        items.clear()
        // A null list empties the adapter.
        items.addAll(list ?: emptyList())
        submitList(items)
        // Forces a full redraw after the diffed submit.
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Filter>() {
            // Rows are matched by displayName alone, so two filters sharing a displayName count as
            // the same row.
            override fun areItemsTheSame(oldItem: Filter, newItem: Filter) =
                oldItem.displayName == newItem.displayName

            override fun areContentsTheSame(oldItem: Filter, newItem: Filter) = oldItem.equals(newItem)
        }
    }


}
