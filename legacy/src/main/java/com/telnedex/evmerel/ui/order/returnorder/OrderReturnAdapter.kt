/*
 * Runs a RecyclerView of order items being returned, where each row has a checkbox and a
 * collapsible list of return reasons shown by a nested OrderReturnExpandableAdapter. Items live in
 * an AsyncListDiffer, and the click handlers change the items in differ.currentList in place
 * (check flag, reason selection, chosen reason text) and then pass the whole list to onCheckList.
 * Row listeners are attached once per holder in onCreateViewHolder and look up the position when
 * clicked, while onBindViewHolder restores check state, title style and a collapsed reason list
 * from the item. Lists are supplied through updateList.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutReturnItemBinding
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

private const val TAG = "OrderReturnAdapter"

/**
 * onCheckList receives the entire current list, checked and unchecked items alike, after every
 * checkbox toggle and every reason pick.
 */
class OrderReturnAdapter (
    private val onCheckList :  (List<UIOrderProductItem>) -> Unit
):RecyclerView.Adapter<OrderReturnAdapter.OrderReturnViewHolder>() {


    class OrderReturnViewHolder(val binding: LayoutReturnItemBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * Rows are matched by orderItemId, and their contents are compared with UIOrderProductItem's
     * own equals.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<UIOrderProductItem>(){
        override fun areItemsTheSame(
            oldItem: UIOrderProductItem,
            newItem: UIOrderProductItem
        ): Boolean {
            return oldItem.orderItemId == newItem.orderItemId
        }

        override fun areContentsTheSame(
            oldItem: UIOrderProductItem,
            newItem: UIOrderProductItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Public, and its currentList is the single source for the item count, every bind and every
     * click handler.
     */
    val differ = AsyncListDiffer(this,diffCallback)

    fun updateList(returnModelList: List<UIOrderProductItem>) {
        // submitList diffs asynchronously, and notifyDataSetChanged then rebinds all visible rows
        // as well.
        differ.submitList(returnModelList)
        notifyDataSetChanged()
    }

    /**
     * API 23 is required for the Context.getColor(int) and TextView.setTextAppearance(int) calls
     * used here and in the listeners.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderReturnViewHolder {
        val binding = LayoutReturnItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val holder = OrderReturnViewHolder(binding)

        // Attached once per holder, so it reads layoutPosition at click time to reach whichever
        // item the recycled row currently shows.
        holder.binding.cbReturnItem.setOnClickListener {
            if (holder.layoutPosition != RecyclerView.NO_POSITION) {
                // Mirrors the checkbox state into the binding variable before the item is updated.
                holder.binding.isCheck = holder.binding.cbReturnItem.isCheck
                if (holder.binding.cbReturnItem.isCheck) {
                    // Checking marks the item and opens its reason list with a bold, black title.
                    differ.currentList[holder.layoutPosition].isCheck = true
                    holder.binding.tvReturnReasonTitle.setTextAppearance(R.style.textH6)
                    holder.binding.tvReturnReasonTitle.setTextColor(
                        holder.binding.root.context.getColor(
                            R.color.code_black
                        )
                    )
                    holder.binding.rvReturnReason.setVisible()
                } else {
                    //cbTurnUnChecked
                    differ.currentList[holder.layoutPosition].isCheck = false
                    // Unchecking also clears every reason selection of the item, so a later check
                    // starts with none marked.
                    differ.currentList[holder.layoutPosition].uiReturnReasons?.forEach {
                        it.isSelected = false
                    }
                    holder.binding.tvReturnReasonTitle.setTextAppearance(R.style.textP14)
                    holder.binding.rvReturnReason.setGone()
                    // Resetting to the plain title drops any "(reason)" suffix added by a reason
                    // pick.
                    holder.binding.reasonTitle =
                        holder.binding.root.context.getString(R.string.title_text_return_reason)
                    holder.binding.tvReturnReasonTitle.setTextColor(
                        holder.binding.root.context.getColor(
                            R.color.mine_shaft
                        )
                    )
                    holder.binding.tvReturnReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            holder.binding.root.context,
                            R.drawable.group_indicator_arrow_drop
                        ), null
                    )

                }
                //GetCheckList
                onCheckList(differ.currentList)
            }
        }

        // Toggles the reason list whether or not the row is checked, with the arrow up when open
        // and down when closed.
        holder.binding.tvReturnReasonTitle.setOnClickListener {
            if (holder.binding.rvReturnReason.isShown) {
                holder.binding.rvReturnReason.visibility = View.GONE
                holder.binding.isExpanded = false
                holder.binding.tvReturnReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        holder.binding.root.context,
                        R.drawable.group_indicator_arrow_drop
                    ),
                    null
                )
            } else {
                holder.binding.isExpanded = true
                holder.binding.rvReturnReason.visibility = View.VISIBLE
                holder.binding.tvReturnReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        holder.binding.root.context,
                        R.drawable.group_indicator_arrow_up
                    ),
                    null
                )
            }
        }

        // ORing keeps the view's existing paint flags, and since binds never touch paintFlags, the
        // strike-through lasts for the holder's life.
        holder.binding.tvStrikePrice.paintFlags = holder.binding.tvStrikePrice.paintFlags or STRIKE_THRU_TEXT_FLAG

        return holder

    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: OrderReturnViewHolder, position: Int) {
        // Each bind resets the row to the item's state and always leaves the reason list
        // collapsed, whatever it was before recycling.
        holder.binding.returnOrder = differ.currentList[position]
        holder.binding.reasonTitle = holder.binding.root.context.getString(R.string.title_text_return_reason)
        val item = differ.currentList[position]
        holder.binding.isCheck = item.isCheck
        holder.binding.cbReturnItem.isCheck = item.isCheck
        holder.binding.isExpanded = false
        holder.binding.rvReturnReason.visibility = View.GONE
        // Same styling as the checkbox listener: checked gives textH6 in code_black, unchecked
        // gives textP14 in mine_shaft.
        holder.binding.tvReturnReasonTitle.setTextAppearance(if (item.isCheck) R.style.textH6 else R.style.textP14)
        holder.binding.tvReturnReasonTitle.setTextColor(
            holder.binding.root.context.getColor(if (item.isCheck) R.color.code_black else R.color.mine_shaft)
        )
        holder.binding.tvReturnReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.group_indicator_arrow_drop
            ), null
        )

        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            // A new inner adapter per bind. Its callback reads the position at click time.
            val expandableAdapter = OrderReturnExpandableAdapter lambda@{ clickReturnReason ->
                val pos = holder.bindingAdapterPosition
                // Skips the click if the row has left the adapter or the list has shrunk since
                // this bind.
                if (pos == RecyclerView.NO_POSITION || pos >= differ.currentList.size) return@lambda

                // The arrow points down because the list is collapsed at the end of this handler.
                holder.binding.tvReturnReasonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        holder.binding.root.context,
                        R.drawable.group_indicator_arrow_drop
                    ),
                    null
                )
                // Matching is by text, so every reason with that text is marked and the rest cleared.
                differ.currentList[pos].uiReturnReasons?.forEach { reason ->
                    reason.isSelected = reason.text == clickReturnReason.text
                }
                // Stored as text; picking "Wrong size", for example, makes the title the
                // return-reason string followed by " (Wrong size)".
                differ.currentList[pos].selectedReturnReason = clickReturnReason.text
                onCheckList(differ.currentList)
                //Info...  Seçtiğimiz sebebi, title'dan sonra bir boşluk bırakıp "(" parantez içinde yazıyoruz.
                holder.binding.reasonTitle = holder.binding.root.context.getString(R.string.title_text_return_reason) +" (${clickReturnReason.text})"
                holder.binding.tvReturnReasonTitle.setTextAppearance(R.style.textH6)
                // After a pick the title is bold and the reason list closes.
                holder.binding.rvReturnReason.visibility = View.GONE
            }
            holder.binding.rvReturnReason.adapter = expandableAdapter
            // An item with null reasons leaves the new inner adapter with no list.
            if (differ.currentList[position].uiReturnReasons != null)
                expandableAdapter.updateList(differ.currentList[position].uiReturnReasons!!)
        }
    }

    override fun getItemCount(): Int {
        // Counts the differ's list, which updates only after submitList has finished applying
        // changes.
        return differ.currentList.size
    }


}
