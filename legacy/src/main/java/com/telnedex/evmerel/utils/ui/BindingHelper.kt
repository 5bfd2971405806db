/*
 * Data-binding adapter for the src attribute; a zero resource id leaves the ImageView's current
 * image unchanged.
 */
package com.telnedex.evmerel.utils.ui

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("src")
fun setImageDrawable(view: ImageView, @DrawableRes drawableId: Int) {
    if (drawableId != 0) view.setImageResource(drawableId)
}
