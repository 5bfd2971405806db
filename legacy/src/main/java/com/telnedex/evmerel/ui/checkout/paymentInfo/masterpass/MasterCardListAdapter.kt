/*
 * Shows card items from a diff-based list, each bound to one card-option row, and reports taps on
 * unselected cards to the owner through the constructor callback with the select click type.
 * Nothing in the adapter changes isSelected itself. The two getters read installment data from the
 * first item whose isSelected flag is set.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemMasterpassCardOptionsBinding
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.utils.ext.bindingInflate

class MasterCardListAdapter(private val callback: (type: Int, cardItem: MasterCartItem, view: View?) -> Unit) :
    BaseAdapter<MasterCartItem>(diffCallback) {
    private var showInstallmentLayout = true

    object MasterCardItemClickType {
        const val SelectClick = 1
    }

    override fun bind(
        binding: ViewDataBinding,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        binding as ItemMasterpassCardOptionsBinding
        binding.item = getItem(position)
        // Asks for a new layout pass so the row is remeasured for the newly bound item.
        binding.root.requestLayout()
        // Applies the binding now rather than on the next frame, so the row shows the new item
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        parent.bindingInflate<ItemMasterpassCardOptionsBinding>(R.layout.item_masterpass_card_options)
            .apply {
                // The listener is set once per created row and reads item at tap time, so a
                // recycled row reports the card it currently shows. Taps on an already selected
                // card are ignored, and the view argument is always null here.
                root.setOnClickListener {
                    item?.let { card ->
                        if(!card.isSelected)
                            callback(MasterCardItemClickType.SelectClick, card, null)
                    }
                }
            }

    /**
     * Returns null when no card is selected or the selected card gives no selected option.
     */
    fun getSelectedInstallment():InstallmentOption?=
        currentList.find { it.isSelected }?.getSelectedOption()

    /**
     * Returns null when no card is selected or the selected card has no masterPassCardModel.
     */
    fun getSelectedMastercardInstallmentList(): List<InstallmentOption>? =
        currentList.find { it.isSelected }?.masterPassCardModel?.installmentOptions

    fun setShowInstallmentAsListStatus(showInstallmentAsList: Boolean?){
          showInstallmentLayout = showInstallmentAsList == false
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MasterCartItem>() {
            // Items match only when fully equal, so a card whose fields change, such as its
            // selection flag, is handled as a removal plus an insertion rather than an in-place
            // update.
            override fun areItemsTheSame(oldItem: MasterCartItem, newItem: MasterCartItem): Boolean {
                return oldItem == newItem

            }

            override fun areContentsTheSame(oldItem: MasterCartItem, newItem: MasterCartItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
