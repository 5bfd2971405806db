/*
 * Returns the host activity's default ViewModelProvider.Factory, looked up at invoke time, so a
 * fragment can create ViewModels with the activity's factory. requireActivity throws if the
 * fragment is detached.
 */
package com.telnedex.evmerel.now.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
