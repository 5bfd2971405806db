/*
 * Hands back, as a function value, the fragment it was built with.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.fragment.app.Fragment

private class ProductDialogFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
