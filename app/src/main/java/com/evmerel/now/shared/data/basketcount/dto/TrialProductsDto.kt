package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

/** A "try first, pay later" item that belongs to a basket line. */
data class TrialProductsDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("VariantID") val variantID: Int?,
    @SerializedName("VisibleAttributeList") val visibleAttributeList: List<VisibleAttributeDto>?,
    @SerializedName("CartItemPictureUrl") val cartItemPictureUrl: String,
    @SerializedName("DisplayName") val displayName: String
)
