/*
 * Gson maps one attribute entry that pairs an attribute's text with a custom value text and
 * carries ordering and id fields.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class CustomValueTextAttribute(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("AttributeOrderBy")
    val attributeOrderBy: Int?,
    @SerializedName("InternalAttributeId")
    val internalAttributeId: Int?,
    @SerializedName("AttributeId")
    val attributeId: String?,
    @SerializedName("AttributeText")
    val attributeText: String?,
    @SerializedName("CustomValueText")
    val customValueText: String?
)
