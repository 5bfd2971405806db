package com.telnedex.evmerel.now.ui.nowMain.home

import com.telnedex.evmerel.model.Menu

/** Orders home categories by their display order; a missing order comes last. */
class CategoryComparator : Comparator<Menu> {
    override fun compare(first: Menu, second: Menu): Int =
        (first.displayOrder ?: Int.MAX_VALUE).compareTo(second.displayOrder ?: Int.MAX_VALUE)
}
