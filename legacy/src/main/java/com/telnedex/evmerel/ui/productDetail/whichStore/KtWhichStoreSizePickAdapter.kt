package com.telnedex.evmerel.ui.productDetail.whichStore

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.Option

/**
 * Sizes of the which-store screen in a row of circles. The selected size gets the selected circle;
 * a size without stock is greyed out and cannot be picked.
 */
class KtWhichStoreSizePickAdapter(
    private val onSizeClick: (Option) -> Unit
) : RecyclerView.Adapter<KtWhichStoreSizePickAdapter.SizeViewHolder>() {

    private val items = arrayListOf<Option>()

    class SizeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            gravity = Gravity.CENTER
        }
        return SizeViewHolder(textView)
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        val option = items[position]
        val context = holder.textView.context
        val noStock = option.isNoStock == true
        holder.textView.text = option.valueText
        holder.textView.setBackgroundResource(
            when {
                noStock -> R.drawable.pick_size_page_circle_inactive
                option.isSelected == true -> R.drawable.pick_size_page_circle_selected
                else -> R.drawable.pick_size_page_circle_unselected
            }
        )
        holder.textView.setTextColor(
            ContextCompat.getColor(context, if (noStock) R.color.dgDustyGray else R.color.dgCodGray)
        )
        holder.textView.isEnabled = !noStock
        holder.textView.setOnClickListener {
            if (!noStock) onSizeClick(option)
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: ArrayList<Option>) {
        // Copied first: the screen changes isSelected in place and passes the same list again.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
