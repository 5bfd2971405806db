/*
 * A NestedScrollView whose height is capped at maxHeight pixels. onMeasure replaces the parent's
 * height spec with AT_MOST maxHeight, so shorter content wraps and taller content scrolls. The cap
 * comes from the MaxHeightScrollView XML attribute, with 200 px as the default, or is set in dp
 * through setMaxHeightDp.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.Utils

class MaxHeightScrollView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : NestedScrollView(
            context,
            attrs,
            defStyleAttr,
        ) {
        // Held in pixels. It stays 0 when the view is built without attributes, until a setter
        // changes it.
        var maxHeight = 0
        private val DEFAULT_HEIGHT = 200

        init {
            init(context, attrs)
        }

        private fun init(
            context: Context,
            attrs: AttributeSet?,
        ) {
            if (attrs == null) return
            // Reads the attribute at index 0 of the styleable, with DEFAULT_HEIGHT in pixels when
            // it is absent; finally recycles the array even if reading fails.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
            try {
                maxHeight =
                    typedArray.getDimensionPixelSize(
                        0,
                        DEFAULT_HEIGHT,
                    )
            } finally {
                typedArray.recycle()
            }
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The parent's own height limit is dropped entirely in favour of the cap.
            val maxHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, maxHeightMeasureSpec)
        }

        fun getMaxHeightDp(): Int = Utils.pixelsToDp(getContext(), maxHeight)

        // Only stores the converted value; the new cap takes effect at the next measure pass.
        fun setMaxHeightDp(maxHeightDp: Int) {
            maxHeight = Utils.dpToPixels(getContext(), maxHeightDp)
        }
    }
