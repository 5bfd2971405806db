/*
 * Maps one card's installment data from JSON for checkout: bank and card-type codes, image URLs,
 * the installment option list and buy-now-pay-later details.
 */
package com.evmerel.checkout.data.models.response

import com.evmerel.shared.data.masterpass.response.InstallmentOptionDto
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor; Gson uses it, which
 * keeps absent flags false and other absent fields null.
 */
data class Installment(
  @SerializedName("Success")
  var isSuccess: Boolean? = false,
  @SerializedName("BankCode")
  var bankCode: String? = null,
  @SerializedName("CardTypeCode")
  var cardTypeCode: String? = null,
  @SerializedName("CardTypeImageUrl")
  var cardTypeImageUrl: String? = null,
  @SerializedName("BankImageUrl")
  var bankImageUrl: String? = null,
  @SerializedName("PaymentCard")
  var paymentCard: String? = null,
  @SerializedName("PaymentChannelType")
  var paymentChannelType: String? = null,
  @SerializedName("InstallmentOptions")
  var installmentOptions: List<InstallmentOptionDto>? = null,
  @SerializedName("IsBNPL")
  var isBnpl: Boolean? = false,
  @SerializedName("BNPLInstallmentMessage")
  var bnplMessage: String? = null,
  @SerializedName("Bin")
  var bin: String? = null,
  @SerializedName("IsAvailableBonusQuery")
  var isAvailableBonusQuery:Boolean? = false
)
