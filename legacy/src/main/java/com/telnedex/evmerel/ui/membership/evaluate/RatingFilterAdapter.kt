package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.RatingFilterItemBinding
import com.telnedex.evmerel.model.ProductRatings

/**
 * The star-rating chips of the evaluations screen. One chip is selected at a time; a tap selects
 * it and hands it to onFilterSelected, and unSelectItem clears the selection. isNow goes to the
 * item layout.
 */
class RatingFilterAdapter(
    private val isNow: Boolean,
    private val onFilterSelected: (ProductRatings) -> Unit
) : RecyclerView.Adapter<RatingFilterAdapter.ViewHolder>() {

    private val items = ArrayList<ProductRatings>()

    class ViewHolder(val binding: RatingFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<ProductRatings>?) {
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun unSelectItem() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RatingFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.isNow = isNow
        holder.binding.pr = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            onFilterSelected(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
