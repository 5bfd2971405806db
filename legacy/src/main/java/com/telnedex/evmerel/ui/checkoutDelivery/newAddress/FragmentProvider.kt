/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
