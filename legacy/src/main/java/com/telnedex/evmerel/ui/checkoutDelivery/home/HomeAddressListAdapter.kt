/*
 * Shows Address items in the item_address layout through data binding and reports taps to
 * onAddressClick together with an AddressClickType code. The row and its checkbox both send the
 * item code, while the edit view sends the edit code. DiffUtil matches items by id and compares
 * five text fields to decide whether a row must be rebound.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.home

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.isNullableEqual

class HomeAddressListAdapter(private val onAddressClick: (Address?, Int) -> Unit) :
    BaseAdapter<Address>(diffCallback) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.bindingInflate<ItemAddressBinding>(R.layout.item_address)?.apply {
            root?.setOnClickListener {
                // The listener is set once per view, so it reads the binding's model when tapped
                // and reports whichever address was bound last.
                onAddressClick(model, AddressClickType.onItemClick)
            }
            tvEdit?.root?.setOnClickListener {
                onAddressClick(model, AddressClickType.onEditClick)
            }
            cbAddress?.setOnClickListener {
                onAddressClick(model, AddressClickType.onItemClick)
            }
        }!!
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemAddressBinding).model = getItem(position)
        // Applying the binding now means a recycled row shows the new address at once instead of
        // its previous one.
        binding.executePendingBindings()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Address>() {
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem.id == newItem.id
            }

            // isChecked is not compared, so a change only in the check state counts as the same
            // content and does not make DiffUtil rebind the row.
            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem.addressDescription.isNullableEqual(newItem.addressDescription) &&
                        oldItem.name.isNullableEqual(newItem.name) &&
                        oldItem.phone.isNullableEqual(newItem.phone) &&
                        oldItem.addressText.isNullableEqual(newItem.addressText) &&
                        oldItem.districtCityCountryName.isNullableEqual(newItem.districtCityCountryName)
            }
        }
    }

    /**
     * These plain int codes are what the callback receives as its second argument.
     */
    object AddressClickType {
        const val onItemClick = 1
        const val onEditClick = 2
    }
}
