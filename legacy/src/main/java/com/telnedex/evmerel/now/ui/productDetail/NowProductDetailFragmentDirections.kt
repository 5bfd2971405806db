/*
 * Builds the navigation action that leaves the product detail screen. The companion factory wraps
 * four boolean flags in a private data class, and that class supplies the target id and a Bundle
 * of the flags through NavDirections.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telnedex.evmerel.R

/**
 * Navigation actions leaving NowProductDetailFragment. The basket action opens the basket tab's
 * graph and passes on where the user came from.
 */
class NowProductDetailFragmentDirections private constructor() {

    private data class ActionToBasketFragment(
        val tabFrom: Boolean,
        val isSelectSize: Boolean,
        val prodDetailBackButton: Boolean,
        val EVMEREL_NOW: Boolean
    ) : NavDirections {
        /**
         * The target is a graph id, so navigating with it opens that nested graph.
         */
        override val actionId: Int = R.id.nav_graph_now_basket

        /**
         * A fresh Bundle is built on every read. Its keys repeat the parameter names exactly.
         */
        override val arguments: Bundle
            get() = bundleOf(
                "tabFrom" to tabFrom,
                "isSelectSize" to isSelectSize,
                "prodDetailBackButton" to prodDetailBackButton,
                "EVMEREL_NOW" to EVMEREL_NOW
            )
    }

    companion object {
        /**
         * Each flag defaults to false, so callers pass only the flags they set.
         */
        fun actionToBasketFragment(
            tabFrom: Boolean = false,
            isSelectSize: Boolean = false,
            prodDetailBackButton: Boolean = false,
            EVMEREL_NOW: Boolean = false
        ): NavDirections =
            ActionToBasketFragment(tabFrom, isSelectSize, prodDetailBackButton, EVMEREL_NOW)
    }
}
