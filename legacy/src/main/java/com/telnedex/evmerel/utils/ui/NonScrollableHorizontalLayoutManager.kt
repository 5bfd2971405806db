/*
 * A Flexbox layout manager that lays items out in wrapping rows, with scrolling turned off in both
 * directions so the RecyclerView never scrolls itself.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class NonScrollableHorizontalLayoutManager(context: Context?) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    override fun canScrollVertically() = false

    override fun canScrollHorizontally() = false
}
