/*
 * Gson model for a variant's size option; every field is nullable, so a JSON key that is absent
 * leaves its field null.
 */
package com.evmerel.product.data.detail.bunsar

import com.google.gson.annotations.SerializedName

data class SizeAttribute(
    @SerializedName("AttributeId") val attributeId : Int?,
    @SerializedName("Name") val name : String?,
    @SerializedName("IsStock") val isStock : Boolean?,
    @SerializedName("Stock") val stock : Int?,
    @SerializedName("OptionDisplayOrder") val optionDisplayOrder : Int?
)
