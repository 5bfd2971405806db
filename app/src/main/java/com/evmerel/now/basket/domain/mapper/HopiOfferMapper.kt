/*
 * Builds the Hopi offer UI model from its DTO. Nested coin info and each campaign are converted
 * with the mappers below.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.hopi.response.HopiOfferDto
import com.evmerel.now.basket.data.model.hopi.response.OfferItemDto
import com.evmerel.now.basket.data.model.hopi.response.UserUsableCoinInfoDto
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.basket.domain.model.hopi.OfferItemUIModel
import com.evmerel.now.basket.domain.model.hopi.UserUsableCoinInfoUIModel
import com.evmerel.now.core.ext.getSafe

/**
 * Accepts a null DTO and returns a model with every field null in that case, never a null model.
 */
fun HopiOfferDto?.toDomainModel(): HopiOfferUIModel {
    return HopiOfferUIModel(
        birdId = this?.birdId,
        coinBalance = this?.coinBalance,
        userUsableCoinInfo = let { this?.userUsableCoinInfo }?.toDomainModel(),
        availableHopiOfferList = this?.joinedCampaigns?.filter { it.isCampaignAvailable == true }?.map {
            it.toDomainModel()
        },
        expiredHopiOfferList = this?.joinedCampaigns?.filter { it.isCampaignAvailable == false }?.map {
            it.toDomainModel()
        }
    )
}

/**
 * A multiplier whose getSafe() value is zero or negative is replaced with 1.0. For example, 0.0 or
 * -2.0 becomes 1.0, while 2.5 is kept.
 */
fun OfferItemDto.toDomainModel() = OfferItemUIModel(
    code = this.code,
    description = this.description,
    type = this.type,
    multiplier = if (multiplier.getSafe() <= 0.0) 1.0 else this.multiplier,
    limit = this.limit,
    displayOrder = this.displayOrder,
    startTime = this.startTime,
    endTime = this.endTime,
    isCampaignAvailable = this.isCampaignAvailable
)

fun UserUsableCoinInfoDto.toDomainModel() = UserUsableCoinInfoUIModel(
    birdId = this.birdId,
    coinBalance = this.coinBalance,
    giftBalance = this.giftBalance,
    defaultBalance = this.defaultBalance
)
