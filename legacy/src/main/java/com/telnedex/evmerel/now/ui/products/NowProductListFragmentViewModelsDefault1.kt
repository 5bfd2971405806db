/*
 * Producer that always returns the given fragment, used as the default owner for fragment-scoped
 * view models.
 */
package com.telnedex.evmerel.now.ui.products

import androidx.fragment.app.Fragment

internal class NowProductListFragmentViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
