/*
 * A function that returns the fragment passed at construction on every call.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
