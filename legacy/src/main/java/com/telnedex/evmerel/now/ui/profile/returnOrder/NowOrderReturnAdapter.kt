/*
 * The checked state lives in checkedItems, not in the views, and the chosen reason is stored on
 * the OrderItem itself, so both survive recycling. Each holder's listeners find their item through
 * binding.orderItem. onBindViewHolder clears that reference while it sets the checkbox and
 * spinner, then restores it. items is the list passed in and is refilled in place by
 * updateOrderItemList.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemNowEasyReturnBinding
import com.telnedex.evmerel.model.OrderItem
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.now.ui.setStorePrice
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showStrikeThrough

private const val TAG = "NowOrderReturnAdapter"

/**
 * The items of a Now order that can be sent back. Checking a returnable item opens its reason
 * picker; the listener gets the checked items that have a reason after every change, and
 * getSelectedItemCount counts the checked ones, with or without a reason.
 */
class NowOrderReturnAdapter(
    private val items: ArrayList<OrderItem>,
    private val listener: OnSelectedOrderItemsListener
) : RecyclerView.Adapter<NowOrderReturnAdapter.ItemHolder>() {

    /**
     * Gets a new list on each call, so later changes to the selection don't alter a list it keeps.
     */
    interface OnSelectedOrderItemsListener {
        fun onSelectedOrderItems(selectedOrderItems: ArrayList<OrderItem>)
    }

    // Held by identity: OrderItem's equality follows its fields, which change as a reason is picked.
    private val checkedItems = ArrayList<OrderItem>()
    /**
     * The order sets the spinner positions: reason i sits at position i + 1, after the prompt.
     */
    private val returnReasons = ArrayList<ReturnReason>()

    /**
     * Can be larger than the listener's list, which drops the checked items that have no reason
     * yet.
     */
    val getSelectedItemCount: Int
        get() = checkedItems.size

    /**
     * The listeners are attached once per holder and read the item bound at event time, so they
     * follow rebinding.
     */
    inner class ItemHolder(val binding: ItemNowEasyReturnBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvNowStrikethroughPrice.showStrikeThrough()
            binding.cbNowToBeReturned.setOnCheckedChangeListener { _, isChecked ->
                val item = binding.orderItem ?: return@setOnCheckedChangeListener
                // Removing first keeps a repeated true event from adding the item twice.
                checkedItems.removeAll { it === item }
                if (isChecked) checkedItems.add(item) else {
                    item.returnReason = null
                    binding.spNowReturnReason.setSelection(0)
                }
                showReasonPicker(isChecked)
                notifySelection()
            }
            binding.spNowReturnReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Example: position 2 maps to returnReasons[1]. getOrNull yields null if the
                // spinner still holds more entries than the current reasons list.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val item = binding.orderItem ?: return
                    // Position 0 is the "return reason" prompt, not a reason.
                    item.returnReason = if (position > 0) returnReasons.getOrNull(position - 1) else null
                    notifySelection()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        /**
         * Both the frame and the spinner are toggled together.
         */
        fun showReasonPicker(show: Boolean) {
            val visibility = if (show) View.VISIBLE else View.GONE
            binding.flNowReturnReason.visibility = visibility
            binding.spNowReturnReason.visibility = visibility
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemNowEasyReturnBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        // While it is null, the checkbox and spinner changes below hit the listeners' early
        // returns instead of changing the item or checkedItems.
        holder.binding.orderItem = null
        holder.binding.spNowReturnReason.adapter = SpinnerAdapter(
            context,
            listOf(ReturnReason(reasonText = context.getString(R.string.title_text_return_reason))) + returnReasons
        )
        // Equality lookup: a reason at index 2 selects position 3. A reason no longer in the list
        // gives -1 + 1 = 0, the prompt.
        holder.binding.spNowReturnReason.setSelection(item.returnReason?.let { returnReasons.indexOf(it) + 1 } ?: 0)
        // A null isReturnable also disables the checkbox.
        holder.binding.cbNowToBeReturned.isEnabled = item.isReturnable == true
        val isChecked = checkedItems.any { it === item }
        holder.binding.cbNowToBeReturned.isChecked = isChecked
        holder.showReasonPicker(isChecked)
        holder.binding.orderItem = item
        holder.binding.executePendingBindings()
        // The list price struck above the price paid only for a discounted item, as the return's confirm shows them.
        val discounted = (item.salePrice ?: 0.0) > 0.0 && item.salePrice!! < (item.storePrice ?: 0.0)
        holder.binding.tvNowStrikethroughPrice.show(discounted)
        if (discounted) setStorePrice(holder.binding.tvNowPrice, item.salePrice!!)
    }

    override fun getItemCount(): Int = items.size

    fun updateOrderItemList(orderItems: ArrayList<OrderItem>) {
        items.clear()
        items.addAll(orderItems)
        // Matching is by identity, so a new list of equal but distinct instances clears every
        // check.
        checkedItems.retainAll { checked -> orderItems.any { it === checked } }
        notifyDataSetChanged()
        notifySelection()
    }

    /**
     * Items keep their current reason objects, and rebinding finds them in the new list by
     * equality.
     */
    fun updateReturnReason(reasons: ArrayList<ReturnReason>) {
        returnReasons.clear()
        returnReasons.addAll(reasons)
        notifyDataSetChanged()
    }

    private fun notifySelection() {
        // Only items with a reason are reported; the copy keeps later changes out of the
        // listener's list.
        listener.onSelectedOrderItems(ArrayList(checkedItems.filter { it.returnReason != null }))
    }
}
