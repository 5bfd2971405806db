/*
 * Holds no state or logic; Hilt creates it through an empty injected constructor.
 */
package com.telnedex.evmerel.ui.category.allCategories

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllCategoriesViewModel @Inject constructor(

) : ViewModel() {

}
