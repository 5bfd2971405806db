package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Payment settings
 */
@Parcelize
data class PaymentSettings(
    @SerializedName("MasterPassGenerateKeyServiceUrl")
    var masterPassGenerateKeyServiceUrl: String? = null,

    @SerializedName("MasterPassCommitPurchaseServiceUrl")
    var masterPassCommitPurchaseServiceUrl: String? = null,

    @SerializedName("MasterPassRefundServiceUrl")
    var masterPassRefundServiceUrl: String? = null,

    @SerializedName("MasterPassVoidServiceUrl")
    var masterPassVoidServiceUrl: String? = null,

    @SerializedName("MasterPassRewardServiceUrl")
    var masterPassRewardServiceUrl: String? = null,

    @SerializedName("MasterPassClientUrl")
    var masterPassClientUrl: String? = null,

    @SerializedName("MasterPassClientId")
    var masterPassClientId: String? = null,

    @SerializedName("MasterPassProgramOwnerNumber")
    var masterPassProgramOwnerNumber: String? = null,

    @SerializedName("MasterPassProgramOwnerName")
    var masterPassProgramOwnerName: String? = null,

    @SerializedName("MasterPassProgramSponsorNumber")
    var masterPassProgramSponsorNumber: String? = null,

    @SerializedName("MasterPassProgramSponsorName")
    var masterPassProgramSponsorName: String? = null,

    @SerializedName("MasterPassProgramParticipantNumber")
    var masterPassProgramParticipantNumber: String? = null,

    @SerializedName("MasterPassProgramParticipantName")
    var masterPassProgramParticipantName: String? = null,

    @SerializedName("MasterPassMacroMerchantId")
    var masterPassMacroMerchantId: String? = null,

    @SerializedName("MasterPassMnoId")
    var masterPassMnoId: String? = null,

    @SerializedName("IsMasterpassActiveForMobile")
    var masterpassActiveForMobile: Boolean? = null
): Parcelable
