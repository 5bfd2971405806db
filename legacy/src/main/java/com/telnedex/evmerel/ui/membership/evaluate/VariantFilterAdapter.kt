/*
 * Shows a list of SurveyOptionAnswers as chips. updateList replaces the whole list and redraws
 * every row. A tap marks only the tapped item as selected in the shared list, redraws, and then
 * passes that item to the callback.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.VariantFilterItemBinding
import com.telnedex.evmerel.model.SurveyOptionAnswers

/**
 * The "filter by about" chips of the evaluations screen. One chip is selected at a time; a tap
 * selects it and hands it to onVariantFilterSelected.
 */
class VariantFilterAdapter(
    private val onVariantFilterSelected: (SurveyOptionAnswers) -> Unit
) : RecyclerView.Adapter<VariantFilterAdapter.ViewHolder>() {

    private val items = ArrayList<SurveyOptionAnswers>()

    class ViewHolder(val binding: VariantFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<SurveyOptionAnswers>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(VariantFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.soa = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Items are compared by identity, so an equal but distinct object stays unselected. If
            // the same instance appears twice in the list, both copies become selected.
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            onVariantFilterSelected(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
