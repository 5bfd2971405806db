package com.evmerel.now.basket.domain.model.hopi

import com.evmerel.now.core.EvmerelModel

/** The customer's Hopi account: balance, usable coins and the campaigns, available or expired. */
data class HopiOfferUIModel(
    val birdId: Int?,
    val coinBalance: Double?,
    val userUsableCoinInfo: UserUsableCoinInfoUIModel?,
    val availableHopiOfferList: List<OfferItemUIModel>?,
    val expiredHopiOfferList: List<OfferItemUIModel>?,
) : EvmerelModel()

/** A Hopi campaign. */
data class OfferItemUIModel(
    val code: String?,
    val description: String?,
    val type: Int?,
    val multiplier: Double?,
    val limit: Double?,
    val displayOrder: Int?,
    val startTime: String?,
    val endTime: String?,
    val isCampaignAvailable: Boolean?,
)

data class UserUsableCoinInfoUIModel(
    val birdId: Int?,
    val coinBalance: Double?,
    val giftBalance: Double?,
    val defaultBalance: Double?,
)

/** The Hopi token of the signed-in Hopi user. */
data class HopiTokenUIModel(val token: String?) : EvmerelModel()

/** The Hopi coins to spend were stored on the basket. */
class HopiUpdateUIModel : EvmerelModel()
