package com.evmerel.shared.domain.masterpass.model

/**
 * One installment option of a card as the checkout shows it; isSelected marks the chosen one.
 */
data class InstallmentOption(
    val id: Int? = null,
    val storeId: Int? = null,
    val bankID: Int? = null,
    val installmentCount: Int? = null,
    val installmentDescription: String? = null,
    val displayText: String? = null,
    val monthlyAmount: Double? = null,
    val totalAmount: Double? = null,
    val installmentFeeRate: Double? = null,
    val totalInstallmentFee: Double? = null,
    val isSelected: Boolean? = false,
)
