package com.evmerel.authentication.presentation.auth

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of the sign-in destination. The login and register forms keep their own state
 * (LoginViewModel, RegisterViewModel), so this holds none.
 */
@HiltViewModel
class AuthViewModel @Inject constructor() : ViewModel()
