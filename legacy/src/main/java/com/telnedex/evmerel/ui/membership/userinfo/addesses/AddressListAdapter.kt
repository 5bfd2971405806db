/*
 * Shows saved addresses in rows and reports edit taps. Data enters only through updateAddressList,
 * which replaces the adapter's own copy and redraws every row. Each holder's click listener is set
 * once at creation, so it reads the holder's position when tapped rather than keeping the position
 * it was first bound to.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutAddressItemBinding
import com.telnedex.evmerel.model.uimodel.UIAddressModel

/**
 * The member's saved addresses. The edit button of a row hands its address and the button view
 * (the anchor of the edit/delete pop-up) to onEditClick.
 */
class AddressListAdapter(
    private val onEditClick: (UIAddressModel, View) -> Unit
) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {

    class AddressViewHolder(val binding: LayoutAddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copied from the caller's list, so later changes to that list reach no row until
     * updateAddressList runs again.
     */
    private val addresses = ArrayList<UIAddressModel>()

    fun updateAddressList(data: List<UIAddressModel>) {
        addresses.clear()
        addresses.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = LayoutAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = AddressViewHolder(binding)
        viewHolder.binding.ivBtnAddressEdit.setOnClickListener {
            // A holder that is detached or awaiting layout reports NO_POSITION (-1), so that tap
            // is ignored.
            if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION)
                onEditClick(addresses[viewHolder.absoluteAdapterPosition], it)
        }
        return viewHolder
    }

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Applies the new address at once, so a recycled row never briefly shows its previous
        // address.
        holder.binding.address = addresses[position]
        holder.binding.executePendingBindings()
    }
}
