/*
 * Declares an empty Hilt-injected view model for the forgot-password screens, holding no state.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor() : ViewModel()
