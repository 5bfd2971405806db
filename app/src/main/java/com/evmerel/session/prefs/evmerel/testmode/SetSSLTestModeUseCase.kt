/*
 * Writes the SSL_TEST_MODE flag to core preferences through invoke, so an instance is called like
 * a function; GetSSLTestModeUseCase reads it back.
 */
package com.evmerel.session.prefs.evmerel.testmode

import com.evmerel.session.prefs.ClientPreferences

import javax.inject.Inject
import javax.inject.Named

class SetSSLTestModeUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPreferences.putBoolean(
            "SSL_TEST_MODE",
            isEnabled
        )
    }
}
