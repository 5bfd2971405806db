/*
 * Shows a list of strings in a RecyclerView, one inflated ItemNowBasketSizeBinding row per string.
 * setList replaces the whole list and asks for a full refresh. The holder reads its string from
 * the adapter's list by position when it is bound.
 */
package com.telnedex.evmerel.now.ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemNowBasketSizeBinding

class NowBasketSizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemNowBasketSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    fun setList(value: List<String>) {
        list.clear()
        list.addAll(value)
        // A full refresh is needed because the list is replaced wholesale, with no per-item change
        // tracking.
        notifyDataSetChanged()
    }

    fun getList(): List<String> {
        return list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        itemHolder.bind()
    }

    inner class ItemHolder(val binding: ItemNowBasketSizeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Reads the string by the holder's current position rather than the position passed to
            // onBindViewHolder.
            binding.setText(getList()[absoluteAdapterPosition])
        }
    }
}
