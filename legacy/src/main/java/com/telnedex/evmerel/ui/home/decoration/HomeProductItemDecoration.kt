package com.telnedex.evmerel.ui.home.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the products of a horizontal home list: a gap after every product but the last, and the
 * list's side margins before the first and after the last.
 */
class HomeProductItemDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val gap = (8 * density).toInt()
    private val edge = (16 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge else 0
        outRect.right = if (position == last) edge else gap
    }
}
