/*
 * Shows a row of size chips for a favorite product and reports taps on them. onCreateViewHolder
 * inflates each chip, and onBindViewHolder styles it from two things: whether its variant is out
 * of stock, and whether its position equals the stored rowIndex. A tap stores that chip's position
 * as rowIndex and passes the variant, view, position, stock flag and quantity to the optional
 * listener.
 */
package com.telnedex.evmerel.ui.favorites.sizesAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.response.FavoriteVariantItem

/**
 * rowIndex is the highlighted position. It is compared with each bound position, so a value
 * matching no position leaves every chip unselected.
 */
class FavoritesSizesAdapter(
    private val context: Context,
    private var rowIndex: Int,
    private val model: List<FavoriteVariantItem>
) :
    RecyclerView.Adapter<FavoritesSizesAdapter.ViewHolder>() {

    /**
     * Optional tap receiver. While it is null, a tap only updates rowIndex.
     */
    var listener: FavoritesSizesClickInterface? = null

    /**
     * Inflates item_product_detail_sizes without attaching it, because RecyclerView attaches the
     * view itself.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_product_detail_sizes,
                parent,
                false
            )
        ) {
        var name: AppCompatTextView
        var noStockImage: ImageView
        var global: RelativeLayout

        /**
         * The !! checks make a layout without any of these three ids fail here, at creation,
         * rather than on first bind.
         */
        init {
            name = itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewProductDetailItemSizeText)!!
            noStockImage = itemView.findViewById<ImageView>(R.id.imageViewProductDetailItemSizeNoStock)!!
            global = itemView.findViewById<RelativeLayout>(R.id.relativeLayoutProductDetailSizesListParent)!!
        }
    }

    /**
     * Picks one of four looks from noStock and rowIndex == position. For example, with rowIndex 2,
     * an out-of-stock variant at position 2 gets product_size_no_stock_selected and dusty gray
     * text, and an in-stock one at position 3 gets product_size_selectable_unselected and emperor
     * text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // noStock must be non-null for every variant; a null value throws here.
        if (model[position].noStock!!) {
            holder.noStockImage.visibility = View.VISIBLE
            holder.name.background =
                ContextCompat.getDrawable(context, R.drawable.diagonal_line)
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_no_stock_selected
                    )
                holder.name.typeface = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgDustyGray))
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_no_stock_unselected
                    )
                holder.name.typeface = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgDustyGray))

            }
        } else {
            // Views are recycled, so the no-stock icon and the diagonal-line background must be
            // cleared explicitly for in-stock rows.
            holder.noStockImage.visibility = View.GONE
            holder.name.background = ContextCompat.getDrawable(context, R.color.transparent)
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_selectable_selected
                    )
                holder.name.typeface = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgCodGray))
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_selectable_unselected
                    )
                holder.name.typeface = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgEmperor))
            }
        }
        holder.name.text = model[position].valueText
        // position is captured when the row is bound. The adapter does not redraw rows here, so
        // the new highlight appears only when rows are bound again.
        holder.global.setOnClickListener {
            rowIndex = position
            // Both noStock and quantity must be non-null, or the tap throws before the listener is
            // reached.
            listener?.clickItem(
                model[position],
                holder.itemView,
                position,
                model[position].noStock!!,
                model[position].quantity!!
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return ViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return model.size
    }
}
