/*
 * ListView that keeps touch gestures for itself. It intercepts every touch event, and because
 * canScrollVertically returns true, each onTouchEvent asks its parent not to intercept, so
 * enclosing scrolling containers do not take over the gesture.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class BottomSheetListView(context: Context?, attrs: AttributeSet?) :
    ListView(context, attrs) {

    // Always reports the list as scrollable
    fun canScrollVertically(listView: AbsListView?): Boolean {
        if (listView != null && listView.childCount > 0
            && (listView.firstVisiblePosition != 0 || listView.getChildAt(0).top != 0)
        ) {
            listView.lastVisiblePosition
            listView.childCount
        }
        return true
    }

    override fun onTouchEvent(motion: MotionEvent): Boolean {
        if (canScrollVertically(this)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(motion)
    }

    override fun onInterceptTouchEvent(motion: MotionEvent): Boolean {
        return true
    }
}
