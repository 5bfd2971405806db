/*
 * Adds extra spacing around basket rows according to each row's adapter view type. RecyclerView
 * calls this for each child during layout, and type 14 rows also look at the view types of the
 * rows next to them.
 */
package com.telnedex.evmerel.ui.basket.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.utils.ext.toDp

class BasketItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val childAdapterPos = parent.getChildAdapterPosition(view)
        // With no adapter attached there is no view type to read, so the offsets stay as the base
        // call set them.
        val adapter = parent.adapter ?: return
        val itemType = adapter.getItemViewType(childAdapterPos)

        when (itemType) {
            0, 12 -> {
                if (childAdapterPos == 0)
                    outRect.top = 8f.toDp(parent.context)
            }
            2 -> {
                outRect.top = 16f.toDp(parent.context)
            }
            10 -> {
                outRect.bottom = 16f.toDp(parent.context)
            }
            3 -> {
                outRect.bottom = 16f.toDp(parent.context)
            }
            4 -> {
                outRect.bottom = 16f.toDp(parent.context)
            }
            14 -> {
                // Type 14 rows come in runs, and only the edges of a run get space. For example,
                // if rows 5, 6 and 7 are type 14 and row 4 is not, row 5 gets top space, row 6
                // gets none and row 7 gets bottom space.
                val isPrevIsEarlier = childAdapterPos > 0 && adapter.getItemViewType(childAdapterPos - 1) == 14
                val isNextIsEarlier = childAdapterPos + 1 < adapter.itemCount && adapter.getItemViewType(childAdapterPos + 1) == 14

                if (childAdapterPos > 0 && !isPrevIsEarlier) {// this is first of list
                    outRect.top = 16f.toDp(parent.context)
                } else if (!isNextIsEarlier) {// this is last of list
                    outRect.bottom = 16f.toDp(parent.context)
                }
            }
        }
    }
}
