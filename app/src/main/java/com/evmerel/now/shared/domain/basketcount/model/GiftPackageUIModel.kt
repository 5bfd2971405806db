package com.evmerel.now.shared.domain.basketcount.model

import com.evmerel.now.core.EvmerelModel

/** The basket's gift packages: the note, the packable lines and the price of one package. */
data class GiftPackageUIModel(
    val giftPackageInfo: GiftPackageInfoUIModel?,
    val giftPackageItems: List<GiftPackageItemUIModel?>?,
    val giftPackUnitPrice: Double?
) : EvmerelModel()
