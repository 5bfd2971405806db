/*
 * Resolves the lazy owner on first call and returns that owner's ViewModelStore on every
 * invocation.
 */
package com.telnedex.evmerel.ui.authentication.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider<F : ViewModelStoreOwner>(private val lazy: Lazy<F>) : () -> ViewModelStore
{
	override fun invoke(): ViewModelStore
	{
		return lazy.value.viewModelStore
	}
}
