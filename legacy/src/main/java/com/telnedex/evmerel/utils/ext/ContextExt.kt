/*
 * Thin wrappers that fetch a color or drawable resource through ContextCompat, which evens out
 * platform version differences; the drawable result may be null.
 */
package com.telnedex.evmerel.utils.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getMyColor(@ColorRes imgId: Int): Int {
    return ContextCompat.getColor(this, imgId)
}

fun Context.getMyDrawable(@DrawableRes imgId: Int): Drawable? {
    return ContextCompat.getDrawable(this, imgId)
}
