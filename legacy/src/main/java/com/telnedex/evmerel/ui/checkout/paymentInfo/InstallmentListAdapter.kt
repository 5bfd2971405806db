/*
 * Shows installment options in a RecyclerView through data binding. Each row's binding holds its
 * option, and tapping a row first reports that option to the callback and then updates the
 * selected flag on every listed option. Diffing treats two options as the same item only when they
 * are equal, so DiffUtil replaces a changed option rather than updating it in place.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemInstallmentListBinding
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.utils.ext.bindingInflate

@StabilityInferred(parameters = 0)
class InstallmentListAdapter(
    private val callBack: (item: InstallmentOption) -> Unit
) : BaseAdapter<InstallmentOption>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InstallmentOption>() {
            override fun areItemsTheSame(oldItem: InstallmentOption, newItem: InstallmentOption): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: InstallmentOption, newItem: InstallmentOption): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Points the row's binding at the option for this position; payloads are ignored.
     */
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemInstallmentListBinding).item = getItem(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val itemViewBinding = parent.bindingInflate<ItemInstallmentListBinding>(R.layout.item_installment_list)
        // The listener reads the binding's item when the tap happens, so a recycled row reports
        // the option it is currently bound to.
        itemViewBinding?.root?.setOnClickListener {
            itemViewBinding?.item?.let { binding -> callBack.invoke(binding) }
            // Selection is matched by id. For example, after a tap on id 3, option 3 is set to
            // true and every other option is set to false.
            currentList.forEach { installmentItem ->
                installmentItem?.selected?.set(installmentItem.id == itemViewBinding?.item?.id)
            }
        }
        return itemViewBinding
    }
}
