/*
 * Returns the stored Fragment as F through an unchecked cast that nothing checks here.
 */
package com.telnedex.evmerel.ui.authentication.register

import androidx.fragment.app.Fragment

internal class FragmentProvider<F>(private val fragment: Fragment) : () -> F
{
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): F = fragment as F
}
