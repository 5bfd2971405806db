/*
 * Describes one saved card as Gson reads it from a response, mapping each capitalized JSON key to
 * a nullable property.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Installment choices are nested per card as a list of InstallmentOptionDto. That list is
 * nullable, so callers must handle a card whose payload has no InstallmentOptions key.
 */
data class MasterPassCardDto(
    @SerializedName("Bin") val bin: String?,
    @SerializedName("MaskedCardNumber") val maskedCardNumber: String?,
    @SerializedName("MacroMerchantId") val macroMerchantId: String?,
    @SerializedName("CardName") val cardName: String?,
    @SerializedName("BankCode") val bankCode: String?,
    @SerializedName("CardTypeCode") val cardTypeCode: String?,
    @SerializedName("CardTypeImageUrl") val cardTypeImageUrl: String?,
    @SerializedName("BankImageUrl") val bankImageUrl: String?,
    @SerializedName("InstallmentOptions") val installmentOptions: List<InstallmentOptionDto>?,
    @SerializedName("IsBNPL") val isBnpl: Boolean?,
    @SerializedName("BNPLInstallmentMessage") val bnplMessage: String?
)
