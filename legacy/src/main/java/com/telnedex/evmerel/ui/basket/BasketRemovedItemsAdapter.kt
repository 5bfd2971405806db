/*
 * Shows basket products in a RecyclerView, one row per BasketProductItem. Each bind loads the
 * product image with Picasso and fills in the brand, the description, the prices and the size
 * text. It also wires three click targets back to BasketClickInterface with the row's item. The
 * adapter only reads the list it is given, so callers that change that list must notify the
 * adapter themselves.
 */
package com.telnedex.evmerel.ui.basket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.utils.RoundedCornersTransformation
import com.squareup.picasso.Callback

/**
 * The list is held by reference, and getItemCount reads its current size.
 */
class BasketRemovedItemsAdapter (
    private val context: Context,
    private val model: MutableList<BasketProductItem>,
    private val listener: BasketClickInterface
): RecyclerView.Adapter<BasketRemovedItemsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(model[position], context, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = model.size

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_removed_from_basket,
            parent,
            false
        )
    ) {

        /**
         * Radius and margin passed to RoundedCornersTransformation for every product image.
         */
        val radius: Int = 3
        private var margin: Int = 0
        @SuppressLint("SetTextI18n")
        fun bind(item: BasketProductItem, context: Context, listener: BasketClickInterface) {

            // Views are looked up again on every bind instead of being cached in the holder.
            val ivProductImage = itemView.findViewById<ImageView>(R.id.ivProduct)!!
            val tvProductName =
                itemView.findViewById<TextView>(R.id.appCompatTextViewSuggestionItemName)!!
            val tvProductDesc =
                itemView.findViewById<TextView>(R.id.appCompatTextViewSuggestionItemDesc)!!
            val tvProductPrice =
                itemView.findViewById<TextView>(R.id.appCompatTextViewSuggestionProductPrice)!!
            val tvProductDiscountPrice =
                itemView.findViewById<TextView>(R.id.appCompatTextViewSuggestionProductDiscountPrice)!!
            val tvProductSize =
                itemView.findViewById<TextView>(R.id.appCompatTextViewSuggestionProductSize)!!
            val rlAddBasket =
                itemView.findViewById<RelativeLayout>(R.id.relativeLayoutVisilabsAddBasket)!!

            val ivRemoveItem = itemView.findViewById<ImageView>(R.id.button_remove_item)!!

            val transformation = RoundedCornersTransformation(radius, margin)

            // The placeholder shows while loading, and onError sets the same drawable, so a failed
            // load leaves the placeholder visible.
            EvmerelApplication.picasso.load(item.cartItemPictureUrl)
                .transform(transformation)
                .placeholder(R.drawable.ic_no_color_photo_product)
                .into(ivProductImage, object: Callback {
                    override fun onSuccess() {

                    }
                    override fun onError(e: Exception?) {
                        ivProductImage.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_no_color_photo_product
                        ))
                    }
                })

            tvProductName.text = item.brandName
            val displayName = item.displayName
            // Removes the brand name plus a space from the display name, for example brand "Acme"
            // with display "Acme Shirt" gives "Shirt"; a null display name sets null text.
            tvProductDesc.text = displayName?.replace(item.brandName + " ", "")
            rlAddBasket.visibility = View.VISIBLE
            tvProductSize.visibility = View.VISIBLE

            // The comparison with true treats a null flag as false.
            if(item.isStrikeThroughPriceExists == true) {
                tvProductPrice.visibility = View.VISIBLE
                val basketOriginalPrice = item.strikeThroughPrice
                // Formats with two decimals using the default locale, for example 149.9 gives
                // "149.90 TL", and the separator follows that locale.
                tvProductPrice.text = "${String.format("%.2f", basketOriginalPrice)} TL"
                tvProductPrice.paintFlags = tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // INVISIBLE keeps the view's space in the layout, so the row layout stays fixed
                // when no struck-through price is shown.
                tvProductPrice.visibility = View.INVISIBLE
            }
            val basketDiscountPrice = item.actualPriceToShowOnScreen
            tvProductDiscountPrice.text = "${String.format("%.2f", basketDiscountPrice)} TL"

            // Rows of the "askida-iyilik" product type never show a size.
            if(item.productType!= "askida-iyilik")
            {
                // Cleared first so a recycled row does not keep the previous item's size.
                tvProductSize.text = ""
                if(item.visibleAttributeList != null) {
                    item.visibleAttributeList?.forEach {
                        // Matches "Beden" ignoring case, and if several attributes match, the last
                        // one wins.
                        if ("Beden".equals(it.displayName, true)) {
                            // Either spelling of "TANIMSIZ" is shown as "Standart Beden" after the
                            // size label.
                            if(it.valueText == "TANIMSIZ" || it.valueText == "tanimsiz") {
                                tvProductSize.text =
                                    context.getString(R.string.text_size_basket_adapter) + " " + "Standart Beden"
                            } else {
                                tvProductSize.text =
                                    context.getString(R.string.text_size_basket_adapter) + " " + it.valueText
                            }
                        }
                    }
                }
            }
            else
            {
                tvProductSize.text = ""
            }

            // Listeners are set again on every bind so they capture this row's current item rather
            // than an earlier one.
            rlAddBasket.setOnClickListener {
                listener.onBasketClick(item)
            }

            ivProductImage.setOnClickListener {
                listener.onProductClick(item)
            }

            ivRemoveItem.setOnClickListener {
                listener.removeItem(item)
            }

        }
    }
}
