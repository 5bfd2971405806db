/*
 * Builds the Hopi offer UI model from HopiOfferResponse. Joined campaigns are split by
 * availability, and the coin balance and scale info are mapped into their own models. A null
 * receiver is accepted and gives null birdId and coin info.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.hopi.HopiOfferResponse
import com.evmerel.basket.data.hopi.OfferItemDto
import com.evmerel.basket.data.hopi.ScaleInfo
import com.evmerel.basket.data.hopi.UserUsableCoinInfoDto
import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.model.hopi.OfferItemUIModel
import com.evmerel.basket.domain.model.hopi.ScaleInfoModel
import com.evmerel.basket.domain.model.hopi.UserUsableCoinInfoUIModel
import com.evmerel.core.ext.getSafe

/**
 * A campaign whose isCampaignAvailable is true goes to availableOffers, and one whose flag is
 * false goes to otherOffers. A null entry or null flag matches neither filter and so is dropped.
 * For example, flags [true, null, false] yield one available offer and one other offer.
 */
fun HopiOfferResponse?.toDomainModel() =
    HopiOfferUIModel(
        birdId = this?.birdId,
        userUsableCoinInfo = this?.userUsableCoinInfo?.toDomainModel(),
        availableOffers = this?.joinedCampaigns?.filter { it?.isCampaignAvailable == true }
            ?.mapNotNull { it?.toDomainModel() }.getSafe(),
        otherOffers = this?.joinedCampaigns?.filter { it?.isCampaignAvailable == false }
            ?.mapNotNull { it?.toDomainModel() }.getSafe()
    )

fun UserUsableCoinInfoDto.toDomainModel() = UserUsableCoinInfoUIModel(
    birdId = birdId,
    coinBalance = coinBalance,
    coinBalanceFormatted = coinBalanceFormatted,
    giftBalance = giftBalance,
    giftBalanceFormatted = giftBalanceFormatted,
    defaultBalance = defaultBalance,
    defaultBalanceFormatted = defaultBalanceFormatted,
    scaleInfoModel = scaleInfo?.map { it?.toDomainModel() },
)

fun ScaleInfo.toDomainModel() = ScaleInfoModel(corporateCoinAmount = corporateCoinAmount)

/**
 * multiplier is the only field passed through getSafe; all the others are copied as is.
 */
fun OfferItemDto.toDomainModel() = OfferItemUIModel(
    code = code,
    description = description,
    type = type,
    multiplier = multiplier.getSafe(),
    limit = limit,
    displayOrder = displayOrder,
    startTime = startTime,
    endTime = endTime,
    isCampaignAvailable = isCampaignAvailable
)
