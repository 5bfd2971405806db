/*
 * Converts a MasterPass card response into its installment-options model. Each installment option
 * is mapped by the second function.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.payment.InstallmentOptionDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassCardDto
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOptionsUIModel

/**
 * A null installmentOptions gives a null list, and each null entry stays null in place, so the
 * result keeps the DTO's order and size.
 */
fun MasterPassCardDto.toDomainModel() = MasterPassInstallmentOptionsUIModel(
    macroMerchantId = this.macroMerchantId,
    masterPassInstallmentOptionList = this.installmentOptions?.map {
        it?.toDomainModel()
    }
)

/**
 * Copies every field unchanged apart from one rename: the DTO's bankID becomes bankId. Formatted
 * strings and numeric amounts are both carried over as given.
 */
fun InstallmentOptionDto.toDomainModel() = MasterPassInstallmentOption(
    id = this.id,
    storeId = this.storeId,
    bankId = this.bankID,
    installmentCount = this.installmentCount,
    installmentDescription = this.installmentDescription,
    displayText = this.displayText,
    monthlyAmount = this.monthlyAmount,
    totalAmount = this.totalAmount,
    installmentFeeRate = this.installmentFeeRate,
    totalInstallmentFee = this.totalInstallmentFee,
    scheduledTotalAmount = this.scheduledTotalAmount,
    scheduledMonthlyAmount = this.scheduledMonthlyAmount,
    scheduledMonthlyAmountStr = this.scheduledMonthlyAmountStr,
    monthlyAmountString = this.monthlyAmountString,
    totalAmountString = this.totalAmountString,
    scheduledTotalAmountStr = this.scheduledTotalAmountStr
)
