/*
 * Binds saved card items into a RecyclerView list through a data-binding row layout, marking the
 * selected card, showing a CVV block for one eftCode value and toggling an installment field. Each
 * row reports clicks on itself, its installment field and its delete icon through one callback,
 * tagged with a MasterCardItemClicType constant. The installment visibility flag is read only
 * inside bind, so a change shows up on rows when they are next bound. Callers read the selected
 * card's installment data back out of currentList.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemMasterpassCardOptionsBinding
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.utils.ext.bindingInflate

class MasterCardListAdapter(
    private val callback: ((clickType: Int, item: MasterCartItem,view: View?) -> Unit)
) : BaseAdapter<MasterCartItem>(diffCallback) {
    /**
     * Defaults to true, so the installment field shows until setShowInstallmentAsListStatus is
     * called.
     */
    private var showInstallmentLayout =  true

    companion object {
        /**
         * Both checks use ==, so an item whose equality changes is treated as a different item,
         * not as an update of the same one.
         */
        val diffCallback: DiffUtil.ItemCallback<MasterCartItem> = object : DiffUtil.ItemCallback<MasterCartItem>() {
            override fun areItemsTheSame(
                oldItem: MasterCartItem,
                newItem: MasterCartItem
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MasterCartItem,
                newItem: MasterCartItem
            ): Boolean =
                oldItem == newItem
        }

    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        val mBinding = binding as ItemMasterpassCardOptionsBinding
        mBinding.item = getItem(position)
        // Gives the item the CVV field of the row it is bound to now; when a view is recycled, the
        // next bind hands it to the new item.
        getItem(position).setMasterPassEditText(mBinding.etMasterpassCvv)

        // A selected card gets the selected background and elevation 4; any other card is reset to
        // 0, so recycled rows don't keep an old highlight.
        if (mBinding.item?.isSelected == true) {
            mBinding.layoutMasterCardItem.background = ContextCompat.getDrawable(
                mBinding.layoutCardInfo.context,
                R.drawable.bg_master_card_selected
            )
            ViewCompat.setElevation(mBinding.cvMasterpassItem,4f)
        } else {
            mBinding.layoutMasterCardItem.background = ContextCompat.getDrawable(
                mBinding.layoutCardInfo.context,
                R.drawable.bg_master_card_unselected
            )
            ViewCompat.setElevation(mBinding.cvMasterpassItem,0f)
        }

        mBinding.layoutCvv.visibility = if (mBinding.item?.eftCode == "0062") View.VISIBLE else View.GONE
        mBinding.etInstallmentMasterPass.visibility = if (showInstallmentLayout) View.VISIBLE else View.GONE
        // The spacer is only hidden when both the installment field and the CVV layout are shown
        mBinding.layoutCvvSpace.visibility = if (mBinding.etInstallmentMasterPass.visibility == View.VISIBLE && mBinding.layoutCvv.visibility == View.VISIBLE)  View.GONE else View.VISIBLE
        // Re-measures the row after the three visibility changes above.
        mBinding.root.requestLayout()

        // Applies the new item's binding expressions at once, in this bind pass.
        binding.executePendingBindings()
    }

    /**
     * Listeners are attached once per created row and read binding.item at click time, so they act
     * on whichever item is bound then.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate(R.layout.item_masterpass_card_options) as ItemMasterpassCardOptionsBinding
        binding.etInstallmentMasterPass.setOnClickListener {
            binding.item?.let { item ->
                callback(MasterCardItemClicType.ChooseOptionClick, item, binding.etInstallmentMasterPass)
            }
        }
        // Tapping a card that is already selected sends nothing.
        binding.root.setOnClickListener {
            binding.item?.let{ item ->
                if (!item.isSelected)
                    callback(MasterCardItemClicType.SelectClick, item,null)
            }
        }
        binding.ivItemDelete.setOnClickListener {
            binding.item?.let{ item ->
                callback(MasterCardItemClicType.RemoveClick, item,null)
            }
        }

        return binding
    }


   object MasterCardItemClicType{
        const val SelectClick = 1
        const val RemoveClick = 2
        const val ChooseOptionClick = 3
    }

    /**
     * Returns null when no card is selected or the selected card has no chosen option.
     */
    fun getSelectedInstallment() : InstallmentOption? {
        return currentList.firstOrNull { it.isSelected }?.selectedOption

    }

    fun getSelectedMastercardInstallmentList() : List<InstallmentOption>? {
        return currentList.firstOrNull { it.isSelected }?.masterPassCardModel?.installmentOptions
    }

    fun setShowInstallmentAsListStatus(showInstallmentAsList : Boolean?) {
        // The flag is the inverse of the argument: false shows the installment field, while true
        // or null hides it.
        showInstallmentLayout = showInstallmentAsList == false
    }
}
