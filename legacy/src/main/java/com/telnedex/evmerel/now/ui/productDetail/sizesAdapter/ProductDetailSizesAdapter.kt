/*
 * Binds a list of size options into rows and tracks one highlighted row by its index. rowIndex
 * starts from the value the caller passes and changes only when a row is clicked. Each bind
 * compares rowIndex with the row position to pick the selected or unselected look. Rows also
 * differ by stock: an explicit false on isEvmerelStockAvailable adds the no-stock icon and a
 * diagonal-line text background. Clicks are reported through ProductDetailSizesClickInterface with
 * a quantity read from attributeModel at the same index, so the two lists are read in parallel.
 */
package com.telnedex.evmerel.now.ui.productDetail.sizesAdapter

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
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.VisibleAttribute

/**
 * rowIndex is the selected position, and a value that matches no position, such as -1, leaves
 * every row unselected. model and attributeModel are read by the same index.
 */
class ProductDetailSizesAdapter(
    private val context: Context,
    private var rowIndex: Int,
    private val model: List<Option>,
    private val attributeModel: List<VisibleAttribute>,
    private val listener: ProductDetailSizesClickInterface,
) : RecyclerView.Adapter<ProductDetailSizesAdapter.ViewHolder>() {

    /**
     * Inflates item_product_detail_sizes without attaching it and looks up the three views once
     * per holder. The !! makes a missing id fail when the holder is created rather than at bind
     * time.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_product_detail_sizes,
                parent,
                false
            )
        ) {
        var name: AppCompatTextView =
            itemView
                .findViewById<AppCompatTextView>(R.id.appCompatTextViewProductDetailItemSizeText)!!
        var noStockImage: ImageView =
            itemView
                .findViewById<ImageView>(R.id.imageViewProductDetailItemSizeNoStock)!!
        var global: RelativeLayout =
            itemView
                .findViewById<RelativeLayout>(R.id.relativeLayoutProductDetailSizesListParent)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The check is "== false", so a null isEvmerelStockAvailable is styled as in stock. Only an
        // explicit false gives the crossed-out, no-stock look.
        if (model[position].isEvmerelStockAvailable == false) {
            holder.noStockImage.visibility = View.VISIBLE
            holder.name.background =
                ContextCompat.getDrawable(context, R.drawable.diagonal_line)
            // Selected and unselected no-stock rows share the font and gray text, and only the
            // outer background differs.
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_no_stock_selected
                    )
                holder.name.typeface =
                    ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dgDustyGray
                    )
                )
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_no_stock_unselected
                    )
                holder.name.typeface =
                    ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dgDustyGray
                    )
                )
            }
        } else {
            holder.noStockImage.visibility = View.GONE
            holder.name.background =
                ContextCompat.getDrawable(context, R.color.transparent)
            // For in-stock rows, selection changes both the background and the text color:
            // dgCodGray when selected, dgEmperor otherwise.
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.now_product_size_selectable_selected
                    )
                holder.name.typeface =
                    ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dgCodGray
                    )
                )
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.product_size_selectable_unselected
                    )
                holder.name.typeface =
                    ResourcesCompat.getFont(context, R.font.jost)
                holder.name.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dgEmperor
                    )
                )
            }
        }
        holder.name.text = model[position].valueText
        // The lambda captures position from this bind, and rowIndex changes only inside it.
        // Nothing here rebinds the other rows, so each row shows the new rowIndex only when it is
        // bound again.
        holder.global.setOnClickListener { v ->
            rowIndex = position
            // Reports the option, its row view, the index, whether it is out of stock, and
            // attributeModel[rowIndex].quantity with null sent as 0. attributeModel needs an entry
            // at every clickable index, or this throws IndexOutOfBoundsException.
            listener.clickItem(
                model[rowIndex],
                holder.itemView,
                rowIndex,
                model[rowIndex].isEvmerelStockAvailable == false,
                attributeModel[rowIndex].quantity ?: 0
            )
        }
    }

    /**
     * Inflates with parent.context; the context passed to the adapter is used only for drawables,
     * fonts and colors.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    /**
     * The row count follows model alone, and the length of attributeModel is not checked.
     */
    override fun getItemCount(): Int {
        return model.size
    }

}
