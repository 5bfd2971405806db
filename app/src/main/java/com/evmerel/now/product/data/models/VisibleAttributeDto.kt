/*
 * Holds one attribute record as Gson reads it from JSON, mapping each capitalized key named in a
 * SerializedName annotation onto a Kotlin property; the class carries no logic of its own.
 */
package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse, and callers must handle null for each flag, order and text value. Renaming a
 * Kotlin property keeps the JSON mapping, since Gson matches the annotation's string exactly, not
 * the property name.
 */
data class VisibleAttributeDto(
    @SerializedName("ID")
    val id: Int?,

    @SerializedName("ProductID")
    val productID: Int?,

    @SerializedName("VariantID")
    val variantID: Int?,

    @SerializedName("AttributeID")
    val attributeID: Int?,

    @SerializedName("AttributeOptionID")
    val attributeOptionID: Int?,

    @SerializedName("AttributeOptionCode")
    val attributeOptionCode: String?,

    @SerializedName("OptionDisplayOrder")
    val optionDisplayOrder: Int?,

    @SerializedName("CustomValueText")
    val customValueText: String?,

    @SerializedName("Style")
    val style: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("CodeName")
    val codeName: String?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("DisplayOrder")
    val displayOrder: Int?,

    @SerializedName("IsChecked")
    val isChecked: Boolean?,

    @SerializedName("IsVariant")
    val isVariant: Boolean?,

    @SerializedName("IsFilter")
    val isFilter: Boolean?,

    @SerializedName("IsDetailAtribute")
    val isDetailAttribute: Boolean?,

    @SerializedName("IsSearchAttribute")
    val isSearchAttribute: Boolean?,

    @SerializedName("IsImageSwitcher")
    val isImageSwitcher: Boolean?,

    @SerializedName("IsLookup")
    val isLookup: Boolean?,

    @SerializedName("IsVisibleToCustomer")
    val isVisibleToCustomer: Boolean?,

    @SerializedName("ValueText")
    val valueText: String?,

    @SerializedName("AttributeLogo")
    val attributeLogo: String?,

    @SerializedName("IsClassification")
    val isClassification: Boolean?,

    @SerializedName("ActualValueText")
    val actualValueText: String?,

    @SerializedName("Quantity")
    val quantity: Int?,

    @SerializedName("ImageUrl")
    val imageUrl: String?
)
