/*
 * Shows delivery addresses as list rows, writing the title and description text only for addresses
 * inside the Now service area. Each row is inflated once with click listeners that read the
 * currently bound address when tapped and pass it to the select or edit callback. setList, clear
 * and clearSelectedAddress change the items list in place.
 */
package com.telnedex.evmerel.now.ui.adress

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemNowAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.utils.ext.bindingInflate

@StabilityInferred(parameters = 0)
class NowGetAddressListAdapter(
    val items: ArrayList<Address>?,
    private val callBack: (Address) -> Unit,
    val callBackEdit: (Address) -> Unit,
) : BaseAdapter<Address>(diffCallback) {

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        binding as ItemNowAddressBinding
        // The item is assigned before the scope check, so rows skipped by that check still hold
        // their address for the click listeners.
        binding.item = getItem(position)
        // isEvmerelNowScope() is nullable, so an address whose scope is null also leaves the texts
        // unset.
        binding.item?.let {
            // Texts are only filled in for addresses inside the Now service area
            if (it.isEvmerelNowScope() != true) return

            // With description "Home", no town and district "Moda", the title reads "Home · ,
            // Moda".
            binding.tvAddressTitleTownDistrict.text =
                "${binding.item?.addressDescription} · ${binding.item?.homeTownName ?: ""}, ${binding.item?.districtName ?: ""}"

            binding.tvAddressDescription.text =
                binding.item?.addressText
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        parent.bindingInflate<ItemNowAddressBinding>(
            R.layout.item_now_address
        ).also { binding ->
            binding.root.setOnClickListener {
                // Listeners read binding.item at tap time, so a recycled row reports its current
                // address, and a row with no item ignores the tap.
                binding.item?.let { callBack(it) }
            }
            binding.tvEditAddress.setOnClickListener{
                binding.item?.let { callBackEdit(it) }
            }
        }

    fun setList(list: List<Address>) {
        items?.clear()
        items?.addAll(list)
        // When items is null, setList does nothing but call notifyDataSetChanged.
        notifyDataSetChanged()
    }

    fun clearSelectedAddress() {
        // Only the flag changes and no notify call follows, so rows already drawn are not redrawn
        // here.
        items?.forEach {
            it.defaultDeliveryAddress = false
        }
    }

    fun clear(){
        items?.clear()
        notifyDataSetChanged()
    }

    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<Address>() {
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                // Both checks compare only hashCode, so two addresses with equal hashes count as
                // the same, unchanged row.
                return newItem.hashCode() == oldItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return newItem.hashCode() == oldItem.hashCode()
            }
        }
    }

}
