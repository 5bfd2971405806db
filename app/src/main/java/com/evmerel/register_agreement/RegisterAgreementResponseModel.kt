/*
 * Describes the agreement payload as Gson deserializes it, mapping each capitalized JSON key to a
 * property; the use case copies it into AgreementModel.
 */
package com.evmerel.register_agreement

import com.google.gson.annotations.SerializedName

data class RegisterAgreementResponseModel(
    @field:SerializedName("ID") var iD: Int? = 0,
    @field:SerializedName("Title") var title: String? = null,
    @field:SerializedName("ContentType") var contentType: String? = null,
    @field:SerializedName("Body") var body: String? = null,
    @field:SerializedName("MetaKeywords") var metaKeywords: String? = null,
    @field:SerializedName("MetaDescription") var metaDescription: String? = null,
    @field:SerializedName("FriendlyURI") var friendlyURI: String? = null,
    @field:SerializedName("WidgetID") var widgetID: String? = null
)
