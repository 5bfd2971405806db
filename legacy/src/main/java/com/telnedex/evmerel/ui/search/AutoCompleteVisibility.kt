/*
 * Decides which product sections of the search screen show when the query turns empty or not. It
 * uses the activity's binding and the autocomplete resource captured at construction. An empty
 * query only hides the recommendations and leaves the other sections as they were.
 */
package com.telnedex.evmerel.ui.search

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

internal class AutoCompleteVisibility(
    private val activity: SearchActivity, private val resource: Resource<UIAutoCompleteResponse>,
) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        if (isEmpty) {
            activity.mBinding.rlProductRecommendation.setGone()
        } else {
            if (EvmerelApplication.clientPreferences.surveyList.products.isEmpty()) {
                activity.mBinding.rlMostSearch.setVisible()
                activity.mBinding.rlRecentlyViewedProducts.setGone()
            } else {
                activity.mBinding.rlRecentlyViewedProducts.setVisible()
                activity.mBinding.rlMostSearch.setGone()
            }
            val hasProductData =
                !resource.data?.products.isNullOrEmpty()
            // Checked last so that any returned product overrides the survey-based choice just
            // made.
            if (hasProductData) {
                activity.mBinding.rlProductRecommendation.setVisible()
                activity.mBinding.rlMostSearch.setGone()
                activity.mBinding.rlRecentlyViewedProducts.setGone()
            }
        }
    }
}
