/*
 * Writes a boolean under the "IS_DURING_WORKING_HOURS" key of the core preferences.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetIsDuringWorkingHoursUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<Boolean, Boolean>() {

    /**
     * Unlike the neighbouring setters, which always return true, this one hands putBoolean's own
     * result back to the caller.
     */
    override fun execute(params: Boolean): Boolean {
        return sharedPreferences.putBoolean("IS_DURING_WORKING_HOURS", params)
    }
}
