package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * The order's agreement texts (pre-information form, distance sales agreement), one entry each.
 */
data class AgreementsResponseDto(
    @SerializedName("AgreementContents")
    val agreementContents: List<AgreementContentDto>
)

data class AgreementContentDto(
    @SerializedName("FileType")
    val fileType: String?,
    @SerializedName("Content")
    val content: String
)
