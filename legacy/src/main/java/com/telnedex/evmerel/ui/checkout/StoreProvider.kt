/*
 * Returns the activity's view-model store when invoked, reading it at call time rather than at
 * construction.
 */
package com.telnedex.evmerel.ui.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class StoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
