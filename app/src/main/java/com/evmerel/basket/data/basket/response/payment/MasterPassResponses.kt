/*
 * MasterPass answers. The installment call returns a list of MasterPassCardDto whose entries may
 * be null, and the 3D check returns only an OrderStatus string.
 */
package com.evmerel.basket.data.basket.response.payment

import com.evmerel.shared.data.masterpass.response.MasterPassCardDto
import com.google.gson.annotations.SerializedName

data class MasterPassCardsInstallmentResponse(
    @SerializedName("MasterPassCard") val masterPassCard: List<MasterPassCardDto?>?
)

data class CheckMasterPass3dResponse(
    @SerializedName("OrderStatus") val orderStatus: String?
)
