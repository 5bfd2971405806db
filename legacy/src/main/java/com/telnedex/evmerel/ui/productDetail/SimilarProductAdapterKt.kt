/*
 * Binding adapter that hides the text view when the count is zero, and otherwise shows the count,
 * a space and the color_option string.
 */
@file:JvmName("SimilarProductAdapterKt")

package com.telnedex.evmerel.ui.productDetail

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.telnedex.evmerel.R

@BindingAdapter("android:setSimilarVariantCount")
fun TextView.setSimilarVariantCount(count: Int) {

    if (count == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = count.toString() + " " + context.resources.getString(R.string.color_option)
    }
}
