/*
 * Returns the activity's ViewModel store on every call, reading it when invoked rather than when
 * constructed.
 */
package com.telnedex.evmerel.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
