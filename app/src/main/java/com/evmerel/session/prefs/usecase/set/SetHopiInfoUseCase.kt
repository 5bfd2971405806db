/*
 * Persists an optional offer object under the "HOPI_OFFER" key of the core preferences, taking it
 * wrapped in Params.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.model.OfferItemDto
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetHopiInfoUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetHopiInfoUseCase.Params, Boolean>() {

    data class Params(val hopiOffer: OfferItemDto?)

    /**
     * The nullable offer goes to putObject unchanged, and the result is true whatever putObject
     * does.
     */
    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject("HOPI_OFFER", params.hopiOffer)
        return true
    }
}
