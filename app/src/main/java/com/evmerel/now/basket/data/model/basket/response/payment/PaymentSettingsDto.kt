/*
 * Carries payment configuration that Gson reads from a JSON response, binding each quoted key to
 * the property below it: service endpoint URLs, client and program identifiers, merchant ids and a
 * mobile activation flag. Every property is nullable, so a key that is missing or null in the
 * payload comes through as null rather than a default value.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all seventeen properties; the final flag is a nullable
 * Boolean, so callers must treat null (key absent) separately from an explicit false.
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
