/*
 * Holds one category record whose fields Gson maps from the JSON keys named in each
 * SerializedName, and is Parcelable so it can travel in Bundles or Intents.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a null default, so a no-argument instance exists and absent keys stay null.
 */
@Parcelize
data class Categories(
    @SerializedName("CategoryId")
        var categoryId: Int? = null,
    @SerializedName("Name")
        var name: String? = null,
    @SerializedName("Code")
        var code: String? = null,
    @SerializedName("Url")
        var url: String? = null,
    @SerializedName("SeoFriendlyURl")
        var seoFriendlyURl: String? = null
): Parcelable
