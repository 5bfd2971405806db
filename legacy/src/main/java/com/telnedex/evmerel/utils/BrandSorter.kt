package com.telnedex.evmerel.utils

import com.telnedex.evmerel.model.MenuItem
import java.text.Collator
import java.util.Locale

/**
 * Orders brand menu items alphabetically by name as Turkish readers expect (Ç after C, İ after I,
 * …), ignoring case; items without a name come first.
 */
class BrandSorter : Comparator<MenuItem> {
    private val collator = Collator.getInstance(Locale("tr", "TR")).apply { strength = Collator.SECONDARY }

    override fun compare(left: MenuItem, right: MenuItem): Int =
        collator.compare(left.menuItemName.orEmpty(), right.menuItemName.orEmpty())
}
