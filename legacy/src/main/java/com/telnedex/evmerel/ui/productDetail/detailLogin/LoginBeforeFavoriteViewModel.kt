/*
 * Empty Hilt-injectable ViewModel with no state or methods of its own.
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginBeforeFavoriteViewModel @Inject constructor() : ViewModel() {
}
