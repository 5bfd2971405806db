/*
 * Calls the supplied function on every invocation, with its result bound to ViewModelStoreOwner.
 */
package com.telnedex.evmerel.ui.authentication.register

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider<F>(private val function: () -> F) : () -> F
		where F : ViewModelStoreOwner
{
	override fun invoke(): F
	{
		return function()
	}
}
