/*
 * Returns the activity's default view-model factory, reading it from the activity on each invoke
 * rather than keeping it from construction.
 */
package com.telnedex.evmerel.ui.productDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
