/*
 * Wraps one fragment as a no-argument function that returns that same instance.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
