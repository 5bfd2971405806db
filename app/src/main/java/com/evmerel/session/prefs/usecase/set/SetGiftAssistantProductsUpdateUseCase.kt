/*
 * Stores a caller-given flag under the "MUST_UPDATE" key of the core preferences.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetGiftAssistantProductsUpdateUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<Boolean, Boolean>() {

    /**
     * The result is true whatever putBoolean does, so a failed write cannot be seen by the caller.
     */
    override fun execute(params: Boolean): Boolean {
        sharedPreferences.putBoolean("MUST_UPDATE", params)
        return true
    }
}
