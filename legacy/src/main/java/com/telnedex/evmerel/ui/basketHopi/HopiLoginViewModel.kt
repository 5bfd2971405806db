/*
 * Holds the screen's shared state: the code or stored token, whether it came from storage, and now
 * mode.
 */
package com.telnedex.evmerel.ui.basketHopi

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HopiLoginViewModel @Inject constructor() : ViewModel() {
    var hopiSession: Boolean = false
    var isEvmerelNow: Boolean = false
    var hopiToken: String = ""
}
