/*
 * Reads the SSL_TEST_MODE flag from core preferences and returns false when it has never been set;
 * SetSSLTestModeUseCase writes the same key.
 */
package com.evmerel.session.prefs.evmerel.testmode

import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class GetSSLTestModeUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {

    override fun execute(): Boolean {
        return sharedPreferences.getBooleanValue(
            key = "SSL_TEST_MODE",
            defaultValue = false
        )
    }
}
