/*
 * Describes one selection group read by Gson, whose optionList nests DetailOptionDto entries.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so optionList may be null rather than empty.
 */
data class DetailSelectionDto(
    @SerializedName("CodeName")
    val codeName: String?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("DisplayOrder")
    val displayOrder: Int?,

    @SerializedName("OptionList")
    val optionList: List<DetailOptionDto>?,

    @SerializedName("IsSingleChoice")
    val isSingleChoice: Boolean?
)
