/*
 * Records a category selection for tracking without blocking the caller: crmCategory starts an IO
 * coroutine that calls visiLabsCategory with the category id and activity, then sends an Adjust
 * event.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.telnedex.evmerel.now.utils.visiLabsCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NowMainCategoriesViewModel @Inject constructor(

) : ViewModel() {
    fun crmCategory(
        categoryId: Int?,
        activity: Activity?
    ) {
        // The coroutine belongs to viewModelScope, so it is cancelled once this view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsCategory(categoryId, activity)
            Adjust.trackEvent(AdjustEvent("1lte1s"))
        }
    }
}
