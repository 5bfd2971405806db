/*
 * Hilt-injectable ViewModel with a no-argument constructor and no state.
 */
package com.telnedex.evmerel.ui.notificationsPage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel

class NotificationsViewModel @Inject constructor(): ViewModel() {
}
