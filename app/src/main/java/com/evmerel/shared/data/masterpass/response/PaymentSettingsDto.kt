/*
 * Holds a payment settings response as Gson parses it: each JSON key named in a SerializedName
 * annotation fills the matching property. The values are service URLs, client and program
 * identifiers and names, and a mobile activation flag, all kept as received, with no checks or
 * conversion.
 */
package com.evmerel.shared.data.masterpass.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON arrives as null. The activation flag
 * is a nullable Boolean, and callers must handle null apart from false rather than assume a
 * default.
 */
data class PaymentSettingsDto(
    @SerializedName("MasterPassGenerateKeyServiceUrl")
    val masterPassGenerateKeyServiceUrl: String?,
    @SerializedName("MasterPassCommitPurchaseServiceUrl")
    val masterPassCommitPurchaseServiceUrl: String?,
    @SerializedName("MasterPassRefundServiceUrl")
    val masterPassRefundServiceUrl: String?,
    @SerializedName("MasterPassVoidServiceUrl")
    val masterPassVoidServiceUrl: String?,
    @SerializedName("MasterPassRewardServiceUrl")
    val masterPassRewardServiceUrl: String?,
    @SerializedName("MasterPassClientUrl")
    val masterPassClientUrl: String?,
    @SerializedName("MasterPassClientId")
    val masterPassClientId: String?,
    @SerializedName("MasterPassProgramOwnerNumber")
    val masterPassProgramOwnerNumber: String?,
    @SerializedName("MasterPassProgramOwnerName")
    val masterPassProgramOwnerName: String?,
    @SerializedName("MasterPassProgramSponsorNumber")
    val masterPassProgramSponsorNumber: String?,
    @SerializedName("MasterPassProgramSponsorName")
    val masterPassProgramSponsorName: String?,
    @SerializedName("MasterPassProgramParticipantNumber")
    val masterPassProgramParticipantNumber: String?,
    @SerializedName("MasterPassProgramParticipantName")
    val masterPassProgramParticipantName: String?,
    @SerializedName("MasterPassMacroMerchantId")
    val masterPassMacroMerchantId: String?,
    @SerializedName("MasterPassMacroMerchantIdQnbFinansBank")
    val masterPassMacroMerchantIdQnbFinansBank: String?,
    @SerializedName("MasterPassMnoId")
    val masterPassMnoId: String?,
    @SerializedName("IsMasterpassActiveForMobile")
    val masterpassActiveForMobile: Boolean?
)
