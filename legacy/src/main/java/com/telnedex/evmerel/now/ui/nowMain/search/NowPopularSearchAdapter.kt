/*
 * Shows popular search terms from DataX items as tappable titles. updateList replaces the whole
 * list and redraws every row. A click resolves the row's current position to its term before
 * calling onClick.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowPopularSearchItemBinding
import com.telnedex.evmerel.model.primewidgets.response.initialize.DataX

/**
 * Popular search terms of the Now search screen; a tap searches the term's name.
 */
class NowPopularSearchAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<NowPopularSearchAdapter.PopularSearchViewHolder>() {

    /**
     * Read by both binding and the click handlers; only updateList changes it.
     */
    private val items = arrayListOf<DataX>()

    class PopularSearchViewHolder(val binding: LayoutNowPopularSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSearchViewHolder {
        val binding = LayoutNowPopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PopularSearchViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read at click time, so a recycled holder reports the term it shows
            // now; NO_POSITION, seen while the layout is changing, drops the tap.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { items[it].name }
                ?.let(onClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: PopularSearchViewHolder, position: Int) {
        // Only the name is bound; no other DataX field is shown.
        holder.binding.title = items[position].name
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<DataX>) {
        // Copying before clear keeps the input intact if it is the same list as items, which clear
        // would otherwise empty.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
