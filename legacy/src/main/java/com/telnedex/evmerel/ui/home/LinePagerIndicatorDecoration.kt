package com.telnedex.evmerel.ui.home

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] which draws indicators for pages.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Pixels per dp, read once. For example, at density 2.0 a 16 dp height is 32 px.
         */
        private val DP: Float =
            Resources.getSystem().displayMetrics.density
    }

    /**
     * Distance of the indicator line from the bottom of the view.
     */
    private val mIndicatorHeight = 16 * DP

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = 2 * DP

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint
    private val colorActive = Color.parseColor("#2B2B38")
    private val colorInactive = Color.parseColor("#b8FFFFFF")

    /**
     * Kept clear at both the left and right ends of the indicator.
     */
    private val  mIndicatorAreaPadding = 32 * DP



    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount

        // the indicator spans the width minus the padding on both sides
        val totalLength = parent.width.toFloat()
        val indicatorStartX=mIndicatorAreaPadding
        val indicatorEndX = totalLength-mIndicatorAreaPadding

        // place the line above the bottom edge
        val indicatorPosY = parent.height - mIndicatorHeight
        drawInactiveIndicators(c,  indicatorStartX, indicatorEndX, indicatorPosY)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        // An empty list gives NO_POSITION, so only the inactive line is drawn and drawHighlights
        // never divides by zero items.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, totalLength, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawInactiveIndicators(
        c: Canvas,

        indicatorStartX: Float,
        indicatorEndX: Float,
        indicatorPosY: Float
    ) {
        // The paint is shared, so its color is set before each draw.
        mPaint.color = colorInactive

        // draw a single line over the whole indicator area
        c.drawLine(indicatorStartX, indicatorPosY, indicatorEndX, indicatorPosY, mPaint)

    }

    private fun drawHighlights(
        c: Canvas,
        totalLength :Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive
        // Each page gets an equal share of the inner width. For example, width 1080 px, padding 64
        // px and 4 items give (1080 - 128) / 4 = 238 px.
        val stripLegth = (totalLength -(mIndicatorAreaPadding*2)) / itemCount
        val startX = mIndicatorAreaPadding + (highlightPosition * stripLegth)
        if (progress == 0f) {
            c.drawLine(
                startX,
                indicatorPosY,
               startX+stripLegth,
                indicatorPosY,
                mPaint
                )
        } else {
            // The highlight slides toward the next page by the fraction swiped.
            val x1 = startX + (progress * stripLegth)
            c.drawLine(
                x1,
                indicatorPosY,
                x1+stripLegth,
                indicatorPosY,
                mPaint
            )
        }
    }
    /**
     * This block runs after the property initializers above it, so mIndicatorStrokeWidth is
     * already set.
     */
    init {
        mPaint = Paint()
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }
}
