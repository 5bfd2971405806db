package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

/**
 * One choice of a product (its sizes); the detail page reads the options of the first one.
 */
data class SelectionDto(
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("IsSingleChoice") val isSingleChoice: Boolean?,
    @SerializedName("OptionList") val optionList: List<OptionDto?>?
)
