package com.evmerel.now.shared.domain.basketcount.model

/** The gift note: who it is for and the message. */
data class GiftPackageInfoUIModel(
    val cartGUID: String?,
    val giftPackageGUID: String?,
    val message: String?,
    val name: String?
)
