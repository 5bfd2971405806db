/*
 * A function object that always returns the fragment it was built with.
 */
package com.telnedex.evmerel.now.ui.basket

import androidx.fragment.app.Fragment

internal class NowBasketFragmentViewModelsFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke() = fragment
}
