/*
 * Holds one attribute value record parsed by Gson, with each property tied to its PascalCase JSON
 * key through @SerializedName so the Kotlin names can differ from the wire names.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves its field
 * null; callers must null-check even ids and isVisible.
 */
data class Color(
    @SerializedName("Id")
    val id: Int?,

    @SerializedName("AttributeValueId")
    val attributeValueId: String?,

    @SerializedName("InternalAttributeValueId")
    val internalAttributeValueId: Int?,

    @SerializedName("AttributeOrderBy")
    val attributeOrderBy: Int?,

    @SerializedName("InternalAttributeId")
    val internalAttributeId: Int?,

    @SerializedName("AttributeValueText")
    val attributeValueText: String?,

    @SerializedName("AttributeId")
    val attributeId: String?,

    @SerializedName("AttributeText")
    val attributeText: String?,

    @SerializedName("Type")
    val type: String?,

    @SerializedName("ImagePath")
    val imagePath: String?,

    @SerializedName("AggregationKey")
    val aggregationKey: String?,

    @SerializedName("IsVisible")
    val isVisible: Boolean?,

    @SerializedName("OptionCode")
    val optionCode: String?,

    @SerializedName("Style")
    val style: String?,

    @SerializedName("Description")
    val description: String?
)
