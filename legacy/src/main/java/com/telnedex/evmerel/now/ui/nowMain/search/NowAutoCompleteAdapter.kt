package com.telnedex.evmerel.now.ui.nowMain.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutNowAutoCompleteItemBinding
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem

/**
 * The autocomplete suggestions under the Now search box; a tap hands the suggestion to onClick.
 */
class NowAutoCompleteAdapter(
    private val onClick: (UIAutoCompleteItem) -> Unit
) : RecyclerView.Adapter<NowAutoCompleteAdapter.ItemHolder>() {

    private val items = ArrayList<UIAutoCompleteItem>()

    inner class ItemHolder(val binding: LayoutNowAutoCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.item?.let(onClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutNowAutoCompleteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.item = items[position]
        // the binding shows the suggestion's type; its name goes in the row's result line
        holder.binding.tvQueryResult.text = items[position].name
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<UIAutoCompleteItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
