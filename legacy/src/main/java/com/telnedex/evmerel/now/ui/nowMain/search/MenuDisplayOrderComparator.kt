/*
 * Compares menus by displayOrder, for sorting them in ascending order.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import com.telnedex.evmerel.model.Menu
import java.util.Comparator

/**
 * Orders menus by their display order.
 */
class MenuDisplayOrderComparator : Comparator<Menu> {
    override fun compare(menu1: Menu, menu2: Menu): Int {
        // Equal display orders compare as 0, so a stable sort keeps such menus in their input
        // order.
        return compareValuesBy(menu1, menu2) { menu -> menu.displayOrder }
    }
}
