/*
 * Removes one past search term, saves the shortened list to client preferences, and refreshes the
 * fragment's list and panels.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.utils.ext.show

class PastSearchRemoveHandler(
    private val list: ArrayList<String>,
    private val fragment: NowSearchFragment
) : Function1<String, Unit> {

    override fun invoke(searchKey: String) {
        // Only the first matching entry is removed. The list is changed in place, so every holder
        // of it sees the removal.
        list.remove(searchKey)
        EvmerelApplication.clientPreferences.updateNowSearchHistory(list)
        fragment.pastSearchAdapter.updateList(list)
        // Past searches stay visible while entries remain. Once the list is empty, the popular
        // searches panel takes their place.
        fragment.mBinding.lyViewPastSearches.show(list.isNotEmpty())
        fragment.mBinding.lyViewPopularSearch.show(list.isEmpty())
    }
}
