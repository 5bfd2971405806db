/*
 * Runs in onDrawOver, after the rows are drawn, so each line is painted on top of row content
 * rather than under it.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a dark one-pixel line under every visible row, across the padded width.
 */
class DarkDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = Color.rgb(0x33, 0x33, 0x33)
        // The stroke is one density unit wide (for example 3 px at density 3.0) and never less
        // than 1 px.
        strokeWidth = context.resources.displayMetrics.density.coerceAtLeast(1f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The line sits below the child's bottom margin, so a margin moves it into the gap
            // after the row.
            val y = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin.toFloat()
            c.drawLine(left, y, right, y, paint)
        }
    }
}
