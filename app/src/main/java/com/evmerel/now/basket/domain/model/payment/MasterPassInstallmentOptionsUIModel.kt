/*
 * Holds a nullable merchant identifier with a nullable list whose installment option entries may
 * each be null.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.core.EvmerelModel

data class MasterPassInstallmentOptionsUIModel(
    val macroMerchantId: String?,
    val masterPassInstallmentOptionList: List<MasterPassInstallmentOption?>?,
) : EvmerelModel()
