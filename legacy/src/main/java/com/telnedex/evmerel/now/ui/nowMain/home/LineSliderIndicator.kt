/*
 * Draws a line indicator for a looping banner pager by scaling vIndicator horizontally in
 * proportion to scroll progress. setViewPager attaches the page-change listener, stores the
 * adapter count in itemCount and registers a DataSetObserver. On each scroll event, the scale is
 * position plus offset divided by itemCount. When the adapter's count changes, the observer
 * updates itemCount and lastPosition and rescales immediately.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.content.Context
import android.util.AttributeSet
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telnedex.evmerel.databinding.LayoutNowSliderBinding
import com.telnedex.evmerel.utils.ui.CircleIndicatorLoopPager

class LineSliderIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), PagerIndicator {
    private val binding =
        LayoutNowSliderBinding.inflate(LayoutInflater.from(context), this, true)
    internal var lastPosition = 0
    internal var itemCount = 1
    private var observedAdapter: PagerAdapter? = null
    private var dataObserver: DataSetObserver? = null

    val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scaleToPosition(position, positionOffset)
            // Kept so the data observer can check whether the old position still fits a new count.
            lastPosition = position
        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    internal fun scaleToPosition(position: Int, positionOffset: Float) {
        // For example, itemCount 4, position 1 and offset 0.5 give 1.5 / 4 = 0.375, and
        // coerceAtLeast prevents division by zero when the adapter is empty.
        val scale = (position + positionOffset) / itemCount.coerceAtLeast(1)
        // Only the exact start (position 0, offset 0) animates, shrinking to zero over 100 ms;
        // other values apply at once so the line tracks the drag.
        if (scale == 0f) {
            binding.vIndicator.animate().setDuration(100).scaleX(0f).start()
        } else {
            binding.vIndicator.scaleX = scale
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun setViewPager(vpBanner: CircleIndicatorLoopPager) {
        // Removing first stops repeated calls from adding the same listener twice.
        vpBanner.removeOnPageChangeListener(listener)
        vpBanner.addOnPageChangeListener(listener)
        itemCount = vpBanner.getAdapter()?.count ?: 1
        // Detaches from the previously observed adapter so that only the current one updates this
        // view.
        dataObserver?.let { observedAdapter?.unregisterDataSetObserver(it) }
        observedAdapter = vpBanner.getAdapter()
        dataObserver = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                val count = vpBanner.getAdapter()?.count ?: return
                // An unchanged count is ignored, so only a real size change resets the position.
                if (count == itemCount) return
                itemCount = count
                // Resyncs from the pager's current item while the old position still fits the new
                // count, otherwise uses 0.
                lastPosition = if (lastPosition < count) vpBanner.currentItem else 0
                scaleToPosition(lastPosition, 0f)
            }
        }
        dataObserver?.let { observedAdapter?.registerDataSetObserver(it) }
    }
}
