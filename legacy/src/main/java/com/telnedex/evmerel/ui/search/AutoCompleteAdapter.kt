/*
 * Lists suggestion names in a RecyclerView from a private list that only updateList changes. Each
 * holder sets its click listener once, at creation, and finds the item by position only when
 * tapped. A refresh therefore needs no listener rebinding.
 */
package com.telnedex.evmerel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAutoCompleteItemBinding
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem

/**
 * The autocomplete suggestions under the search box; a tap hands the suggestion to onClick.
 */
class AutoCompleteAdapter(
    private val onClick: (UIAutoCompleteItem) -> Unit
) : RecyclerView.Adapter<AutoCompleteAdapter.ItemHolder>() {

    private val items = ArrayList<UIAutoCompleteItem>()

    inner class ItemHolder(val binding: LayoutAutoCompleteItemBinding, val title: TextView) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time; getOrNull ignores NO_POSITION (-1) and any index
            // past the current list.
            binding.root.setOnClickListener { items.getOrNull(bindingAdapterPosition)?.let(onClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = LayoutAutoCompleteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val title = binding.root.findViewById<TextView>(R.id.tvAutoCompleteTitle)
        return ItemHolder(binding, title)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.title.text = items[position].name
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given elements into items and redraws every row, with no diffing against the old
     * contents.
     */
    fun updateList(list: List<UIAutoCompleteItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
