package com.telnedex.evmerel.ui.checkout.paymentInfo

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment given at construction on every call.
 */
class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
