package com.evmerel.product.data.detail.voicesearch

import com.google.gson.annotations.SerializedName

/** A content page (agreement text) of the voice search. */
data class VoiceAgreementResponse(
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("ContentType")
    val contentType: String? = null,
    @SerializedName("Body")
    val body: String? = null,
    @SerializedName("MetaKeywords")
    val metaKeywords: String? = null,
    @SerializedName("MetaDescription")
    val metaDescription: String? = null,
    @SerializedName("FriendlyURI")
    val friendlyURI: String? = null,
    @SerializedName("WidgetID")
    val widgetID: String? = null
)
