package com.evmerel.shared.data.masterpass.response

import com.google.gson.annotations.SerializedName

/**
 * One Masterpass card with its installment options, as mbcheckout/MasterPassGetInstallmentOptions
 * answers it. A missing key leaves its field null.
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
    @SerializedName("MasterPassTokenNew") val masterPassTokenNew: String?,
    @SerializedName("InstallmentOptions") val installmentOptions: List<InstallmentOptionDto>?,
    @SerializedName("IsBNPL") val isBnpl: Boolean?,
    @SerializedName("BNPLInstallmentMessage") val bnplMessage: String?
)
