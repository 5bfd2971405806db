/*
 * Shows addresses outside the Now service area as list rows, writing the title and description
 * only when the scope flag is exactly false. Each row gets one click listener at inflation, which
 * passes the currently bound address to the callback. setList and clear change the items list in
 * place and then redraw, and rows are compared by hashCode.
 */
package com.telnedex.evmerel.now.ui.adress

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemNowOutOfServiceAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.utils.ext.bindingInflate

@StabilityInferred(parameters = 0)
class NowGetOutOfServiceAddressListAdapter(
    var items: ArrayList<Address>?,
    private val callBack: (Address) -> Unit
) : BaseAdapter<Address>(diffCallback) {

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        binding as ItemNowOutOfServiceAddressBinding
        // The item is assigned before the scope check, so in-scope rows still hold their address
        // and stay clickable.
        binding.item = getItem(position)
        // A null isEvmerelNowScope() also returns early, so null-scope addresses get no text in
        // this adapter or the in-scope one.
        binding.item?.let {
            // Texts are only filled in for addresses outside the Now service area
            if (it.isEvmerelNowScope() != false) return

            // The title has the same format as in the in-scope adapter: description, a middle dot,
            // town, a comma, then district, with a missing town or district left blank.
            binding.tvAddressTitleTownDistrict.text =
                "${binding.item?.addressDescription} · ${binding.item?.homeTownName ?: ""}, ${binding.item?.districtName ?: ""}"

            binding.tvAddressDescription.text =
                binding.item?.addressText
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        parent.bindingInflate<ViewDataBinding>(R.layout.item_now_out_of_service_address).also { binding ->
            binding as ItemNowOutOfServiceAddressBinding
            binding.root.setOnClickListener {
                binding.item?.let { callBack(it) }
            }
        }

    fun setList(list: List<Address>) {
        items?.clear()
        items?.addAll(list)
        // Because items is a var, a caller can swap the list; setList fills whichever list is
        // assigned and, if it is null, only redraws.
        notifyDataSetChanged()
    }

    fun clear(){
        items?.clear()
        notifyDataSetChanged()
    }

    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<Address>() {
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                // Equal hashCode means both the same row and the same content.
                return newItem.hashCode() == oldItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return newItem.hashCode() == oldItem.hashCode()
            }
        }
    }

}
