/*
 * Wraps one fragment as a function that returns that same fragment.
 */
package com.telnedex.evmerel.ui.basket

import androidx.fragment.app.Fragment

internal class BasketMainFragmentFragmentProvider(private val page: Fragment) : () -> Fragment {
    override fun invoke() = page
}
