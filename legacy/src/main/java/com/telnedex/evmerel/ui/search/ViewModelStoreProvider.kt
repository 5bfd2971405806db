/*
 * Returns the activity's view-model store, read at each invocation rather than captured once.
 */
package com.telnedex.evmerel.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
