/*
 * Declares a Hilt-injectable ViewModel with no state, dependencies or methods.
 */
package com.telnedex.evmerel.ui.subCategory

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubCategoryViewModel @Inject constructor() : ViewModel() {

}
