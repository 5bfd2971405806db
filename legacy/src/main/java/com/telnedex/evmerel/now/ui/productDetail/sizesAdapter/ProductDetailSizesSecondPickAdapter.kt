/*
 * Binds size options into rows like the first-pick size list, but keeps the selection on each
 * Option's isSelected flag instead of in an index. Binding reads that flag to choose the selected
 * or unselected background, while an explicit false on isEvmerelStockAvailable switches the row to
 * the no-stock icon and gray text. A click rewrites isSelected across the model list so that at
 * most one option stays selected, then reports it through ProductDetailSizesClickInterface.
 * selectedCount is recomputed from those flags on each read, so it reflects the latest click even
 * before any row is rebound.
 */
package com.telnedex.evmerel.now.ui.productDetail.sizesAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.utils.ext.safeGetFalse

/**
 * model is shared state: clicks change isSelected on its Option objects in place, so any other
 * holder of those same objects sees the new selection.
 */
class ProductDetailSizesSecondPickAdapter(
    private val context: Context,
    private val model: List<Option>,
    private val attributeModel: List<VisibleAttribute>,
    private val listener: ProductDetailSizesClickInterface,
    val showMaxMessage: () -> Unit
) : RecyclerView.Adapter<ProductDetailSizesSecondPickAdapter.ViewHolder>() {

    /**
     * Inflates item_now_product_detail_size_second, whose container is a ConstraintLayout with the
     * id parentView. The !! fails when the holder is created if an id is missing.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                    inflater.inflate(
                            R.layout.item_now_product_detail_size_second,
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
        var global: ConstraintLayout =
                itemView
                        .findViewById<ConstraintLayout>(R.id.parentView)!!
    }

    /**
     * The getter ignores the stored field and counts the options for which
     * safeGetFalse(isSelected) is true. After any click in this adapter that count is 0 or 1; for
     * example, A, B and C with only B selected gives 1.
     */
    var selectedCount: Int? = 0
        get() {
            return model.filter {
                safeGetFalse(it.isSelected)
            }.count()
        }
        set(value) {
            field = value
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (model[position].isEvmerelStockAvailable == false) {
            holder.noStockImage.visibility = View.VISIBLE
            holder.name.background =
                    ContextCompat.getDrawable(context, R.drawable.diagonal_line)
            // The selected look depends only on the isSelected flag, and no-stock rows keep gray
            // text whether or not they are selected.
            if (safeGetFalse(model[holder.bindingAdapterPosition].isSelected)) {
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
            // In-stock rows get dgCodGray text on the selected background and dgEmperor text on
            // the unselected one.
            if (safeGetFalse(model[holder.bindingAdapterPosition].isSelected)) {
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
        // A click toggles the row: with A, B and C and B selected, clicking B clears all three,
        // and clicking C leaves only C selected.
        holder.global.setOnClickListener { v ->
            var selectedCount = safeGetFalse(model[position].isSelected).not()
            model.forEach {
                it.isSelected = false
            }
            // Only the clicked option is restored, so at most one option ends up selected.
            model[position].isSelected = selectedCount
            // Reports the option, the row view, the bind-time position and the stock state. The
            // quantity argument here is always 0, unlike in the first-pick adapter.
            listener.clickItem(
                    model[position],
                    holder.itemView,
                    position,
                    model[position].isEvmerelStockAvailable == false,
                    0
            )
        }
    }

    /**
     * Inflates with parent.context; the context passed to the adapter serves drawables, fonts and
     * colors.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return model.size
    }

}
