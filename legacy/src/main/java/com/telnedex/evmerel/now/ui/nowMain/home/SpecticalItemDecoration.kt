/*
 * Adds a right-hand gap after each story item except the last, so the row ends with no trailing
 * space. The gap is converted from dp to pixels once, when the decoration is built.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing between the story circles: 8dp after every item but the last.
 */
class SpecticalItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 8dp times density, truncated to an int; at density 2.75 this gives 22 px.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION and the last index get no gap; with no adapter the count is 0, so no item
        // gets one.
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.right = space
    }
}
