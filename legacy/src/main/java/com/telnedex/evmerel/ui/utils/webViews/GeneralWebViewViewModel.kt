/*
 * Empty Hilt ViewModel that the activity obtains through its viewModels() delegate.
 */
package com.telnedex.evmerel.ui.utils.webViews

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeneralWebViewViewModel @Inject constructor() : ViewModel()
