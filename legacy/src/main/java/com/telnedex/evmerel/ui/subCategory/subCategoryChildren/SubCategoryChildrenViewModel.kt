/*
 * Declares an empty Hilt-injected view model with no dependencies, state or methods.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryChildren

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubCategoryChildrenViewModel @Inject constructor() : ViewModel() {
}
