/*
 * Holds one web content item as Gson reads it from JSON with capitalized keys such as "ID" and
 * "Body". Every property is mutable and nullable.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a JSON object without
 * "ID" leaves iD at 0 rather than null.
 */
data class WebContent (
     @SerializedName("ID")
     var iD: Int? = 0,

     @SerializedName("Title")
     var title: String? = null,

     @SerializedName("ContentType")
     var contentType: String? = null,

     @SerializedName("Body")
     var body: String? = null,

     @SerializedName("MetaKeywords")
     var metaKeywords: String? = null,

     @SerializedName("MetaDescription")
     var metaDescription: String? = null,

     @SerializedName("FriendlyURI")
     var friendlyURI: String? = null,

     @SerializedName("WidgetID")
     var widgetID: String? = null
)
