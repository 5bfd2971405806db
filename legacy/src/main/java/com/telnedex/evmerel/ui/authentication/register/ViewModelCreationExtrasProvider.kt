/*
 * Supplies ViewModel creation extras from the given function when there is one. Otherwise it uses
 * the lazy owner's default extras if the owner has a default factory, and CreationExtras.Empty if
 * not. The lazy owner is forced only when no function was given.
 */
package com.telnedex.evmerel.ui.authentication.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider<F : ViewModelStoreOwner>(
	private val function: (() -> CreationExtras)?,
	private val lazy: Lazy<F>
) : () -> CreationExtras
{
	override fun invoke(): CreationExtras
	{
		return function?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		?: CreationExtras.Empty
	}
}
