/*
 * Function object returning the same Fragment it was built with, every call.
 */
package com.telnedex.evmerel.now.ui.adress

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
