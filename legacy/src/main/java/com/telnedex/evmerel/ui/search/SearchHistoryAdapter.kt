package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.ItemHistorySearchBinding
import com.telnedex.evmerel.repository.model.SearchHistoryItem

/**
 * Past searches of the search screen. A tap on a row searches it again; the delete icon hands
 * the row's position to onDeleteClick.
 */
class SearchHistoryAdapter(
    private val itemClickListener: (SearchHistoryItem) -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {

    private val items = arrayListOf<SearchHistoryItem>()

    class SearchHistoryViewHolder(val binding: ItemHistorySearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = ItemHistorySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SearchHistoryViewHolder(binding)
        // Positions are read at click time, so a recycled holder reports the row it shows now.
        binding.root.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { itemClickListener(items[it]) }
        }
        binding.ivDeleteLastSearch.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onDeleteClick(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.binding.title = items[position].title
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): SearchHistoryItem = items[position]

    fun updateList(list: List<SearchHistoryItem>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
