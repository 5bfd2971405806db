/*
 * Reads the stored search history from core preferences under EVMEREL_SEARCH_HISTORY, the key
 * SetEvmerelSearchHistorySession writes, and returns it as a SearchHistory object or null when no
 * history has been stored.
 */
package com.evmerel.session.prefs.evmerel.searchhistory

import com.evmerel.session.model.SearchHistory
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class GetEvmerelSearchHistorySession @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences,
) : BasicUseCase<SearchHistory?>() {

    /**
     * Null when no search history has been stored under EVMEREL_SEARCH_HISTORY.
     */
    override fun execute(): SearchHistory? =
        sharedPreferences.getObject(
            key = "EVMEREL_SEARCH_HISTORY",
            objectClass = SearchHistory::class.java,
            defaultValue = null,
        )
}
