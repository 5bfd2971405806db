/*
 * Holds a user's usable coin, gift and default balances, each as a raw Double beside a
 * preformatted string, plus a nullable list of scale entries with corporate coin amounts.
 */
package com.evmerel.basket.domain.model.hopi

data class UserUsableCoinInfoUIModel(
    val birdId: Int?,
    val coinBalance: Double?,
    val coinBalanceFormatted: String?,
    val giftBalance: Double?,
    val giftBalanceFormatted: String?,
    val defaultBalance: Double?,
    val defaultBalanceFormatted: String?,
    val scaleInfoModel: List<ScaleInfoModel?>?
)

data class ScaleInfoModel(
    val corporateCoinAmount: Double?
)
