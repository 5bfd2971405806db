package com.evmerel.now.basket.domain.model.payment

/** One installment choice a Masterpass card offers, with its amounts as numbers and as text. */
data class MasterPassInstallmentOption(
    val id: Int?,
    val storeId: Int?,
    val bankId: Int?,
    val installmentCount: Int?,
    val installmentDescription: String?,
    val displayText: String?,
    val monthlyAmount: Double?,
    val totalAmount: Double?,
    val installmentFeeRate: Double?,
    val totalInstallmentFee: Double?,
    val scheduledTotalAmount: Double?,
    val scheduledMonthlyAmount: Double?,
    val scheduledMonthlyAmountStr: String?,
    val monthlyAmountString: String?,
    val totalAmountString: String?,
    val scheduledTotalAmountStr: String?
)
