/*
 * Stores the Params.shouldShow flag under the "SHOULD_SHOW_LOGIN_MODAL" key of the core
 * preferences.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetShouldShowLoginModalUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetShouldShowLoginModalUseCase.Params, Boolean>() {

    data class Params(val shouldShow: Boolean)

    /**
     * The boolean goes through putObject rather than putBoolean, and the call reports true
     * whatever the write does.
     */
    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject("SHOULD_SHOW_LOGIN_MODAL", params.shouldShow)
        return true
    }
}
