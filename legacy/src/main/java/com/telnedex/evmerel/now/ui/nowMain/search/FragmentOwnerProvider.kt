/*
 * Hands back the wrapped fragment on every call, as a producer function.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
