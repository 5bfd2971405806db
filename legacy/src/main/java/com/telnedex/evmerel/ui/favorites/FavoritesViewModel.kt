/*
 * Hilt-provided view model with no injected dependencies; it holds only a fixed tag string.
 */
package com.telnedex.evmerel.ui.favorites

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor() : ViewModel() {
    val TAG = "FAVORITE_LIST_FRAGMENT_TAG"
}
