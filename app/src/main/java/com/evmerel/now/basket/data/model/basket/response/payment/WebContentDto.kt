/*
 * Holds one web content record that Gson reads from JSON whose capitalized keys are bound to the
 * fields through SerializedName; every field is nullable.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the SerializedName strings, so renaming a property is harmless, but editing
 * those strings breaks the mapping.
 */
data class WebContentDto(
    @SerializedName("ID")
    val iD: Int?,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("ContentType")
    val contentType: String?,

    @SerializedName("Body")
    val body: String?,

    @SerializedName("MetaKeywords")
    val metaKeywords: String?,

    @SerializedName("MetaDescription")
    val metaDescription: String?,

    @SerializedName("FriendlyURI")
    val friendlyURI: String?,

    @SerializedName("WidgetID")
    val widgetID: String?
)
