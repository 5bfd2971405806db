/*
 * Holds one record's id, display name, order, description, external code, score and two flags,
 * each decoded by Gson from the PascalCase key in its annotation.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any sort by displayOrder needs a rule for null.
 */
data class OtherColorOfProductDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("DisplayOrder") val displayOrder: Int?,
    @SerializedName("Description") val description: String?,
    @SerializedName("ExternalSystemCode") val externalSystemCode: String?,
    @SerializedName("Score") val score: Int?,
    @SerializedName("IsVatIncluded") val isVatIncluded: Boolean?,
    @SerializedName("IsActive") val isActive: Boolean?
)
