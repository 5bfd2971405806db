/*
 * Holds one installment plan read by Gson from a JSON response, with each property bound through
 * @SerializedName to a capitalized JSON key. Every property is nullable, so a key missing from the
 * payload leaves that property null rather than failing the parse.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Many amounts come both as a Double and as a preformatted string, such as MonthlyAmount with
 * MonthlyAmountString. Nothing here keeps each pair consistent, so they agree only as far as the
 * payload does.
 */
data class InstallmentOptionDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("StoreID") val storeId: Int?,
    @SerializedName("BankID") val bankID: Int?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,

    @SerializedName("InstallmentDescription") val installmentDescription: String?,
    @SerializedName("DisplayText") val displayText: String?,
    @SerializedName("MonthlyAmount") val monthlyAmount: Double?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("ScheduledTotalAmount") val scheduledTotalAmount: Double?,
    @SerializedName("InstallmentFeeRate") val installmentFeeRate: Double?,
    @SerializedName("TotalInstallmentFee") val totalInstallmentFee: Double?,
    @SerializedName("MonthlyAmountString") val monthlyAmountString: String?,
    @SerializedName("TotalAmountString") val totalAmountString: String?,
    @SerializedName("ScheduledMonthlyAmount") val scheduledMonthlyAmount: Double?,
    @SerializedName("ScheduledMonthlyAmountStr") val scheduledMonthlyAmountStr: String?,
    @SerializedName("ScheduledTotalAmountStr") val scheduledTotalAmountStr: String?
)
