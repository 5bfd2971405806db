/*
 * Shows the size choices for a product as a list of rows, each with a circle image and a label.
 * Out-of-stock rows hide the label, show a two-colour "size + no stock" text and disable the
 * circle. In-stock rows are bold with a selected circle when their text equals `selectedSize`, and
 * normal with an unselected circle otherwise. Tapping a circle stores that size in `selectedSize`
 * for later binds and passes the option, row view, position, stock flag and quantity to the
 * listener.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.ProductDetailWhichStoreSizePickerClickInterface
import com.telnedex.evmerel.model.Option

class WhichStorePickSizeAdapter(
    private val context: Context, private val model: List<Option>,
    private var selectedSize: String, private val listener: ProductDetailWhichStoreSizePickerClickInterface
) : RecyclerView.Adapter<WhichStorePickSizeAdapter.ViewHolder>() {
    /**
     * Every branch sets visibility, enabled state, image and typeface explicitly, because recycled
     * holders keep whatever the previous row left on them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `isNoStock` is nullable, so null counts as in stock here.
        if (model[position].isNoStock == true) {
            holder.noStockText.visibility = View.VISIBLE
            holder.name.visibility = View.GONE
            holder.noSize.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.pick_size_page_circle_inactive
                )
            )
            // Turned off so an out-of-stock size cannot be picked.
            holder.noSize.isClickable = false
            holder.noSize.isEnabled = false
            // For a `valueText` of "42", the text is "42", a space, then the no-stock string.
            val spannable =
                SpannableString(model[position].valueText + " " + context.getString(R.string.text_which_store_is_no_stock))
            var foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.dgDustyGray
                )
            )
            // Colours indices 0 until the size length, so 0 to 2 for "42", in the gray; a null
            // `valueText` gives an empty span.
            spannable.setSpan(
                foregroundColorSpan, 0, model[position].valueText?.length ?: 0, 0
            )
            foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.dgCodGray
                )
            )
            // The second span starts right after the size text and runs to the end of the
            // text.
            spannable.setSpan(
                foregroundColorSpan, (model[position].valueText?.length
                    ?: 0), spannable.length, 0
            )
            holder.noStockText.text = spannable
        } else {
            // Undoes the out-of-stock settings a recycled holder may still carry.
            holder.noStockText.visibility = View.GONE
            holder.name.visibility = View.VISIBLE
            holder.noSize.isClickable = true
            holder.noSize.isEnabled = true
            holder.name.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dgCodGray
                )
            )
            holder.name.text = model[position].valueText
            // Selection is matched by the displayed text, not by position, so two options with
            // equal text would both look selected.
            if (selectedSize == model[position].valueText) {
                holder.noSize.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pick_size_page_circle_selected
                    )
                )
                holder.name.setTypeface(null, Typeface.BOLD)
                holder.name.text = model[position].valueText
                holder.name.tag = model[position].valueText
            } else {
                holder.noSize.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pick_size_page_circle_unselected
                    )
                )
                holder.name.setTypeface(null, Typeface.NORMAL)
                holder.name.tag = model[position].valueText
                holder.name.text = model[position].valueText
            }
        }
        // The lambda captures the `position` of this bind, and a missing quantity is reported as
        // 1.
        holder.noSize.setOnClickListener {
            selectedSize = model[position].valueText.toString()
            listener.clickItem(
                model[position],
                holder.itemView,
                position,
                model[position].isNoStock == true,
                model[position].quantity ?: 1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Inflates one row without attaching it to the parent and looks up its three views once.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_which_store_pick_size,
            parent,
            false
        )
    ) {
        var name: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewWhichStorePickSizeItemText)!!
        var noStockText: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewWhichStorePickSizeItemNoStockText)!!
        var noSize: ImageView = itemView.findViewById<ImageView>(R.id.imageViewWhichStorePickSizeItemSelect)!!
    }
}
