/*
 * Persists an optional offer under the "HOPI_NOW_OFFER_DTO" key, a separate key from the one
 * SetHopiInfoUseCase writes, so writing one offer does not replace the other.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.model.OfferItemDto
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject
import javax.inject.Named

class SetNowHopiInfoUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetNowHopiInfoUseCase.Params, Boolean>() {

    data class Params(val hopiOffer: OfferItemDto?)

    /**
     * A null offer is passed straight to putObject, and the result is always true.
     */
    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject("HOPI_NOW_OFFER_DTO", params.hopiOffer)
        return true
    }
}
