/*
 * Keeps its own list of terms and redraws every row when the list or the colour mode changes. Each
 * holder's click listener is set once and finds its term by the holder's current adapter position,
 * so it stays correct after rebinding.
 */
package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutPopularSearchItemBinding
import com.telnedex.evmerel.model.primewidgets.response.initialize.DataX

/**
 * The popular search terms of the search screen; a tap searches the term's name. The screen calls
 * observeFromSearch with true while it shows "not found", which shows the terms in the darker
 * colour of that state.
 */
class PopularSearchAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<PopularSearchAdapter.ItemHolder>() {

    private val items = arrayListOf<DataX>()
    /**
     * Read by onBindViewHolder to pick the title colour. It starts false, so terms show in the
     * lighter colour until told otherwise.
     */
    private var fromSearch = false

    /**
     * Being a nullable var, it is called through ?.invoke. Each call sets the mode and redraws all
     * rows, since rows already bound would keep their old colour.
     */
    var observeFromSearch: ((Boolean) -> Unit)? = { fromNotFoundSearch ->
        fromSearch = fromNotFoundSearch
        notifyDataSetChanged()
    }

    class ItemHolder(val binding: LayoutPopularSearchItemBinding, val title: TextView) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = LayoutPopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val title = binding.root.findViewById<TextView>(R.id.tvPopularSearchTitle)
        val holder = ItemHolder(binding, title)
        binding.root.setOnClickListener {
            // NO_POSITION means the holder has no current item, so the tap is dropped.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { items[it].name }
                ?.let(onClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.title.text = items[position].name
        holder.title.setTextColor(
            ContextCompat.getColor(
                holder.title.context,
                if (fromSearch) R.color.code_black else R.color.dusty_gray
            )
        )
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<DataX>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
