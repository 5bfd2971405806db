/*
 * Carries MasterPass values read by Gson: tokens, reference and order numbers, installment count,
 * masked card number, alias, bank ICA and two flags.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Each field is tied to a PascalCase JSON key by SerializedName and is nullable, so a missing key
 * leaves that field null.
 */
data class MasterPassInfoDto(
    @SerializedName("Token")
    val token: String?,
    @SerializedName("TransactionToken")
    val transactionToken: String?,
    @SerializedName("ReferenceNo")
    val referenceNo: String?,
    @SerializedName("InstallmentCount")
    val installmentCount: Int?,
    @SerializedName("MaskedCardNumber")
    val maskedCardNumber: String?,
    @SerializedName("UseMasterPass")
    val useMasterPass: Boolean?,
    @SerializedName("DoPayment")
    val doPayment: Boolean?,
    @SerializedName("CardAliasName")
    val cardAliasName: String?,
    @SerializedName("OrderNumber")
    val orderNumber: String?,
    @SerializedName("BankIca")
    val bankIca: String?
)
