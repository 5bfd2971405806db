/*
 * Holds the payment and card fields that Gson reads from or writes to JSON, each bound to a
 * capitalized key by its SerializedName annotation; every property is nullable, so an absent key
 * leaves it null.
 */
package com.evmerel.shared.data.masterpass

import com.google.gson.annotations.SerializedName

/**
 * systemId and systemKey also accept the alternate key spellings listed, and being var they can be
 * assigned after parsing.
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
    val bankIca: String?,

    @SerializedName(value = "SystemId", alternate = ["SysytemId"])
    var systemId: String? = null,

    @SerializedName(value = "SystemKey", alternate = ["SysytemKey"])
    var systemKey: String? = null
)
