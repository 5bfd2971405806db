/*
 * Returns the same fragment instance given at construction, every call.
 */
package com.telnedex.evmerel.now.ui.login

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
