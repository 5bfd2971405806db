// Scrolls and slides of the older app's job tests, as a user moves a list or a pager before a tap.
package com.telnedex.evmerel.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.telnedex.evmerel.LegacyAppStart

/** Scrolls this list as a user does until [view], one of its rows' views, stands whole inside it. */
fun ViewGroup.scrollToShow(view: View) {
    val at = Rect(0, 0, view.width, view.height).also { offsetDescendantRectToMyCoords(view, it) }
    if (at.top < 0) scrollBy(0, at.top) else if (at.bottom > height) scrollBy(0, at.bottom - height)
}

/** Waits until the list that [list] finds shows a row with [text], then scrolls it until the row's view [viewId] shows whole. */
fun showInRow(list: () -> ViewGroup?, text: String, viewId: Int) = LegacyAppStart.rowWith(list, text).let { (it.parent as ViewGroup).scrollToShow(it.findViewById(viewId)) }

/** Idles while [pager] slides to its page, as the phone's frames move it (each frame runs its computeScroll). */
fun slide(pager: ViewPager) =
    check(LegacyAppStart.idleUntil(5) { pager.computeScroll(); pager.scrollX == pager.currentItem * (pager.width + pager.pageMargin) }) { "the pager stays at ${pager.scrollX}" }
