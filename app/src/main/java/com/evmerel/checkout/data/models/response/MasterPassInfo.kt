/*
 * Maps a JSON response, through Gson's SerializedName keys, onto a mutable holder of payment
 * session data: two tokens, a reference number, an installment count, a masked card number and two
 * boolean flags.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key absent from the JSON stays null;
 * systemId and systemKey also bind from the alternate keys listed beside them.
 */
data class MasterPassInfo(
    @field:SerializedName("Token") var token: String? = null,
    @field:SerializedName("TransactionToken") var transactionToken: String? = null,
    @field:SerializedName("ReferenceNo") var referenceNo: String? = null,
    @field:SerializedName("InstallmentCount") var installmentCount: Int? = null,
    @field:SerializedName("MaskedCardNumber") var maskedCardNumber: String? = null,
    @field:SerializedName("UseMasterPass") var useMasterPass: Boolean? = null,
    @field:SerializedName("DoPayment") var doPayment: Boolean? = null,
    @field:SerializedName(value = "SystemId", alternate = ["SysytemId"])
    var systemId: String? = null,
    @field:SerializedName(value = "SystemKey", alternate = ["SysytemKey"])
    var systemKey: String? = null

)
