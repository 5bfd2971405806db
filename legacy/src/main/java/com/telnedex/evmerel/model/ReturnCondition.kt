/*
 * Holds one content record as Gson reads it from JSON, with each property bound to a capitalized
 * key and left null when that key is absent. Being Serializable, it can be passed between Android
 * components.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReturnCondition : Serializable {
    /**
     * Properties typed Any?, such as this one, take whatever JSON value arrives (string, Double or
     * map), so readers must check the runtime type.
     */
    @SerializedName("Class")
    @Expose
    var class_: Any? = null

    @SerializedName("ID")
    @Expose
    var iD: Int? = null

    @SerializedName("Body")
    @Expose
    var body: String? = null

    @SerializedName("Height")
    @Expose
    var height: Any? = null

    @SerializedName("Width")
    @Expose
    var width: Any? = null

    @SerializedName("ContentType")
    @Expose
    var contentType: String? = null

    /**
     * Visibility dates stay raw strings, unparsed and unchecked here.
     */
    @SerializedName("VisibilityStartDate")
    @Expose
    var visibilityStartDate: String? = null

    @SerializedName("VisibilityEndDate")
    @Expose
    var visibilityEndDate: String? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("MetaDescription")
    @Expose
    var metaDescription: Any? = null

    @SerializedName("MetaKeywords")
    @Expose
    var metaKeywords: Any? = null

    @SerializedName("FriendlyURI")
    @Expose
    var friendlyURI: String? = null
}
