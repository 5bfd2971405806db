/*
 * Lists an order's OrderItems and reports row taps through OrderClickListener. setList replaces
 * the whole list and redraws every row. Each holder binds its item to the row layout's product
 * variable.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemNowOrderDetailProductBinding
import com.telnedex.evmerel.model.OrderItem

class NowOrderDetailProductAdapter(val clickListener: OrderClickListener) : RecyclerView.Adapter<NowOrderDetailProductAdapter.ItemHolder>() {

    val list: MutableList<OrderItem> = ArrayList()

    inner class ItemHolder(var binding: ItemNowOrderDetailProductBinding) : RecyclerView.ViewHolder(binding.root) {


        init {
            // Set once per holder and reading the position at tap time, so a reused holder reports
            // its current item. NO_POSITION means the row is being removed or is not laid out yet,
            // and the tap is then dropped.
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The product image, not the whole row, is passed as the view, so the receiver can
                // use it for a shared-element transition.
                clickListener.onProductClick(binding.productImg, list[position])
            }
        }


        fun bind(orderItem: OrderItem) {
            binding.product = orderItem
        }

    }

    fun setList(value: List<OrderItem>) {
        list.clear()
        list.addAll(value)
        notifyDataSetChanged()
    }

    interface OrderClickListener {

        fun onStatusUpdate(v: View?, orderedProduct: OrderItem?)
        fun onOrderCancel(v: View?, orderedProduct: OrderItem?)
        fun onOrderReturn(v: View?, orderedProduct: OrderItem?)
        fun onOrderRefund(v: View?, orderedProduct: OrderItem?)
        fun onCargoTrace(v: View?, orderedProduct: OrderItem?)
        fun onShowBill(v: View?, orderedProduct: OrderItem?)
        fun onProductClick(v: View, orderedProduct: OrderItem?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemNowOrderDetailProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(list[position])
    }
}
