/*
 * A ListView that takes its height from all its rows, for use inside a scrolling parent.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

class ListviewForEmbeddingScrollView : ListView {
    constructor(context: Context?) : super(context)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) { // expands to the full content height
        // The parent's height spec is replaced by AT_MOST with a fixed large cap, and in that mode
        // ListView adds up its rows' heights.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                134217727,
                View.MeasureSpec.AT_MOST
            )
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
