/*
 * Maps MasterPass saved cards and installment responses into UI models whose selection flags come
 * from list position. The element at index 0 is marked selected and every later element is not.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.domain.model.CreditCardCardInstallmentResponse
import com.evmerel.checkout.data.models.response.Installment
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.shared.data.masterpass.response.InstallmentOptionDto
import com.evmerel.shared.data.masterpass.response.MasterPassCardDto
import com.evmerel.shared.domain.masterpass.model.InstallmentOption
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel

/**
 * index must be the card's position in its list. Passing 0 for every card would mark all of them
 * selected. Installment options are indexed within this card's own list, so each card preselects
 * its own first option.
 */
fun MasterPassCardDto.toDomainModel(
    index: Int
) = SavedCardUiModel(
    macroMerchantId = macroMerchantId,
    isSelected = index == 0,
    cardName = cardName,
    cardNumber = maskedCardNumber,
    token = masterPassTokenNew,
    isBnpl = isBnpl,
    bnplMessage = bnplMessage,
    bankImageUrl = bankImageUrl,
    installments = installmentOptions?.mapIndexed { i, option -> option.toDomainModel(i) }
)

// The first option in the list is selected by default
fun InstallmentOptionDto.toDomainModel(index: Int) = InstallmentOption(
    id = id,
    storeId = storeId,
    bankID = bankID,
    installmentCount = installmentCount,
    installmentDescription = installmentDescription,
    displayText = displayText,
    monthlyAmount = monthlyAmount,
    totalAmount = totalAmount,
    installmentFeeRate = installmentFeeRate,
    totalInstallmentFee = totalInstallmentFee,
    isSelected = index == 0
)

/**
 * isAvailableBonusQuery goes through getSafeFalse. The installments reuse the indexed option
 * mapper, so the first option arrives preselected, and a null list stays null.
 */
fun Installment.toDomainModel() = CreditCardCardInstallmentResponse(
    isBnpl = isBnpl,
    bnplMessage = bnplMessage,
    isAvailableBonusQuery = isAvailableBonusQuery.getSafeFalse(),
    installments = installmentOptions?.mapIndexed { i, option -> option.toDomainModel(i) },
)
