/*
 * Pairs saved cards with installments, possibly null, and an isFirstOpen flag.
 */
package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel

/**
 * Neither field has a default, so both must be passed.
 */
data class SaveCardInstallmentResponse(
    val masterPassCardWithInstallments: List<SavedCardUiModel>?, val isFirstOpen: Boolean
) : EvmerelModel() , CheckoutMasterpassResponseType
