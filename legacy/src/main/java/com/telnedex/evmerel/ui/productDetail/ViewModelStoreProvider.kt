/*
 * Returns the activity's view-model store, looked up from the activity each time it is invoked.
 */
package com.telnedex.evmerel.ui.productDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
