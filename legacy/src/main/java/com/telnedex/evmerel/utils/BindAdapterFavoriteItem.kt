/*
 * Binding adapters that fill the rows of a paged favorites list from a PagedFavListItem, plus one
 * image adapter for a ProductDetailResult. The price adapters read the same three amounts
 * (campaignPrice, actualPriceToShowOnScreen and strikeThroughPriceToShowOnScreen) and treat each
 * one as either zero or nonzero. They then choose which price text, strike-through text and price
 * layouts a row shows. Prices are written with two decimals and a " TL" suffix through
 * String.format, which uses the device's default locale. As a result, the decimal separator may be
 * a comma.
 */
package com.telnedex.evmerel.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.squareup.picasso.Callback

@RequiresApi(Build.VERSION_CODES.M)
@BindingAdapter("android:customTextViewStrikePriceShowOnScreen")
fun customTextViewStrikePriceShowOnScreen(
    textView: TextView,
    pagedFavListItem: PagedFavListItem
) {
    // With no campaign price, the actual price is shown whenever it is nonzero. For example,
    // actualPriceToShowOnScreen 149.5 gives "149.50 TL". Any other combination hides the view.
    if (pagedFavListItem.campaignPrice == 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0) {
        textView.visibility = View.VISIBLE
        textView.text = String.format("%.2f", pagedFavListItem.actualPriceToShowOnScreen) + " TL"
    } else {
        // When there is no strike-through price, the actual price is the only price, so it is
        // emphasised in bold with the dgNiagara colour.
        if (pagedFavListItem.campaignPrice == 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen == 0.0) {
            textView.visibility = View.VISIBLE
            textView.setTypeface(textView.typeface, Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.dgNiagara))
            textView.text = String.format("%.2f", pagedFavListItem.actualPriceToShowOnScreen) + " TL"
        } else {
            textView.visibility = View.GONE
        }
    }
}

@BindingAdapter("android:customLayoutVisibility")
fun ConstraintLayout.setCustomLayoutVisibility(item: PagedFavListItem) {
    // A null stock and a zero stock are treated the same, and both hide the layout.
    visibility = if (item.totalStock != null && item.totalStock != 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * This adapter shares its attribute name with the PagedFavListItem adapter below, and data binding
 * chooses between them by the type of the bound item. The placeholder shows while the image loads,
 * and the same drawable is set again if loading fails.
 */
@BindingAdapter("android:customFavoriteProductImgSrc")
fun setCustomFavoriteProductImgSrc(
    img: ImageView,
    item: ProductDetailResult
) {
    val transformation = RoundedCornersTransformation(3, 0)
    EvmerelApplication.getPicasso().load(item.firstProductImageURL).transform(transformation)
        .placeholder(R.drawable.ic_no_color_photo_product).into(img, object : Callback {
            override fun onSuccess() {

            }

            override fun onError(e: Exception?) {
                img.setImageDrawable(ContextCompat.getDrawable(img.context,
                    R.drawable.ic_no_color_photo_product
                ))
            }

        })
}

@BindingAdapter("android:customTextViewStrikePrice")
fun setCustomTextViewStrikePrice(
    textView: AppCompatTextView,
    pagedFavListItem: PagedFavListItem
) {
    // Visible whenever actualPriceToShowOnScreen and strikeThroughPriceToShowOnScreen are both
    // nonzero.
    if (
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen == 0.0)
        ||
        (pagedFavListItem.campaignPrice == 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0)
        ||
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0)
    ) {

        // In the first case the strike-through price is zero, so the view is hidden even though
        // its text and strike flag are still set below.
        textView.visibility = if (pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0) View.VISIBLE else View.GONE
        textView.text = String.format("%.2f", pagedFavListItem.strikeThroughPriceToShowOnScreen) + " TL"
        textView.paintFlags =  textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // This branch covers a campaign price with a strike-through price but no actual price,
        // where the old price is still shown struck through.
        if (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen == 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0) {
            textView.visibility = View.VISIBLE
            textView.text = String.format("%.2f", pagedFavListItem.strikeThroughPriceToShowOnScreen) + " TL"

            textView.paintFlags =  textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.visibility = View.GONE
        }
    }
}

@BindingAdapter("android:customLayoutOnlyStrikePrice")
fun setCustomLayoutOnlyStrikePrice(
    layout: LinearLayout,
    pagedFavListItem: PagedFavListItem
) {
    // The layout is only ever made visible, when the actual price is nonzero and exactly one of
    // campaignPrice and strikeThroughPriceToShowOnScreen is nonzero. In every other case its
    // current visibility is left unchanged.
    if (
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen == 0.0)
        ||
        (pagedFavListItem.campaignPrice == 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0)
        ) {
        layout.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:customLayoutOnlyCampaignPrice")
fun setCustomOnlyCampaignPrice(
    layout: LinearLayout,
    pagedFavListItem: PagedFavListItem
) {
    // The four clauses together cover every item whose campaignPrice is nonzero, whatever the
    // other two prices are.
    if (
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen == 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen == 0.0)
        ||
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen == 0.0)
        ||
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen != 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0)
        ||
        (pagedFavListItem.campaignPrice != 0.0 && pagedFavListItem.actualPriceToShowOnScreen == 0.0 && pagedFavListItem.strikeThroughPriceToShowOnScreen != 0.0)
    ) {
        layout.visibility = View.VISIBLE
    } else {
        // INVISIBLE rather than GONE keeps the campaign layout's space, so the row keeps its size
        // when there is no campaign price.
        if (pagedFavListItem.campaignPrice == 0.0) {
            layout.visibility = View.INVISIBLE
        }
    }
}

@BindingAdapter("android:customTextViewOnlyCampaignPrice")
fun setCustomTextViewOnlyCampaignPrice(
    textView: AppCompatTextView,
    pagedFavListItem: PagedFavListItem
) {
    // The text is set unconditionally, so a zero campaign price becomes "0.00 TL". Whether it is
    // seen depends on the campaign layout's visibility.
    textView.text = String.format("%.2f", pagedFavListItem.campaignPrice) + " TL"
}


@BindingAdapter("android:customFavoriteProductImgSrc")
fun setCustomFavoriteProductImgSrc(
    img: ImageView,
    item: PagedFavListItem,
) {
    val transformation = RoundedCornersTransformation(3, 0)
    EvmerelApplication.getPicasso().load(item.firstListingPageImage).transform(transformation)
        .placeholder(R.drawable.ic_no_color_photo_product).into(img, object : Callback {
            override fun onSuccess() {

            }

            override fun onError(e: Exception?) {
                img.setImageDrawable(ContextCompat.getDrawable(img.context,
                    R.drawable.ic_no_color_photo_product))
            }

        })
}


@BindingAdapter("android:customFavoriteProductPrice")
fun setCustomFavoriteProductPrice(
    textView: AppCompatTextView,
    item: PagedFavListItem,
) {
}

@BindingAdapter("android:customTextDesc")
fun AppCompatTextView.setCustomTextDesc(item: PagedFavListItem) {
    // Every occurrence of the brand name followed by a space is removed, with a case-sensitive
    // match. For example, "Brand Chair" with brandName "Brand" becomes "Chair". A null displayName
    // leaves the text null.
    text = item.displayName?.replace(item.brandName + " ", "", false)
}
