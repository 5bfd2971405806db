/*
 * Saves a search history object to the core preferences under SEARCH_HISTORY.
 */
package com.evmerel.session.prefs.usecase

import com.evmerel.session.model.SearchHistory
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetSearchHistoryUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetSearchHistoryUseCase.Params, Boolean>() {

    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject("SEARCH_HISTORY", params.searchHistorySet)
        // Returns true without checking anything from putObject, so callers always see success.
        return true
    }

    data class Params(
        val searchHistorySet: SearchHistory
    )
}
