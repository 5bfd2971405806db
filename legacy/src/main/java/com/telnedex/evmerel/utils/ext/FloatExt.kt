/*
 * Treats this value as dp and returns pixels for the context's screen density.
 */
package com.telnedex.evmerel.utils.ext

import android.content.Context
import android.util.TypedValue

fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
    ).toInt()
}
