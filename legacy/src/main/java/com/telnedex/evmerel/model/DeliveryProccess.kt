/*
 * Holds one content record read from JSON by Gson, with each JSON key mapped to a nullable Kotlin
 * property through its serialized name.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also gives the class a no-arg constructor. Each Any?
 * field takes whatever JSON type arrives, and Gson gives numbers there as Double.
 */
data class DeliveryProccess(

	@field:SerializedName("ID")
	var iD: Int? = null,

	@field:SerializedName("Title")
	var title: String? = null,

	@field:SerializedName("ContentType")
	var contentType: String? = null,

	@field:SerializedName("Body")
	var body: String? = null,

	@field:SerializedName("MetaKeywords")
	var metaKeywords: Any? = null,

	@field:SerializedName("MetaDescription")
	var metaDescription: Any? = null,

	@field:SerializedName("FriendlyURI")
	var friendlyURI: String? = null,

	@field:SerializedName("VisibilityStartDate")
	var visibilityStartDate: String? = null,

	@field:SerializedName("VisibilityEndDate")
	var visibilityEndDate: String? = null,

	@field:SerializedName("Width")
	var width: Any? = null,

	@field:SerializedName("Height")
	var height: Any? = null,

	@field:SerializedName("Class")
	var class_: Any? = null
)
