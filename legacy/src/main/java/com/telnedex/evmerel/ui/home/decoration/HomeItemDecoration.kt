package com.telnedex.evmerel.ui.home.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the home widgets apart: every widget but the first gets a gap above it.
 */
class HomeItemDecoration : RecyclerView.ItemDecoration() {

    private val space = (16 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) space else 0
    }
}
