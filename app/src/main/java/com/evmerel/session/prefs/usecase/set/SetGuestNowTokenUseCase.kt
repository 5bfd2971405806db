/*
 * Saves a guest basket token string under the "NOW_GUEST_BASKET_TOKEN" key of the core
 * preferences.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetGuestNowTokenUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<String, Boolean>() {

    /**
     * The token is stored unchecked, so an empty string is written as is, and the result is always
     * true.
     */
    override fun execute(params: String): Boolean {
        sharedPreferences.putString("NOW_GUEST_BASKET_TOKEN", params)
        return true
    }
}
