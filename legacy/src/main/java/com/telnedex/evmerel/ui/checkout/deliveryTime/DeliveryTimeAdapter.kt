/*
 * Shows a list of delivery times at checkout, each with a nested 3-column grid of time slots, and
 * tracks which time and slot the user has picked. Selection lives only in the isSelected flags of
 * the DeliveryTime and DeliveryTimeOption objects, which this adapter, the nested
 * DeliveryTimeOptionAdapter and the caller all share. setList restores an earlier choice into
 * those flags before the list is shown. Taps flip the flags and report back through the two
 * callbacks. The getSelected methods read the flags back later.
 */
package com.telnedex.evmerel.ui.checkout.deliveryTime

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemDeliveryTimeBinding
import com.telnedex.evmerel.databinding.ItemSeasideDeliveryBinding
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTimeOption
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class DeliveryTimeAdapter(
    private val deliveryTimeCallback: (DeliveryTime) -> Unit,
    private val deliveryTimeOptionCallback: (DeliveryTimeOption) -> Unit
) : BaseAdapter<DeliveryTime>(diffCallback) {

    /**
     * Holds the same DeliveryTime objects that setList passes to submitList, so flags changed
     * through this list show up when rows are next bound.
     */
    private val items = mutableListOf<DeliveryTime>()

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // Type 3 rows use the seaside layout and get only their item, with no text or selection
        // styling set here.
        if (getItemViewType(position) == 3) {
            val mBinding = binding as ItemSeasideDeliveryBinding
            mBinding.item = getItem(position)

        } else {
            val mBinding = binding as ItemDeliveryTimeBinding
            mBinding.item = getItem(position)

            mBinding.tvDeliveryTimeTitle.text = mBinding.item?.name
            mBinding.tvDeliveryPrice.text = mBinding.item?.getCargoFeeText().toString()
            // This prefixed text is replaced further down when the id is -1.
            mBinding.tvDeliveyTimeInfo.text = "Tahmini Gönderi: ${mBinding.item?.deliveryDate}"
            if (mBinding.item?.isSelected == true) {
                mBinding.layoutSelected.setVisible()
                mBinding.layoutUnselected.setGone()
                mBinding.rvDeliveryTimeOptions.setVisible()

                mBinding.layoutMain.background =
                    ContextCompat.getDrawable(
                        mBinding.layoutMain.context,
                        R.drawable.bg_delivery_time_selected
                    )
            } else {
                mBinding.layoutSelected.setGone()
                mBinding.layoutUnselected.setVisible()
                mBinding.rvDeliveryTimeOptions.setGone()

                mBinding.layoutMain.background =
                    ContextCompat.getDrawable(
                        mBinding.layoutMain.context,
                        R.drawable.bg_delivery_time_unselected
                    )
            }
            // For id -1 the raw deliveryDate is shown and the slot grid is hidden, even when the
            // row is selected.
            if (mBinding.item?.id != null && mBinding.item?.id == -1) {
                mBinding.tvDeliveyTimeInfo.text = mBinding.item?.deliveryDate
                mBinding.rvDeliveryTimeOptions.setGone()
            }
            // A new option adapter is built on every bind. It gets this item's own timeSlots
            // objects, so slot taps change flags that getSelectedDeliveryTimeOption later reads.
            mBinding.rvDeliveryTimeOptions.layoutManager =
                GridLayoutManager(mBinding.rvDeliveryTimeOptions.context, 3)
            val deliveryTimeOptionAdapter = DeliveryTimeOptionAdapter(deliveryTimeOptionCallback)
            deliveryTimeOptionAdapter.setList(mBinding.item?.timeSlots ?: listOf())
            mBinding.rvDeliveryTimeOptions.adapter = deliveryTimeOptionAdapter
        }


    }

    /**
     * Only code "SeasideShipping" maps to type 3; every other code, and createBinding for any type
     * other than 3, uses the standard row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).code == "SeasideShipping")
            3
        else
            1

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return if (viewType == 3) {
            parent.bindingInflate(R.layout.item_seaside_delivery)
        } else {
            val binding = parent.bindingInflate(R.layout.item_delivery_time) as ItemDeliveryTimeBinding
            // binding.item is the item set by the latest bind, so the listener always acts on the
            // row currently shown in this holder.
            binding?.root?.setOnClickListener {
                if (binding != null) {
                    // Select the tapped delivery time and preselect its first slot if none is selected
                    binding.item?.let {
                        // Matching is by id, so the tapped time and any entry sharing its id
                        // become selected and all others are cleared. For example, with ids 1, 2
                        // and 3, tapping 2 leaves only 2 selected.
                        for (item in items) {
                            if (item.id == it.id) {
                                item.isSelected = true
                                if (!item.timeSlots.isNullOrEmpty()) {
                                    if (item.timeSlots.filter { it.isSelected }.isEmpty()) {
                                        item.timeSlots[0].isSelected = true
                                    }
                                }
                            } else
                                item.isSelected = false
                        }
                        // Every row is rebound, so the old selection loses its highlight and the
                        // new one shows its slot grid.
                        notifyDataSetChanged()
                        deliveryTimeCallback.invoke(it)
                    }
                }
            }

            binding
        }

    }

    /**
     * Returns the first selected entry, or null when none is flagged.
     */
    fun getSelectedDeliveryTime(): DeliveryTime? {
        return if (items.filter { it.isSelected }.isEmpty())
            null
        else items.filter { it.isSelected }[0]
    }


    /**
     * Only slots of selected times are checked, and a later flagged slot replaces an earlier one.
     * If slots 0 and 2 are both flagged, slot 2 is returned. The result is null when nothing
     * matches.
     */
    fun getSelectedDeliveryTimeOption(): DeliveryTimeOption? {
        var selectedDeliveryTimeOption: DeliveryTimeOption? = null
        items.forEach {
            if (it.isSelected) {
                it.timeSlots.forEach {
                    if (it.isSelected) {
                        selectedDeliveryTimeOption = it
                    }
                }
            }
        }

        return selectedDeliveryTimeOption
    }

    fun setList(
        list: MutableList<DeliveryTime>,
        selectedDeliveryTime: DeliveryTime?,
        selectedDeliveryTimeOption: DeliveryTimeOption?
    ) {
        // Restores a prior choice. When an item's id and one of its slot ids match the given pair,
        // the first entry is unselected and the match and its slot are selected. Given [A
        // selected, B] and previous choice B with slot 7, the result is A cleared and B and slot 7
        // flagged. No other flags in the list are reset.
        for (item in list) {
            if (item.id == selectedDeliveryTime?.id) {
                for (it in item.timeSlots) {
                    if (it.id == selectedDeliveryTimeOption?.id) {
                        if (list.isNotEmpty()) {
                            list[0].isSelected = false
                            item.isSelected = true
                            it.isSelected = true
                        }
                    }
                }
            }
        }

        // items is refilled before submitList, so click handling and the getters see the same
        // objects as the displayed list.
        items.clear()
        items.addAll(list)

        submitList(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list. Changing it alters selection state without triggering a
     * redraw.
     */
    fun getItems(): MutableList<DeliveryTime> {
        return items
    }

    companion object {
        /**
         * Both checks use equality, so flipping isSelected on a data object can make the differ
         * treat the row as a different item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DeliveryTime>() {
            override fun areItemsTheSame(
                oldItem: DeliveryTime,
                newItem: DeliveryTime
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DeliveryTime,
                newItem: DeliveryTime
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
