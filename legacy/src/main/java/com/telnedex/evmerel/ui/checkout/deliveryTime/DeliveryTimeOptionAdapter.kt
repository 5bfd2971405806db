/*
 * Renders one delivery time's slots as selectable cells and keeps exactly one slot flagged per
 * tap. setList fills both the private items list and the submitted list with the same slot
 * objects. bind styles each cell from its isSelected flag. A tap rewrites the flags across items,
 * redraws, and reports the slot through the callback. Because the slot objects come from the
 * parent DeliveryTime, these flags are what the parent adapter later reads.
 */
package com.telnedex.evmerel.ui.checkout.deliveryTime

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemDeliveryTimeOptionBinding
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeOption
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.bindingInflate

class DeliveryTimeOptionAdapter(
    private val deliveryTimeOptionCallback: ((DeliveryTimeOption) -> Unit)
) :
    BaseAdapter<DeliveryTimeOption>(diffCallback) {

    /**
     * Used for tap handling and for the last-cell check in bind, so it must hold the same list
     * that was submitted.
     */
    private val items = mutableListOf<DeliveryTimeOption>()

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        val mBinding = binding as ItemDeliveryTimeOptionBinding
        mBinding.item = getItem(position)
        // Shows the begin and end times joined by a hyphen.
        mBinding.tvTime.text = "${mBinding.item?.deliveryBeginTime}-${mBinding.item?.deliveryEndTime}"

        if (mBinding.item?.isSelected == true) {
            mBinding.layoutMain.background =
                ContextCompat.getDrawable(
                    mBinding.layoutMain.context,
                    R.drawable.bg_delivery_time_option_selected
                )

            mBinding.tvTime.setTextColor(ContextCompat.getColor(mBinding.tvTime.context, R.color.dgNiagara))
        } else {
            mBinding.layoutMain.background =
                ContextCompat.getDrawable(
                    mBinding.layoutMain.context,
                    R.drawable.bg_delivery_time_unselected
                )
            mBinding.tvTime.setTextColor(ContextCompat.getColor(mBinding.tvTime.context, R.color.dgCodGray))
        }
        // Every cell except the last gets a 10dp right margin, converted to pixels, and the last
        // gets none. With 3 slots, positions 0 and 1 get the margin and position 2 does not. The
        // root's layout params are replaced by new wrap-content LinearLayout params.
        if (position + 1 < items.size) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(0, 0, Utils.dpToPx(mBinding.root.context, 10), 0)
            mBinding.root.layoutParams = params
        } else {
            (mBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 0, 0, 0)
                mBinding.root.layoutParams = it
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding =
            parent.bindingInflate(R.layout.item_delivery_time_option) as ItemDeliveryTimeOptionBinding
        binding?.root?.setOnClickListener {
            binding?.item?.let {
                // Each slot's flag is set to whether its id equals the tapped one, so slots
                // sharing that id all end up selected.
                for (item in items) {
                    item.isSelected = item.id == it.id
                }

                notifyDataSetChanged()
                deliveryTimeOptionCallback.invoke(it)
            }
        }
        return binding
    }

    /**
     * Slots from the parent's timeSlots are passed through unchanged, so selection flags remain
     * shared with the parent DeliveryTime.
     */
    fun setList(list: List<DeliveryTimeOption>) {
        items.clear()
        items.addAll(list)
        submitList(list)
        notifyDataSetChanged()
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DeliveryTimeOption>() {
            override fun areItemsTheSame(
                oldItem: DeliveryTimeOption,
                newItem: DeliveryTimeOption
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DeliveryTimeOption,
                newItem: DeliveryTimeOption
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
