package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.BankPointType

/** The points a card holds at its bank, and for which payment they were asked. */
data class BankPointUiModel(
    val bankPoint: Double?,
    val cardBrand: String?,
    val bankPointType: BankPointType
) : EvmerelModel()
