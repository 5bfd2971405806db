/*
 * A HorizontalScrollView that handles neither touches nor nested flings itself, so its built-in
 * drag-to-scroll code in onTouchEvent never runs.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

class UselessHorizontalScrollView @JvmOverloads constructor(
        context : Context,
        attrs: AttributeSet? = null,
        defStyleAttr : Int = 0
    ) : HorizontalScrollView(context, attrs, defStyleAttr) {
    override fun onTouchEvent(ev: MotionEvent?) = false
    /**
     * Returning false from both fling callbacks reports the fling as not consumed by this view.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return false
    }
}
