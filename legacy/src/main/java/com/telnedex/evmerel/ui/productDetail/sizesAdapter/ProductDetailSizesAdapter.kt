/*
 * Shows product size options in a RecyclerView and styles each cell by its stock state and by
 * whether it is the selected row. Taps are reported to a listener. ViewHolder inflates the item
 * layout and finds the text, the no-stock image and the container. onBindViewHolder picks one of
 * four container backgrounds from isNoStock and rowIndex. A tap stores its position in rowIndex
 * and then calls the listener. model and attributeModel are both read by the same position, so
 * attributeModel needs at least as many entries as model.
 */
package com.telnedex.evmerel.ui.productDetail.sizesAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.VisibleAttribute

@StabilityInferred(parameters = 0)
class ProductDetailSizesAdapter(
    private val context: Context,
    private var rowIndex: Int,
    private val model: List<Option>,
    private val attributeModel: List<VisibleAttribute>,
    private val listener: ProductDetailSizesClickInterface,
) : RecyclerView.Adapter<ProductDetailSizesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // isNoStock is nullable. Only true counts as out of stock; null or false takes the
        // in-stock branch.
        if (model[position].isNoStock == true) {
            holder.noStockImage.visibility = View.VISIBLE
            holder.name.background =
                ContextCompat.getDrawable(context, R.drawable.diagonal_line)

            // Out-of-stock cells use dgDustyGray text whether selected or not, so only the
            // container background shows the selection.
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(context, R.drawable.product_size_no_stock_selected)
                val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.typeface = typeface
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgDustyGray))
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(context, R.drawable.product_size_no_stock_unselected)
                val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.typeface = typeface
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgDustyGray))
            }
        } else {
            // A bound view can be reused, so each branch resets the image visibility and the text
            // background.
            holder.noStockImage.visibility = View.GONE
            holder.name.background =
                ContextCompat.getDrawable(context, R.color.transparent)

            // In-stock cells use dgCodGray text when selected and dgEmperor when not.
            if (rowIndex == position) {
                holder.global.background =
                    ContextCompat.getDrawable(context, R.drawable.product_size_selectable_selected)
                val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.typeface = typeface
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgCodGray))
            } else {
                holder.global.background =
                    ContextCompat.getDrawable(context, R.drawable.product_size_selectable_unselected)
                val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.jost)
                holder.name.typeface = typeface
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.dgEmperor))
            }
        }
        holder.name.text = model[position].valueText

        // The listener captures the position from bind time. Tapping position 2 sets rowIndex to 2
        // and passes attributeModel[2].quantity, or 0 when that quantity is null.
        holder.global.setOnClickListener {
            rowIndex = position
            listener.clickItem(
                model[position],
                holder.itemView,
                position,
                model[position].isNoStock == true,
                attributeModel[position].quantity ?: 0,
            )
        }
    }

    /**
     * There is one view type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    /**
     * The count follows model only, so attributeModel is never used to size the list.
     */
    override fun getItemCount(): Int = model.size

    @StabilityInferred(parameters = 0)
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_product_detail_sizes, parent, false)) {
        /**
         * The non-null assertion throws when the inflated layout lacks this id.
         */
        var name: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewProductDetailItemSizeText)!!
        var noStockImage: ImageView = itemView.findViewById<ImageView>(R.id.imageViewProductDetailItemSizeNoStock)!!
        var global: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.relativeLayoutProductDetailSizesListParent)!!
    }
}
