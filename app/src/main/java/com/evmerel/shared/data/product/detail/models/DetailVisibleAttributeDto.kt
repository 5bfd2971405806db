/*
 * Holds one product attribute entry that Gson decodes from JSON, reading each field from the
 * PascalCase key named in its SerializedName annotation.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing. Callers must handle null for the ids, the visibility flag and both display orders.
 */
data class DetailVisibleAttributeDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("ProductID") val productID: Int?,
    @SerializedName("VariantID") val variantID: Int?,
    @SerializedName("AttributeID") val attributeID: Int?,
    @SerializedName("AttributeOptionID") val attributeOptionID: Int?,
    @SerializedName("AttributeOptionCode") val attributeOptionCode: String?,
    @SerializedName("CustomValueText") val customValueText: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("CodeName") val codeName: String?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("IsVisibleToCustomer") val isVisibleToCustomer: Boolean?,
    @SerializedName("ValueText") val valueText: String?,
    @SerializedName("ActualValueText") val actualValueText: String?,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("ColorDisplayOrder") val colorDisplayOrder: Int?,
    @SerializedName("Style") val style: String?,
    @SerializedName("DisplayOrder") val displayOrder: Int?
)
