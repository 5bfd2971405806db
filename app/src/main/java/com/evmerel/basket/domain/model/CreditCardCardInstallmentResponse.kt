/*
 * Carries a card's installment options together with the BNPL and bonus-query flags.
 */
package com.evmerel.basket.domain.model

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.model.InstallmentOption

/**
 * isBnpl defaults to false but stays nullable, so an explicit null must still be handled.
 */
data class CreditCardCardInstallmentResponse(
    val isBnpl: Boolean?=false,
    val bnplMessage: String?=null,
    val installments: List<InstallmentOption>?=null,
    val isAvailableBonusQuery: Boolean=false,
) : EvmerelModel()
