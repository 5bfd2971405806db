/*
 * Converts dp to pixels with the system display density.
 */
package com.telnedex.evmerel.utils

import android.content.res.Resources

object NumberUtils {
    fun dpToPx(dp: Int?): Int {
        // Null counts as 1 dp; fractions truncate, so 3 dp at density 1.5 gives 4.
        return ((dp ?: 1) * Resources.getSystem().displayMetrics.density).toInt()
    }
}
