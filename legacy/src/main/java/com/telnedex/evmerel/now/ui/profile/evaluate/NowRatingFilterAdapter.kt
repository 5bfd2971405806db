/*
 * Holds a private list of ProductRatings that updateList replaces and redraws. Each row is the
 * inflated item layout plus a padded text label added in code. Selection lives in each item's own
 * isSelected flag: a tap sets it on the tapped item only, redraws every row and then reports the
 * item, while unSelectItem clears every flag without reporting.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowRatingFilterItemBinding
import com.telnedex.evmerel.model.ProductRatings

/**
 * The star-rating chips of the evaluations screen, e.g. "★ 5 (12)". One chip is selected at a
 * time; a tap selects it and reports it, and unSelectItem clears the selection.
 * isEducatedByExpertEnabled is the screen's setting for expert evaluations; the chips look the
 * same either way.
 */
class NowRatingFilterAdapter(
    private val isEducatedByExpertEnabled: Boolean = false,
    private val onItemClickListener: (ProductRatings) -> Unit
) : RecyclerView.Adapter<NowRatingFilterAdapter.ViewHolder>() {

    /**
     * addAll copies references, so isSelected changes made here also show on the objects the
     * caller passed to updateList.
     */
    private val items = ArrayList<ProductRatings>()

    class ViewHolder(val binding: NowRatingFilterItemBinding, val label: AppCompatTextView) :
        RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<ProductRatings>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun unSelectItem() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            NowRatingFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 12 dp in pixels. At density 2.0 this gives 24 px of horizontal padding and 12 px of
        // vertical padding.
        val padding = parent.resources.displayMetrics.density.times(12).toInt()
        // The label is appended to the row's root, which the next line casts to LinearLayout; that
        // cast throws if the layout root is another type.
        val label = AppCompatTextView(parent.context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        (binding.root as LinearLayout).addView(label)
        return ViewHolder(binding, label)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null rating or count shows as 0. For example, rating 5 with a null count gives "★ 5
        // (0)".
        holder.label.text = "★ ${item.Rating ?: 0} (${item.Count ?: 0})"
        holder.label.setBackgroundResource(
            if (item.isSelected == true) R.drawable.bg_selected_rectangle else R.drawable.bg_delivery_info_slot
        )
        holder.binding.root.setOnClickListener {
            // Uses reference comparison, so only this exact object is selected and all other items
            // are cleared, even ones with equal fields.
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            // The listener runs after the redraw has been requested.
            onItemClickListener(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
