/*
 * Stores a whole SearchHistory object under EVMEREL_SEARCH_HISTORY in core preferences, replacing
 * whatever was there; GetEvmerelSearchHistorySession reads the same key.
 */
package com.evmerel.session.prefs.evmerel.searchhistory

import com.evmerel.session.model.SearchHistory
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase

import javax.inject.Inject
import javax.inject.Named

class SetEvmerelSearchHistorySession @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences,
) : BasicParamUseCase<SetEvmerelSearchHistorySession.Params, Boolean>() {

    data class Params(
        val searchHistory: SearchHistory
    )

    override fun execute(params: Params): Boolean {
        /**
         * Nothing is merged with the previous history, so the caller must pass the complete
         * history.
         */
        sharedPreferences.putObject(
            "EVMEREL_SEARCH_HISTORY",
            value = params.searchHistory
        )
        /**
         * Returns true on every call.
         */
        return true
    }
}
