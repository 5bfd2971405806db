/*
 * Holds the main menu name copied from fragment arguments; starts empty, becomes null if absent.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryFragment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubCategoryFragmentViewModel @Inject constructor() : ViewModel() {
    var mainMenuName: String? = ""
}
