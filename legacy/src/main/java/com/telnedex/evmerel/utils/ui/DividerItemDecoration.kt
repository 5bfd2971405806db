/*
 * Draws a line drawable below each child of a RecyclerView after the children are drawn, so it
 * sits on top of their content. The drawable comes from init or from setmDivider, and nothing is
 * drawn while it is null.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R

class DividerItemDecoration(context: Context?) :
    RecyclerView.ItemDecoration() {
    private var mDivider: Drawable?

    init {
        // With no context the divider stays null until setmDivider supplies one.
        mDivider = if (context != null) {
            ContextCompat.getDrawable(context, R.drawable.line_divider)
        } else {
            null
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider != null) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Example: a child with bottom 200, bottomMargin 8 and a drawable 2 px high gets
                // bounds from 208 to 210.
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDivider!!.intrinsicHeight
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(c)
            }
        }
    }

    fun setmDivider(mDivider: Drawable) {
        this.mDivider = mDivider
    }
}
