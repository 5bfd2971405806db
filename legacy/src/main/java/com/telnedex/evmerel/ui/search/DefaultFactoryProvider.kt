/*
 * Supplies the activity's default view-model factory, read at each invocation rather than at
 * construction.
 */
package com.telnedex.evmerel.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
