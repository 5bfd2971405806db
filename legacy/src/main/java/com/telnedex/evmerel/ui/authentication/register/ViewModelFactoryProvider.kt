/*
 * Picks the ViewModel factory from the lazily resolved owner when that owner has a default
 * factory. Otherwise it falls back to the fragment's own default factory. Reading lazy.value
 * creates the owner on the first call.
 */
package com.telnedex.evmerel.ui.authentication.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider<F : ViewModelStoreOwner>(
	private val fragment: Fragment,
	private val lazy: Lazy<F>
) : () -> ViewModelProvider.Factory
{
	override fun invoke(): ViewModelProvider.Factory
	{
		return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
				?: fragment.defaultViewModelProviderFactory
	}
}
