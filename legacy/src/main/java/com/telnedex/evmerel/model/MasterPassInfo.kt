/*
 * Holds MasterPass payment data as a Parcelable Gson model. Six fields map to capitalized JSON
 * keys through @SerializedName, while text1, text2 and textButton have no annotation and so use
 * their own property names; every field is nullable and defaults to null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MasterPassInfo(
    @SerializedName("Token")
    var token: String? = null,
    @SerializedName("TransactionToken")
    var transactionToken: String? = null,
    @SerializedName("ReferenceNo")
    var referenceNo: String? = null,
    @SerializedName("InstallmentCount")
    var installmentCount: Int? = null,
    @SerializedName("MaskedCardNumber")
    var maskedCardNumber: String? = null,
    @SerializedName("UseMasterPass")
    var useMasterPass: Boolean? = null,
    var text1: String? = null,
    var text2: String? = null,
    var textButton: String? = null,
) : Parcelable
