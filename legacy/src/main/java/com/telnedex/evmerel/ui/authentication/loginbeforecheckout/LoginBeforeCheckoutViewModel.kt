/*
 * Hilt-injectable view model for this screen, with no state or logic.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginBeforeCheckoutViewModel @Inject constructor() : ViewModel() {
}
