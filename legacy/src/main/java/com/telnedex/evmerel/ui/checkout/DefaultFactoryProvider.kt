/*
 * Supplies the activity's default view-model factory, reading it only when invoked rather than at
 * construction.
 */
package com.telnedex.evmerel.ui.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
