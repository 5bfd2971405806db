package com.telnedex.evmerel.now.ui.nowMain.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.PastSearchItemLayoutBinding

/**
 * Past search keys of the Now search screen. A tap on a row searches that key again; the close
 * icon hands the key to onRemove.
 */
class NowPastSearchAdapter(
    private val onRemove: (String) -> Unit,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<NowPastSearchAdapter.PastSearchViewHolder>() {

    private val items = arrayListOf<String>()

    class PastSearchViewHolder(val binding: PastSearchItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastSearchViewHolder {
        val binding = PastSearchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PastSearchViewHolder(binding)
        // Positions are read at click time, so a recycled holder reports the key it shows now.
        binding.root.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(items[it]) }
        }
        binding.ivClose.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onRemove(items[it]) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: PastSearchViewHolder, position: Int) {
        holder.binding.searchKey = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<String>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
