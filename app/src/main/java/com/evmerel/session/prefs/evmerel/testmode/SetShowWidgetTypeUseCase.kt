/*
 * Writes the SHOW_WIDGET_TYPE flag to core preferences through invoke, so an instance is called
 * like a function; GetShowWidgetTypeUseCase reads it back.
 */
package com.evmerel.session.prefs.evmerel.testmode

import com.evmerel.session.prefs.ClientPreferences

import javax.inject.Inject
import javax.inject.Named

class SetShowWidgetTypeUseCase @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPreferences.putBoolean(
            "SHOW_WIDGET_TYPE",
            isEnabled
        )
    }
}
