/*
 * Holds no state or dependencies; Hilt constructs it for the fragment.
 */
package com.telnedex.evmerel.ui.order.returnorder

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessReturnRequestViewModel @Inject constructor() : ViewModel()
