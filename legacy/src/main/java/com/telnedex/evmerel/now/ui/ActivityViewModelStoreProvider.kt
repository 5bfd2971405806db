/*
 * Returns the host activity's ViewModelStore at invoke time, so ViewModels kept there are shared
 * with the activity and outlive the fragment.
 */
package com.telnedex.evmerel.now.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
        private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
