/*
 * Reads the gift journey flag from the injected core ClientPreferences, returning false when the
 * key has never been stored.
 */
package com.evmerel.session.prefs

import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class GetOnGiftJourneyUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {

    override fun execute(): Boolean = sharedPreferences.getBooleanValue(
        ClientPreferences.IS_ON_GIFT_JOURNEY, false
    )
}
