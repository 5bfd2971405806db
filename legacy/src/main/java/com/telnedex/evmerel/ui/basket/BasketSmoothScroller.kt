/*
 * Smooth scroller for the basket that stops with the target item aligned to the top.
 */
package com.telnedex.evmerel.ui.basket

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BasketSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
