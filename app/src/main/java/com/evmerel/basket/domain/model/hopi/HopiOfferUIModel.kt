/*
 * Carries Hopi offer data for the UI: usable-coin info plus two offer lists, available and other,
 * all nullable.
 */
package com.evmerel.basket.domain.model.hopi

import com.evmerel.core.EvmerelModel

data class HopiOfferUIModel(
    val birdId: Int?,
    val userUsableCoinInfo: UserUsableCoinInfoUIModel?,
    val availableOffers: List<OfferItemUIModel>?,
    val otherOffers: List<OfferItemUIModel>?
) : EvmerelModel()
