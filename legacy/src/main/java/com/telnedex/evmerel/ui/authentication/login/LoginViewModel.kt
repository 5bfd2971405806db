package com.telnedex.evmerel.ui.authentication.login

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the login screen; holds no state or logic, like the other sign-in screens' ones.
 */
@HiltViewModel
class LoginViewModel @Inject constructor() : ViewModel() {
}
