/*
 * Lists the ordered basket items on the checkout success screen from a fixed list given at
 * construction. Each ViewHolder looks up its views once in init, and bind fills them per item: a
 * Picasso image, the name, size and color taken from visibleAttributeList, the quantity, and
 * either a styled gift note or the current and struck-through prices.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.utils.CustomTypefaceSpan
import com.telnedex.evmerel.utils.RoundedCornersTransformation

class CheckoutSuccessOrderItemsAdapter(
    private val context: Context,
    private val model: List<BasketProductItem>
) : RecyclerView.Adapter<CheckoutSuccessOrderItemsAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: CheckoutSuccessOrderItemsAdapter.ViewHolder, position: Int) {
        // The constructor's context, not the parent's, is used for strings and fonts.
        holder.bind(model[position], context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckoutSuccessOrderItemsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        // model is a read-only val, so showing other items takes a new adapter.
        return model.size
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_checkout_success_order_packages,
                parent,
                false
            )
        ) {
        private var margin: Int = 0
        val radius: Int = 3
        var name: TextView
        var color: TextView
        var size: TextView
        private var amount: TextView
        private var giftText: TextView
        var price: TextView
        private var priceStrike: TextView
        private var image: ImageView
        private var pricesSection: LinearLayout
        private var giftSection: LinearLayout

        init {
            // Each lookup ends in !!, so inflating a layout without one of these ids throws when
            // the holder is created.
            name = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPackagesProductName)!!
            color = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPackagesColor)!!
            size = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPackagesSize)!!
            amount = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPackagesAmount)!!
            giftText = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessGiftText)!!
            price = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPrice)!!
            priceStrike = itemView.findViewById<TextView>(R.id.textViewCheckoutSuccessPriceStrike)!!
            image = itemView.findViewById<ImageView>(R.id.ivProduct)!!
            pricesSection = itemView.findViewById<LinearLayout>(R.id.linearLayoutCheckoutSuccessPriceSection)!!
            giftSection = itemView.findViewById<LinearLayout>(R.id.linearLayoutCheckoutSuccessGiftSection)!!
        }

        fun bind(item: BasketProductItem, context: Context) {
            // radius 3 and margin 0 are passed unchanged to RoundedCornersTransformation for every
            // item.
            val transformation = RoundedCornersTransformation(radius, margin)

            EvmerelApplication.picasso.load(item.cartItemPictureUrl).transform(transformation)
                .placeholder(R.drawable.no_image).into(image)


            name.text = item.displayName
            // Cleared first so a recycled holder keeps no size or color from its previous item
            // when the new item lacks those attributes.
            size.text = ""
            color.text = ""

            if (item.visibleAttributeList != null) {
                // Attribute names match ignoring case; if several attributes match, the last one
                // written wins.
                item.visibleAttributeList?.forEach { attribute ->
                    if ("Beden".equals(attribute.displayName, ignoreCase = true)) {
                        // Only the exact spellings TANIMSIZ and tanimsiz take the fallback text;
                        // any other casing is shown as the value itself.
                        if ("TANIMSIZ" != attribute.valueText && "tanimsiz" != attribute.valueText) {
                            size.text = context.getString(R.string.text_size) + " " + attribute.valueText
                        } else {
                            size.text = context.getString(R.string.text_size_basket_adapter) + " " + "Standart Beden"
                        }
                    }
                    if ("Renk".equals(attribute.displayName, ignoreCase = true)) {
                        if ("TANIMSIZ" != attribute.valueText && "tanimsiz" != attribute.valueText) {
                            color.text = context.getString(R.string.text_color_basket_adapter) + " " + attribute.valueText
                        } else {
                            color.text = context.getString(R.string.text_color_basket_adapter) + " " + "-"
                        }
                    }
                }
            }
            // A quantity of 0 is shown as 1, so 0 and 1 both display the quantity label followed
            // by 1.
            if (item.quantity == 0) {
                amount.text = context.getString(R.string.text_quantity_order_item_detail) + " 1"
            } else {
                amount.text = context.getString(R.string.text_quantity_order_item_detail) + " " + item.quantity

            }

            // Both visibilities are set in each branch so a recycled holder switches cleanly
            // between gift and priced items.
            if (item.isGift == true) {
                pricesSection.visibility = View.GONE
                giftSection.visibility = View.VISIBLE

                val fontJost = ResourcesCompat.getFont(context, R.font.jost)
                val fontJostMedium = ResourcesCompat.getFont(context, R.font.jost_medium)

                val spannableString =
                    SpannableStringBuilder(context.getString(R.string.checkout_success_gift_product))
                // The first 7 characters get the regular Jost span and characters 7 to 37 the
                // medium one, so the gift string resource must be at least 37 characters long or
                // setSpan throws.
                spannableString.setSpan(
                    fontJost?.let { CustomTypefaceSpan("", it) },
                    0,
                    7,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    fontJostMedium?.let { CustomTypefaceSpan("", it) },
                    7,
                    37,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                giftText.text = spannableString
            } else {
                pricesSection.visibility = View.VISIBLE
                giftSection.visibility = View.GONE

                // Formats with the default locale, so 12.5 becomes 12.50 TL, with a comma
                // separator in locales that use one.
                price.text = String.format("%.2f", item.actualPriceToShowOnScreen) + " TL"
                priceStrike.text = String.format("%.2f", item.strikeThroughPrice) + " TL"
                // Adding the flag with or keeps the TextView's other paint flags and leaves them
                // unchanged when a recycled holder already has the flag.
                priceStrike.paintFlags = priceStrike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
