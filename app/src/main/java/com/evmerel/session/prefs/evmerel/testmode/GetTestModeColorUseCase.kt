/*
 * Reads the COLOR_TEST_MODE flag from core preferences and returns false when nothing has been
 * stored under that key.
 */
package com.evmerel.session.prefs.evmerel.testmode

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class GetTestModeColorUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {

    override fun execute(): Boolean {
        return sharedPreferences.getBooleanValue(
            key = "COLOR_TEST_MODE",
            defaultValue = false
        )
    }
}
